/*
 * Concrete binding for activity_take_money. A static id table and mapBindings fill a 10-entry
 * bindings array, and the constructor casts its slots into the parent's fields. Dirty-flag bits
 * set by setOnClick and invalidateAll under the instance lock trigger a rebind. executeBindings
 * copies and clears those bits, then gives takeButton the current listener when bit 0 or bit 1 was
 * set. Only variable id 1 is accepted, and no fields are observed.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityTakeMoneyBindingImpl extends ActivityTakeMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 come from view ids. Slot 0 is the root LinearLayout and slot 1 is
        // takeButton, the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.status_bar_layout, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.telInput, 4);
        sViewsWithIds.put(R.id.nameInput, 5);
        sViewsWithIds.put(R.id.goldCoinsInput, 6);
        sViewsWithIds.put(R.id.moneyText, 7);
        sViewsWithIds.put(R.id.sumText, 8);
        sViewsWithIds.put(R.id.serviceChargeText, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTakeMoneyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one more than the highest index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTakeMoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: goldCoinsInput first from slot 6,
        // takeButton seventh from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.ellaria.cjds.views.TitleLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared after mapping; setRootTag then ties the root to this binding so bind
        // can find it later.
        this.takeButton.setTag(null);
        setRootTag(root);
        // Forces the first pass to set takeButton's listener even if setOnClick was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 with 0x2; the 0x3 mask in executeBindings
                // still covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones and the constructor narrows it to 0x2, so this is true
            // until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 returns false. A value that is not a View.OnClickListener throws
        // ClassCastException.
        if (1 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so both causes survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setOnClick that runs during the pass sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Either bit, 0x1 from setOnClick or 0x2 from invalidateAll, reapplies the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.takeButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
