/*
 * Connects a four-view list-item layout to a single click listener. mapBindings finds the views,
 * two by tag and two by id through sViewsWithIds, and the parent stores them. mDirtyFlags records
 * what changed: setOnClick sets bit 0x1 and invalidateAll sets 0x2, and each then requests a
 * rebind. executeBindings reads and clears the mask, then copies the listener onto the add button
 * and the root layout.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;

public class ItemNewFriendBindingImpl extends ItemNewFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // userName and userSignature take slots 2 and 3 of the four-slot array; slots 0 and 1 are
        // the tagged root layout and add button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.userSignature, 3);
    }

    /**
     * Starts with every bit set, so bindings count as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemNewFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]

            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // mapBindings located these views by their tags; clearing the tags afterwards leaves
        // getTag free for other code.
        this.addButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with only the rebind-everything bit.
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
        // 1: onClick
        if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 1 returns false, telling the caller the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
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
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs at the same moment
            // either lands in this pass or marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener OnClick = mOnClick;

        // 0x3 covers both the onClick bit and the invalidateAll bit. After setOnClick alone the
        // mask is 0x1, and 0x1 & 0x3 is nonzero, so both views get the listener; a null listener
        // clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addButton.setOnClickListener(OnClick);
            this.rootLayout.setOnClickListener(OnClick);
        }
    }
}
