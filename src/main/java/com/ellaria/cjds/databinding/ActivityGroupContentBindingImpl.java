/*
 * Gives the group content screen's two text buttons one click listener. mapBindings fills a 6-slot
 * array: slots 1 and 2 are not listed by id, and slots 3 to 5 are. The constructor clears the
 * bound views' tags, tags the root and schedules a full pass. setOnClick stores the listener, sets
 * bit 0 and requests a rebind, and executeBindings applies it to groupName and groupInfo when
 * either flag bit is set.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityGroupContentBindingImpl extends ActivityGroupContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids for slots 3 to 5; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.status_bar_layout, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.groupImage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGroupContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 feeds groupName and slot 2 feeds groupInfo, as the argument order of the parent
        // constructor shows.
        super(bindingComponent, root, 0
            , (com.ellaria.cjds.views.input.HeadInputView) bindings[5]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[2]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.ellaria.cjds.views.TitleLayout) bindings[4]
            );
        this.groupInfo.setTag(null);
        this.groupName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass set the listeners, which stay null until setOnClick is
        // called.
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
            // Bit 0 marks onClick as changed; or-ing keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 1 before the rebind is scheduled.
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
            // Snapshot and reset under the lock, so later changes raise fresh flags for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x1 from setOnClick and 0x2 from invalidateAll each pass the 0x3 mask; with zero flags
        // nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupInfo.setOnClickListener(onClick);
            this.groupName.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
