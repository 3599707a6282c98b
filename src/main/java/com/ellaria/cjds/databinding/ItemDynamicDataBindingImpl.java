/*
 * Binds a row layout to a ShareResponse and one click listener. The row shows a user name, a
 * title, a short time, like and comment counts and an address. The constructor gathers the
 * layout's views into a 15-slot array, hands most of them to the parent class, keeps slots 7 and 8
 * itself, then marks everything dirty. Each setter stores its value, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values to the views. Bit 0x1 stands for the data, 0x2 for the listener and 0x4 for a
 * full refresh.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.ellaria.cjds.R;
import com.ellaria.cjds.views.UserHeadView;
import com.ellaria.cjds.views.UserScoreView;

public class ItemDynamicDataBindingImpl extends ItemDynamicDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression, so mapBindings puts userScore at slot
        // 13 and nineGridImageView at slot 14. Those two slots feed the parent constructor, but
        // executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userScore, 13);
        sViewsWithIds.put(R.id.nineGridImageView, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * mboundView8 is the address TextView at slot 8. mboundView7 above is an ImageView at slot 7
     * that only ever receives the click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /* flag mapping
        flag 0 (0x1L): dataInfo
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills slots 0 to 14 with tagged views and id-mapped views. The
     * private constructor then hands them out.
     */
    public ItemDynamicDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. None are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (NineGridImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (UserHeadView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (UserScoreView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each bound view. The id-only slots 13
        // and 14 carry no such tag and are not touched.
        this.addressLayout.setTag(null);
        this.commentIcon.setTag(null);
        this.commentText.setTag(null);
        this.content.setTag(null);
        this.createTimeText.setTag(null);
        this.likeIcon.setTag(null);
        this.likeText.setTag(null);
        // Slots 7 and 8 have no field in the parent, so this class casts and keeps them itself.
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moreButton.setTag(null);
        this.rootLayout.setTag(null);
        this.userHead.setTag(null);
        this.userName.setTag(null);
        // Links root back to this binding so the library can later look the binding up from the
        // view.
        setRootTag(root);
        // Makes the first pass bind every view before either variable is set. With only 0x4 set,
        // each TextView gets null text and each listener slot gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already matches both masks, 0x5
                // and 0x6, in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setDataInfo((com.ellaria.cjds.request.model.response.ShareResponse) variable);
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
    public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.ShareResponse DataInfo) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mDataInfo = DataInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setters called before the pass runs collapse into a single pass. For example, calling
        // both setters leaves flags at 0x3, and one executeBindings handles both.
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
            // Reading and clearing under the same lock as the setters means a setter that runs
            // during this pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellaria.cjds.request.model.response.ShareResponse dataInfo = mDataInfo;
        String dataInfoCommentQtyText = null;
        java.lang.String dataInfoTitle = null;
        java.lang.String dataInfoUserName = null;
        java.lang.String dataInfoAddress = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String dataInfoLikeQtyText = null;
        java.lang.String dataInfoShortTime = null;

        // The getters are read only when the data or a full refresh is pending. If dataInfo is
        // null, every string stays null and the TextViews are given null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (dataInfo != null) {
                    // read dataInfo.title
                    dataInfoTitle = dataInfo.getTitle();
                    // read dataInfo.commentQtyText
                    dataInfoCommentQtyText = dataInfo.getCommentQtyText();
                    // read dataInfo.userName
                    dataInfoUserName = dataInfo.getUserName();
                    // read dataInfo.address
                    dataInfoAddress = dataInfo.getAddress();
                    // read dataInfo.likeQtyText
                    dataInfoLikeQtyText = dataInfo.getLikeQtyText();
                    // read dataInfo.shortTime
                    dataInfoShortTime = dataInfo.getShortTime();
                }
        }
        // Example: if only setOnClick ran since the last pass, flags are 0x2, so this block runs
        // and both text blocks are skipped. One listener serves eight views, so it must tell them
        // apart by the clicked view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.addressLayout.setOnClickListener(onClick);
            this.commentIcon.setOnClickListener(onClick);
            this.commentText.setOnClickListener(onClick);
            this.likeIcon.setOnClickListener(onClick);
            this.mboundView7.setOnClickListener(onClick);
            this.moreButton.setOnClickListener(onClick);
            this.rootLayout.setOnClickListener(onClick);
            this.userHead.setOnClickListener(onClick);
        }
        // This uses the same 0x5 test as the read block, so text is written only in a pass where
        // the strings were just read.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, dataInfoCommentQtyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, dataInfoShortTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, dataInfoLikeQtyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataInfoAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, dataInfoUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
