/*
 * Concrete binding for the question content layout. The constructor maps 15 slots: seven are found
 * without ids (the root and slots 1 to 6) and eight through sViewsWithIds. It then invalidates
 * everything. Two variables feed the layout: onClick goes to the four buttons, and dataInfo
 * supplies the nickname and age texts. Each setter stores its value, sets its own dirty bit,
 * notifies observers and requests a rebind. executeBindings reads and clears the bits under the
 * lock and updates only the views whose inputs changed. After invalidateAll, a third bit forces
 * both groups.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityQuestionContentBindingImpl extends ActivityQuestionContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids occupy slots 7 to 14; slots 0 to 6 are the root, the nickname text and
        // the five views that receive bound values.
        sViewsWithIds.put(R.id.status_bar_layout, 7);
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.userHead, 9);
        sViewsWithIds.put(R.id.birthdayLayout, 10);
        sViewsWithIds.put(R.id.userSex, 11);
        sViewsWithIds.put(R.id.userScore, 12);
        sViewsWithIds.put(R.id.questionText, 13);
        sViewsWithIds.put(R.id.seekBar, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityQuestionContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: seven views found without ids plus the eight mapped here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // beforeButton is slot 3 and chatButton is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.view.View) bindings[7]
            , (com.ellaria.cjds.views.TitleLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.ellaria.cjds.views.UserHeadView) bindings[9]
            , (com.ellaria.cjds.views.UserScoreView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            );
        this.beforeButton.setTag(null);
        this.chatButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no public field; it is the TextView that receives the nickname.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nextButton.setTag(null);
        this.playButton.setTag(null);
        this.userBirthday.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass updates both the
        // listeners and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set; both masks in executeBindings include it, so one pass covers
                // everything.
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
        // variable ids: 3 = dataInfo, 1 = onClick
        if (3 == variableId) {
            // A value that is not a PeopleResponse fails the cast; unknown ids fall through and
            // return false.
            setDataInfo((com.ellaria.cjds.request.model.response.PeopleResponse) variable);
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
    public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.PeopleResponse DataInfo) {
        this.mDataInfo = DataInfo;
        synchronized(this) {
            // Bit 0x1 marks dataInfo, which is tested by mask 0x5 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 marks onClick, which is tested by mask 0x6 in executeBindings.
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
        // Copied to locals after the flags are taken; a setter that runs later raises new bits and
        // gets its own pass.
        com.ellaria.cjds.request.model.response.PeopleResponse dataInfo = mDataInfo;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String dataInfoUserNickName = null;
        java.lang.String dataInfoAge = null;

        // 0x5 covers dataInfo (0x1) and full invalidate (0x4). After setDataInfo alone the flags
        // are 0x1: 0x1 & 0x5 = 0x1, so the texts are read, while 0x1 & 0x6 = 0, so the listeners
        // are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null dataInfo both strings stay null, so the two text views are given
                // null text.
                if (dataInfo != null) {
                    // read dataInfo.userNickName
                    dataInfoUserNickName = dataInfo.getUserNickName();
                    // read dataInfo.age
                    dataInfoAge = dataInfo.getAge();
                }
        }
        // 0x6 covers onClick (0x2) and full invalidate (0x4); the same listener, possibly null,
        // goes to all four buttons.
        if ((dirtyFlags & 0x6L) != 0) {

            this.beforeButton.setOnClickListener(onClick);
            this.chatButton.setOnClickListener(onClick);
            this.nextButton.setOnClickListener(onClick);
            this.playButton.setOnClickListener(onClick);
        }
        // Reuses the strings computed under the same 0x5 test above; they stay null when that test
        // failed.
        if ((dirtyFlags & 0x5L) != 0) {

            // The nickname goes to the slot-1 view and the age string to userBirthday.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataInfoUserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userBirthday, dataInfoAge);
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
