/*
 * Binds a top-up content layout to a RechargeTypeResponse and one click listener. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. Later, executeBindings takes
 * and clears those bits under the object's lock and writes only the views whose inputs changed.
 * The title and price text go to two text views, and the same listener goes to three buttons.
 * Views are looked up once at construction through mapBindings and the static id table.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityTopUpContentBindingImpl extends ActivityTopUpContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by layout id go to slots 6 to 9 of the bindings array; slot 0 is the root
        // and slots 1 to 5 hold the other views this binding reads.
        sViewsWithIds.put(R.id.status_bar_layout, 6);
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.wechatRadio, 8);
        sViewsWithIds.put(R.id.aLiPlayRadio, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView2;

    public ActivityTopUpContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must be greater than the highest slot read below, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTopUpContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (com.ellaria.cjds.views.TitleLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        // Each bound view's tag is reset to null after lookup, and setRootTag then ties the root
        // view to this binding.
        this.aLiPlayButton.setTag(null);
        this.commtemtButton.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.moneyText.setTag(null);
        this.wechatButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit with no variable behind it. It passes both the 0x5 and
                // the 0x6 tests in executeBindings, so the texts and the listeners are all
                // rewritten.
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
        // Ids 3 and 1 match those sent to notifyPropertyChanged in the setters. Any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setDataInfo((com.ellaria.cjds.request.model.response.RechargeTypeResponse) variable);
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
    public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.RechargeTypeResponse DataInfo) {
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
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInfoTitle = null;
        java.lang.String dataInfoPriceText = null;
        com.ellaria.cjds.request.model.response.RechargeTypeResponse dataInfo = mDataInfo;
        android.view.View.OnClickListener onClick = mOnClick;

        // With a null dataInfo both strings stay null, and null is handed to the two text views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (dataInfo != null) {
                    // read dataInfo.title
                    dataInfoTitle = dataInfo.getTitle();
                    // read dataInfo.priceText
                    dataInfoPriceText = dataInfo.getPriceText();
                }
        }
        // Example: after only setOnClick the flags are 0x2; 0x2 & 0x6 is nonzero but 0x2 & 0x5 is
        // zero, so the three listeners are reset while the texts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.aLiPlayButton.setOnClickListener(onClick);
            this.commtemtButton.setOnClickListener(onClick);
            this.wechatButton.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, dataInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, dataInfoPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataInfo
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
