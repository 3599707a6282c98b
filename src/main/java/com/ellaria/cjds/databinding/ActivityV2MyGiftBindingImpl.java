/*
 * Connects the gift screen's inflated views to typed fields and gives one shared click listener to
 * its buy, exchange and top-up buttons. The constructor collects the views into a nine-slot array,
 * hands them to the parent in a fixed order and schedules a first bind. setOnClick stores the
 * listener and sets bit 0 of mDirtyFlags, while invalidateAll sets bit 1. executeBindings later
 * reads and clears those bits under the object's lock and reapplies the listener when either bit
 * is set, so flag updates from setters and from the bind do not interleave.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityV2MyGiftBindingImpl extends ActivityV2MyGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 8, and slots 0 to 3 hold the root and the three tagged
        // views, so the cast indices in the constructor must match these numbers.
        sViewsWithIds.put(R.id.status_bar_layout, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.moneyText, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityV2MyGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count, one more than the highest index used (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityV2MyGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.ellaria.cjds.views.EmptyView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.ellaria.cjds.views.SupportEmptyRecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            , (com.ellaria.cjds.views.TitleLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.buyButton.setTag(null);
        this.exchangeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topUpButton.setTag(null);
        setRootTag(root);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0x3 covers both flags. After the constructor the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the listener is set even if it is still null. After only setOnClick they are 0x1, and
        // it is set again. A null listener leaves the three buttons with no handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buyButton.setOnClickListener(onClick);
            this.exchangeButton.setOnClickListener(onClick);
            this.topUpButton.setOnClickListener(onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
