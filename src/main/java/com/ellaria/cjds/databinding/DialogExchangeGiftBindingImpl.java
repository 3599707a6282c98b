/*
 * Copies a GiftResponse's gift string and quantity text into two text views, and hands one click
 * listener to five views. Each setter stores its value, sets its own dirty bit under the lock and
 * requests a rebind. executeBindings then copies and clears the bits and updates only the views
 * whose inputs changed. Bit 0x1 stands for dataInfo, 0x2 for onClick, and 0x4, set by
 * invalidateAll, for everything, which is why each group of views tests a mask that includes 0x4.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ellaria.cjds.R;

public class DialogExchangeGiftBindingImpl extends DialogExchangeGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no expression are listed here, in slots 7 to 11. Slots 1
        // to 6 are found through the binding tags on views that carry expressions, and slot 0 is
        // the root, so the array has 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.giftImage, 8);
        sViewsWithIds.put(R.id.exchangeText, 9);
        sViewsWithIds.put(R.id.recoveryText, 10);
        sViewsWithIds.put(R.id.sumText, 11);
    }
    /**
     * Slot 1 has an expression but no id, so it gets no public field. It is kept here so that
     * executeBindings can set its text.
     */
    @NonNull
    private final TextView mboundView1;

    public DialogExchangeGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogExchangeGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // These tags only served mapBindings in locating the views. Clearing them returns each
        // view's tag to null.
        this.addButton.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.qtyText.setTag(null);
        this.rootLayout.setTag(null);
        this.subButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x5 and 0x6 masks in
                // executeBindings, so a pending 0x1 or 0x2 bit being overwritten loses no update.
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
        // 3 is the id setDataInfo passes to notifyPropertyChanged, and 1 is the id setOnClick
        // passes. Any other id changes nothing and returns false.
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
        // The field is written before the bit is set, so a rebind that sees the bit also sees the
        // new value.
        this.mDataInfo = DataInfo;
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter that runs after this
            // point sets its bit afresh and requests another rebind, so its change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInfoQtyText = null;
        java.lang.String dataInfoGiftStr = null;
        com.ellaria.cjds.request.model.response.GiftResponse dataInfo = mDataInfo;
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after setOnClick alone the flags are 0x2. Since 0x2 & 0x5 is 0, the getters are
        // skipped and both texts keep their current contents.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dataInfo != null) {
                    // read dataInfo.qtyText
                    dataInfoQtyText = dataInfo.getQtyText();
                    // read dataInfo.giftStr
                    dataInfoGiftStr = dataInfo.getGiftStr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener receives clicks from all five views, so it has to tell them apart by
            // the View passed to it. A null onClick removes the listeners.
            this.addButton.setOnClickListener(onClick);
            this.cancelButton.setOnClickListener(onClick);
            this.confirmButton.setOnClickListener(onClick);
            this.rootLayout.setOnClickListener(onClick);
            this.subButton.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // If dataInfo is null, both locals are still null here, which blanks the gift text and
            // the quantity text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataInfoGiftStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.qtyText, dataInfoQtyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataInfo
        flag 1 (0x2L): onClick
        flag mapping end*/
}
