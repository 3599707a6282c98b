/*
 * Concrete binding for activity_new_friend_content. Construction maps the tree into a 15-slot
 * array: slots 0 to 5 hold the root LinearLayout and five views with binding expressions, and
 * slots 6 to 14 are found by id through sViewsWithIds. Each setter stores its value, sets its own
 * dirty bit (dataInfo 0x1, onClick 0x2), notifies observers and requests a rebind; invalidateAll
 * sets 0x4. executeBindings takes and clears the flags, then updates only the groups whose mask
 * matches: 0x5 for the nickname and age text, and 0x6 for the three click listeners.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityNewFriendContentBindingImpl extends ActivityNewFriendContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot entries for views that carry no binding expression. The bound views in slots
        // 1 to 5 are located by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 6);
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.userHead, 8);
        sViewsWithIds.put(R.id.birthdayLayout, 9);
        sViewsWithIds.put(R.id.userSex, 10);
        sViewsWithIds.put(R.id.userBio, 11);
        sViewsWithIds.put(R.id.imageView1, 12);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
    }
    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewFriendContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewFriendContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are, in order, userName, userBirthday, shareLayout, addFrientButton and
        // refusedFrientButton, matching the tag clearing below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (com.ellaria.cjds.views.TitleLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the locating tags on every bound view, including the root.
        this.addFrientButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refusedFrientButton.setTag(null);
        this.shareLayout.setTag(null);
        this.userBirthday.setTag(null);
        this.userName.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Forces a first pass, so the texts and listeners are written even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks, 0x5 and 0x6, so every group is rebound.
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
        // Id 3 is dataInfo and id 1 is onClick, the same onClick id the other bindings here use.
        // Unknown ids return false.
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
            // Bit 0x1 is part only of mask 0x5, so a new DataInfo refreshes the texts and leaves
            // the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id setVariable accepts for dataInfo.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 is part only of mask 0x6, so a new listener does not reread the user record.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A setter that runs later sets a fresh bit, so the next
        // pass sees the newer value.
        com.ellaria.cjds.request.model.response.UserInfo dataInfo = mDataInfo;
        android.view.View.OnClickListener onClick = mOnClick;
        // Both values stay null when dataInfo is null, so setText then receives null for both
        // views.
        java.lang.String dataInfoUserNickName = null;
        java.lang.String dataInfoAge = null;

        // For example, after setDataInfo alone the flags are 0x1. 0x1 & 0x5 = 0x1, so the fields
        // are read, while 0x1 & 0x6 = 0, so the listeners are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (dataInfo != null) {
                        // read dataInfo.userNickName
                        dataInfoUserNickName = dataInfo.getUserNickName();
                        // read dataInfo.age
                        dataInfoAge = dataInfo.getAge();
                    }
        }
        // Passes when the onClick bit or the invalidate bit is set. All three views get the same
        // listener, so the listener must tell them apart by view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.addFrientButton.setOnClickListener(onClick);
            this.refusedFrientButton.setOnClickListener(onClick);
            this.shareLayout.setOnClickListener(onClick);
        }
        // Same test as the read above, so values are written only in a pass that also read them.
        if ((dirtyFlags & 0x5L) != 0) {

            // The age string goes into the userBirthday view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userBirthday, dataInfoAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, dataInfoUserNickName);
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
