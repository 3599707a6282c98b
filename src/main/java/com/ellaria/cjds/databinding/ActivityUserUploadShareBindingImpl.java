/*
 * Binds the upload-share layout, wiring one click listener to two text views. The constructor maps
 * ten views into an array, passes nine to the superclass fields, keeps the root RelativeLayout,
 * and triggers an initial rebind. setOnClick and invalidateAll mark bits in mDirtyFlags under the
 * object lock. executeBindings takes those bits and applies the listener when either is set, so
 * listener changes become visible at the next binding pass.
 */
package com.ellaria.cjds.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityUserUploadShareBindingImpl extends ActivityUserUploadShareBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags to resolve.
        sIncludes = null;
        // Slots 3 to 9 are found by view id; slots 0 to 2, the root and the two clickable text
        // views, are found by mapBindings through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.classicsFooter, 6);
        sViewsWithIds.put(R.id.chatLayout, 7);
        sViewsWithIds.put(R.id.status_bar_layout, 8);
        sViewsWithIds.put(R.id.titleLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserUploadShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must exceed the largest slot index, 9, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserUploadShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds addFrientButton and slot 1 feeds chatButton; the constructor order follows
        // the superclass parameters, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[6]
            , (com.ellaria.cjds.views.EmptyView) bindings[5]
            , (com.ellaria.cjds.views.SupportEmptyRecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (com.ellaria.cjds.views.TitleLayout) bindings[9]
            );
        // Only the three tag-mapped views have their tags cleared; the id-mapped ones keep theirs.
        this.addFrientButton.setTag(null);
        this.chatButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the requested first pass can touch the views safely.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending onClick bit is lost, but the 0x3 mask
                // in executeBindings still catches this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, from the initial all-ones value through to the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the onClick variable
        if (1 == variableId) {
            // Passing anything other than an OnClickListener for id 1 throws ClassCastException.
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 1 is ignored and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0 marks the listener changed; the lock pairs with the one in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so false is returned for any change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a concurrent setOnClick after this point
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: flags 0x1 after setOnClick give 0x1 & 0x3 = 1, so both text views get the
        // listener; with flags 0 the listeners stay as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addFrientButton.setOnClickListener(onClick);
            this.chatButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
