/*
 * Binds a withdrawal-log row to a WithdrawLogResponse. Four TextViews show a name, the creation
 * time, the money text and the state string. The constructor maps five slots, passes stateText to
 * the parent, keeps the root and three text views, and marks a full refresh. setDataInfo sets bit
 * 0x1 and requests a rebind, while setOnClick only stores the listener for getOnClick. As a
 * result, only 0x1 and 0x4 reach executeBindings, and both select the same text updates.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemExchangeHistoryDataBindingImpl extends ItemExchangeHistoryDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views here, so mapBindings finds every slot by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /* flag mapping
        flag 0 (0x1L): dataInfo
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemExchangeHistoryDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root RelativeLayout, slot 2 is stateText, and slots 1, 3 and 4 are the
        // private text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExchangeHistoryDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the lookup tags on all five bound views.
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 satisfies the 0x5 mask, so every text view is rebound.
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
        // Id 3 maps to the data and id 1 to the listener. Any other id returns false.
        if (3 == variableId) {
            setDataInfo((com.ellaria.cjds.request.model.response.WithdrawLogResponse) variable);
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
    public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.WithdrawLogResponse DataInfo) {
        this.mDataInfo = DataInfo;
        synchronized(this) {
            // The lock is shared with executeBindings, so the bit is either seen by the current
            // pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass takes a snapshot and clears the flags, so a setDataInfo call during the
            // pass triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellaria.cjds.request.model.response.WithdrawLogResponse dataInfo = mDataInfo;
        java.lang.String dataInfoZfbName = null;
        java.lang.String dataInfoCreatetime = null;
        java.lang.String dataInfoMoneyText = null;
        java.lang.String dataInfoStateString = null;

        // A null dataInfo leaves the four strings null, so each text view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (dataInfo != null) {
                    // read dataInfo.zfbName
                    dataInfoZfbName = dataInfo.getZfbName();
                    // read dataInfo.createtime
                    dataInfoCreatetime = dataInfo.getCreatetime();
                    // read dataInfo.moneyText
                    dataInfoMoneyText = dataInfo.getMoneyText();
                    // read dataInfo.stateString
                    dataInfoStateString = dataInfo.getStateString();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name goes to slot 1, the creation time to slot 3, the money text to slot 4 and
            // the state string to stateText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataInfoZfbName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataInfoCreatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataInfoMoneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, dataInfoStateString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
