/*
 * Wires the gift-giving screen. mapBindings fills ten slots, the private constructor passes them
 * to the base class, and one click listener is applied to myButton and buyButton. Bit 0x1 marks a
 * new listener and bit 0x2 a full invalidation. Both bits are set under a lock by setOnClick or
 * invalidateAll, which then request a rebind. executeBindings takes and clears them in one locked
 * step.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityGiftGivingBindingImpl extends ActivityGiftGivingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 9 are found by id. Slot 1, myButton, and slot 2, buyButton, come from the
        // tags mapBindings reads. Slot 0 is the root, so ten slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.myText, 5);
        sViewsWithIds.put(R.id.myLine, 6);
        sViewsWithIds.put(R.id.buyText, 7);
        sViewsWithIds.put(R.id.buyLine, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGiftGivingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGiftGivingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.ellaria.cjds.views.TitleLayout) bindings[4]
            );
        // Clears the tags that located the two buttons and the root, now that the fields hold
        // them.
        this.buyButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone makes the next executeBindings pass re-apply the listener even
                // if setOnClick was never called.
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
        // variable id 1 is onClick
        if (1 == variableId) {
            // The cast throws ClassCastException for id 1 with a non-listener value. Other ids
            // return false.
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
            // The OR keeps any pending 0x2 bit, so a listener change never hides a full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 1, onClick, to observers before the rebind is scheduled.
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
            // Because the flags are cleared under the lock, a later setOnClick sets a new bit and
            // requests its own pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 accepts either bit. For example, 0x1 from setOnClick or 0x2 from invalidateAll
        // both push the listener, null included, to both buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            this.buyButton.setOnClickListener(onClick);
            this.myButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
