/*
 * Wires the gift list screen's views to a single click listener. The public constructor lets
 * mapBindings fill a 20-slot view array from the root, the private one hands those views to the
 * parent, and invalidateAll schedules the first pass. setOnClick stores the listener, sets bit 0
 * of mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and gives the listener to the five buttons.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityGiftListBindingImpl extends ActivityGiftListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 19; slots 0 to 5 hold the root and the views whose tags are
     * cleared in the constructor, and none of those are listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_layout, 6);
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.receivedText, 8);
        sViewsWithIds.put(R.id.receivedLine, 9);
        sViewsWithIds.put(R.id.givingText, 10);
        sViewsWithIds.put(R.id.givingLine, 11);
        sViewsWithIds.put(R.id.goldText, 12);
        sViewsWithIds.put(R.id.goldLine, 13);
        sViewsWithIds.put(R.id.integralText, 14);
        sViewsWithIds.put(R.id.integralLine, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.emptyView, 18);
        sViewsWithIds.put(R.id.classicsFooter, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGiftListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one more than the highest index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGiftListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false;
        // a view of another type at a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[19]
            , (com.ellaria.cjds.views.EmptyView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.ellaria.cjds.views.SupportEmptyRecyclerView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.view.View) bindings[6]
            , (com.ellaria.cjds.views.TitleLayout) bindings[7]
            );
        // Clears the tags of the bound views; setRootTag below then tags the root with this
        // binding.
        this.givingButton.setTag(null);
        this.goldButton.setTag(null);
        this.integralButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myGiftButton.setTag(null);
        this.receivedButton.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass applies the listener even though none has been set yet,
        // giving the buttons null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only id 1, onClick, is known; other ids return false and change nothing, and a value
            // that is not a listener fails the cast.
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
        this.mOnClick = OnClick;
        synchronized(this) {
            // Or-ing keeps any pending 0x2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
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
        // Copies and zeroes the flags under the lock, so a change made during the update sets
        // fresh flags for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Either flag passes the 0x3 mask: 0x1 & 0x3 = 1 after setOnClick, and 0x2 & 0x3 = 2 after
        // invalidateAll; with no flags set, nothing is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.givingButton.setOnClickListener(onClick);
            this.goldButton.setOnClickListener(onClick);
            this.integralButton.setOnClickListener(onClick);
            this.myGiftButton.setOnClickListener(onClick);
            this.receivedButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
