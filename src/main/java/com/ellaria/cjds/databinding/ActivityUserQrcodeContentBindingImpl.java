/*
 * Pushes a UserInfo's nickname and age into two text views, and one click listener into the send
 * button and the share layout. Each setter stores its value, ORs a bit into mDirtyFlags under a
 * lock, announces the property and requests a rebind. executeBindings later swaps the flags to
 * zero and writes only the views whose bits are set. Bit 0x1 tracks dataInfo, 0x2 tracks onClick
 * and 0x4 marks a full invalidation. The masks 0x5 and 0x6 therefore pick each input together with
 * the full refresh.
 */
package com.ellaria.cjds.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityUserQrcodeContentBindingImpl extends ActivityUserQrcodeContentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression take indexes 5 to 14. Indexes 1 to 4 belong to
        // userName, userBirthday, shareLayout and sendButton, the views that executeBindings
        // writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellaria.cjds.R.id.status_bar_layout, 5);
        sViewsWithIds.put(com.ellaria.cjds.R.id.titleLayout, 6);
        sViewsWithIds.put(com.ellaria.cjds.R.id.userHead, 7);
        sViewsWithIds.put(com.ellaria.cjds.R.id.birthdayLayout, 8);
        sViewsWithIds.put(com.ellaria.cjds.R.id.userSex, 9);
        sViewsWithIds.put(com.ellaria.cjds.R.id.userScore, 10);
        sViewsWithIds.put(com.ellaria.cjds.R.id.userBio, 11);
        sViewsWithIds.put(com.ellaria.cjds.R.id.imageView1, 12);
        sViewsWithIds.put(com.ellaria.cjds.R.id.imageView2, 13);
        sViewsWithIds.put(com.ellaria.cjds.R.id.imageView3, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserQrcodeContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: index 0 for the root plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserQrcodeContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (com.ellaria.cjds.views.TitleLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.ellaria.cjds.views.UserHeadView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.ellaria.cjds.views.UserScoreView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four views are not in the id table, so mapBindings finds them through their tags.
        // Clearing the tags after mapping frees them for other use.
        this.sendButton.setTag(null);
        this.shareLayout.setTag(null);
        this.userBirthday.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // This makes the first pass write both texts and both listeners even if no variable was
        // ever set: with flags at 0x4, both 0x4 & 0x5 and 0x4 & 0x6 are non-zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setDataInfo((com.ellaria.cjds.request.model.response.UserInfo) variable);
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
    public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.UserInfo DataInfo) {
        this.mDataInfo = DataInfo;
        synchronized(this) {
            // OR keeps any pending bit. For example, flags at 0x2 become 0x3, so one pass
            // refreshes both inputs.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same property id that setVariable matches for dataInfo, so listeners for that
        // id are told of the change.
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls before the next pass share one update.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value set meanwhile has already
        // flagged itself, so the next pass picks it up.
        com.ellaria.cjds.request.model.response.UserInfo dataInfo = mDataInfo;
        java.lang.String dataInfoAge = null;
        java.lang.String dataInfoUserNickName = null;
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null dataInfo leaves both strings null, and the two text views are then given
                // null text rather than keeping their old text.
                if (dataInfo != null) {
                    // read dataInfo.userNickName
                    dataInfoUserNickName = dataInfo.getUserNickName();
                    // read dataInfo.age
                    dataInfoAge = dataInfo.getAge();
                }
        }
        // 0x6 matches the onClick bit 0x2 or the full bit 0x4. A change to dataInfo alone (0x1)
        // skips setting the listeners again.
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one listener, so it has to tell them apart by the View it receives.
            this.sendButton.setOnClickListener(onClick);
            this.shareLayout.setOnClickListener(onClick);
        }
        // This repeats the 0x5 test from above, so the strings are only written when they were
        // read from dataInfo, or left null by a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userBirthday, dataInfoAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, dataInfoUserNickName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count is 0), so no field change ever triggers
        // a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataInfo
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
