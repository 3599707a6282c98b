/*
 * Binds a gift row to a GiftResponse and a click listener. Three TextViews show the gift text, the
 * quantity text and the recovery-price text, and the root layout receives the listener. The
 * constructor maps five view slots, gives the image and the root to the parent, keeps the three
 * text views and calls invalidateAll so the first pass covers everything. The setters OR a bit
 * into mDirtyFlags (0x1 for data, 0x2 for the listener) and request a rebind. executeBindings
 * takes and clears the bits under the same lock and updates only the matching views.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ItemExchangeGiftDataBindingImpl extends ItemExchangeGiftDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // giftImage has an id but no expression, so mapBindings puts it at slot 4, and
        // executeBindings never writes to it.
        sViewsWithIds.put(R.id.giftImage, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /* flag mapping
        flag 0 (0x1L): dataInfo
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemExchangeGiftDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root LinearLayout, 1 to 3 are the text views and 4 is
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExchangeGiftDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Slots 1 to 3 have no parent field, so they are kept here and their lookup tags are
        // cleared.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with both variables unset, so the three texts and the root listener
        // are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 satisfies both masks, 0x5 and 0x6, so a full refresh rebinds text
                // and the listener alike.
                mDirtyFlags = 0x4L;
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
        // Id 3 is the data and id 1 is the listener, the same ids the setters notify. Any other id
        // returns false.
        if (3 == variableId) {
            setDataInfo((com.ellaria.cjds.request.model.response.GiftResponse) variable);
        }
        else if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.GiftResponse DataInfo) {
        this.mDataInfo = DataInfo;
        synchronized(this) {
            // This lock is shared with executeBindings, so the bit cannot be lost between its read
            // and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass takes a snapshot and clears the flags in one step, so a setter called
            // mid-pass schedules the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellaria.cjds.request.model.response.GiftResponse dataInfo = mDataInfo;
        java.lang.String dataInfoQtyText = null;
        java.lang.String dataInfoGiftStr = null;
        java.lang.String dataInfoRecoveryPriceText = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // A null dataInfo leaves all three strings null, which clears the text views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (dataInfo != null) {
                    // read dataInfo.qtyText
                    dataInfoQtyText = dataInfo.getQtyText();
                    // read dataInfo.giftStr
                    dataInfoGiftStr = dataInfo.getGiftStr();
                    // read dataInfo.recoveryPriceText
                    dataInfoRecoveryPriceText = dataInfo.getRecoveryPriceText();
                }
        }
        // Example: flags of 0x2 reattach only the listener, and flags of 0x1 update only the three
        // texts.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The gift text goes to slot 1, the quantity to slot 2 and the recovery price to slot
            // 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataInfoGiftStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataInfoQtyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataInfoRecoveryPriceText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
