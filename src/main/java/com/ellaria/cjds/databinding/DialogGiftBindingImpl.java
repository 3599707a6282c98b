/*
 * Copies three strings from a GiftResponse into text views, and hands a single click listener to
 * five views. Setters record the new value, set a dirty bit under the object's lock and request a
 * rebind. executeBindings takes and clears the bits and updates only the view groups whose mask
 * matches. Bit 0x1 is dataInfo and 0x2 is onClick. 0x4, set by invalidateAll, forces every group,
 * so each mask includes it.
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

public class DialogGiftBindingImpl extends DialogGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id and no expression are listed, in slots 8 to 10. Slots 1 to 7 come
        // from the binding tags on views with expressions, and slot 0 is the root, so mapBindings
        // fills an 11-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.giftImage, 9);
        sViewsWithIds.put(R.id.sumText, 10);
    }
    /**
     * Slot 1 has an expression but no id, so it is kept privately rather than as a public field.
     */
    @NonNull
    private final TextView mboundView1;

    public DialogGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from the parent's parameter order. For example, slot 2 is passed as
     * moneyText and slot 9 as giftImage.
     */
    private DialogGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // These tags only helped mapBindings find the views. Clearing them resets each view's tag
        // to null.
        this.addButton.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.moneyText.setTag(null);
        this.qtyText.setTag(null);
        this.rootLayout.setTag(null);
        this.subButton.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, but this call replaces it with 0x4
        // before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits. That is harmless because 0x4 by itself satisfies both
                // masks in executeBindings.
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
        // 3 and 1 are the ids that setDataInfo and setOnClick report through
        // notifyPropertyChanged. An unmatched id returns false and stores nothing.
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
        // The value is stored before the bit is raised, so any rebind that sees 0x1 also reads the
        // new GiftResponse.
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
            // Taking and clearing the bits in one locked step means a concurrent setter raises its
            // bit again and requests another rebind, rather than having its change erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInfoQtyText = null;
        java.lang.String dataInfoGiftStr = null;
        java.lang.String dataInfoMoneyText = null;
        com.ellaria.cjds.request.model.response.GiftResponse dataInfo = mDataInfo;
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: if setDataInfo runs and then invalidateAll, the flags end as 0x4. Both 0x4 &
        // 0x5 and 0x4 & 0x6 are nonzero, so all eight views are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dataInfo != null) {
                    // read dataInfo.qtyText
                    dataInfoQtyText = dataInfo.getQtyText();
                    // read dataInfo.giftStr
                    dataInfoGiftStr = dataInfo.getGiftStr();
                    // read dataInfo.moneyText
                    dataInfoMoneyText = dataInfo.getMoneyText();
                }
        }
        // All five views share one listener, which must distinguish them by the View it is given.
        // Passing null clears their listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.addButton.setOnClickListener(onClick);
            this.cancelButton.setOnClickListener(onClick);
            this.confirmButton.setOnClickListener(onClick);
            this.rootLayout.setOnClickListener(onClick);
            this.subButton.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With dataInfo null, the three locals stay null here and all three texts are cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataInfoGiftStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, dataInfoMoneyText);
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
