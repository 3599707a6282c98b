/*
 * Concrete binding for the money wallet layout: it resolves every view through mapBindings, then
 * forwards the single click listener to three clickable text views. State is shared through
 * mDirtyFlags under the object's monitor. setOnClick and invalidateAll set bits and request a
 * rebind, and executeBindings later reads and clears them. The constructor calls invalidateAll
 * last, so the first pass runs only after all fields are assigned.
 */
package com.ellaria.cjds.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityMoneyWalletBindingImpl extends ActivityMoneyWalletBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 10 are found by id, while slots 0
     * to 3 are absent here and are resolved from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.userHeadLayout, 6);
        sViewsWithIds.put(R.id.userHead, 7);
        sViewsWithIds.put(R.id.userName, 8);
        sViewsWithIds.put(R.id.moneyText, 9);
        sViewsWithIds.put(R.id.takeText, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoneyWalletBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slot 0 is the root LinearLayout, slots 1 to 3 are
        // the clickable views, and slots 4 to 10 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyWalletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, moneyText
        // comes first from slot 9. localFieldCount is 0 because no observable fields are bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.ellaria.cjds.views.TitleLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the binding tags on the tagged views once mapping is done.
        this.mboundView0.setTag(null);
        this.myselfButton.setTag(null);
        this.takeButton.setTag(null);
        this.topUpButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so any pending 0x1 is dropped. That is
                // harmless, because 0x2 alone passes the 0x3 mask in executeBindings and the
                // listener is reapplied.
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
        // 1 is the variable id this binding uses for OnClick, matching notifyPropertyChanged(1);
        // any other id is reported as not set.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setOnClick that arrives during binding
            // sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after only setOnClick, the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views receive the current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.myselfButton.setOnClickListener(onClick);
            this.takeButton.setOnClickListener(onClick);
            this.topUpButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClick
        flag 1 (0x2L): null
    flag mapping end*/
}
