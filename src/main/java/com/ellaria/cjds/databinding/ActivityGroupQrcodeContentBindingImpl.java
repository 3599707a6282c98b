/*
 * Concrete binding for the scanned-group screen, the one in this group of files that has a
 * variable. setOnClick, called directly or through setVariable, stores the listener, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes both bits
 * under the lock and, if either is set, hands the current listener to joinButton. The constructor
 * maps seven slots, with joinButton at tagged slot 1 ahead of the views found only by id.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

/**
 * Binding for activity_group_qrcode_content. The onClick listener goes to joinButton.
 */
public class ActivityGroupQrcodeContentBindingImpl extends ActivityGroupQrcodeContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no binding expression take the slots after the tagged ones,
        // 2 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.groupImage, 4);
        sViewsWithIds.put(R.id.groupName, 5);
        sViewsWithIds.put(R.id.groupIntroduction, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupQrcodeContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, joinButton at 1, and the id entries at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGroupQrcodeContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // joinButton is bindings[1], the tagged slot, while the rest follow the id table; the
        // casts still run in the parent's alphabetical order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.ellaria.cjds.views.TitleLayout) bindings[3]
            );
        // joinButton carried a binding tag because it has an expression; the tag is cleared once
        // the view is mapped.
        this.joinButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from the onClick bit 0x1 so that either
                // one alone triggers a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setOnClick reports through notifyPropertyChanged; a non-null
        // value of another type fails this cast with ClassCastException.
        if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Stored before the flag is raised, so the pass that follows reads the new value.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the listener changed, then schedules the
        // pass that applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before reading mOnClick means a later setOnClick raises the flag again and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // The same listener goes to every clickable view; the screen tells them apart by id.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setOnClick(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so l is
            // set here; passing null removes the view's listener.
            this.joinButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
