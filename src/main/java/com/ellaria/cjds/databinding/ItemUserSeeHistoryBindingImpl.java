/*
 * Implements the people-history row binding. It captures nine views: the root, four found by tag
 * and four found by id. Each pass writes the click listener to the root and four person fields to
 * four text views. setOnClick and setDataInfo each set their own bit, so a change to one input
 * leaves the other input's views untouched. The mask is swapped out under the lock, and the views
 * are written after it.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

/**
 * Bit 0x1 marks onClick, bit 0x2 marks dataInfo, and 0x4 marks a full rebind.
 */
public class ItemUserSeeHistoryBindingImpl extends ItemUserSeeHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id. Index 0 is the root, 1 to 4 are tagged views.
    sViewsWithIds.put(R.id.userHead, 5);
    // userHead, birthdayLayout, userSex and userScore take slots 5 to 8, after the tagged text
    // views.
    sViewsWithIds.put(R.id.birthdayLayout, 6);
    sViewsWithIds.put(R.id.userSex, 7);
    sViewsWithIds.put(R.id.userScore, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with every bit set; the constructor replaces this with the full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  public ItemUserSeeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 for the root, 1 to 4 for the tagged text views, 5 to 8 for the id-mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemUserSeeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the parent's alphabetical parameters, 6, 4, 2, 5, 1, 8, 7, 3, so slot 1 is
    // userName, 2 userBirthday, 3 userSignature and 4 timeView.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.ellaria.cjds.views.UserHeadView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (com.ellaria.cjds.views.UserScoreView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[3]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the four tagged text views have their tags cleared; the id-mapped views
    // are left as they are.
    this.timeView.setTag(null);
    this.userBirthday.setTag(null);
    this.userName.setTag(null);
    this.userSignature.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit, and both the 0x5 and 0x6 masks include it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 1 and 3 match the ids the two setters pass to notifyPropertyChanged; any other id
    // returns false.
    if (1 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    } else if (3 == variableId) {
      setDataInfo((com.ellaria.cjds.request.model.response.PeopleResponse) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized (this) {
      // Sets only 0x1, so the next pass sets the listener again and skips the texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.PeopleResponse DataInfo) {
    this.mDataInfo = DataInfo;
    synchronized (this) {
      // Sets only 0x2, so the next pass rewrites the texts and skips the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a setter call during the pass schedule another pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener OnClick = mOnClick;
    com.ellaria.cjds.request.model.response.PeopleResponse dataInfo = mDataInfo;
    java.lang.String text0 = null;
    java.lang.String text1 = null;
    java.lang.String text2 = null;
    java.lang.String text3 = null;

    // Flags 0x6 (dataInfo plus full rebind) give 0x6 & 0x6 = 0x6, so all four getters run; flags
    // 0x1 give 0 and skip them.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null dataInfo leaves the values at their defaults, which clears the texts.
      if (dataInfo != null) {
        text0 = dataInfo.getUserNickName();
        text1 = dataInfo.getAge();
        text2 = dataInfo.getBio();
        text3 = dataInfo.getShortLoginTime();
      }
    }
    // Mask 0x5 means onClick changed or a full rebind; with only 0x2 set the root's listener stays
    // as it was.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setOnClickListener(OnClick);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Values pair with views by field: nickname to userName, age to userBirthday, bio to
      // userSignature and short login time to timeView.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, text0);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.userBirthday, text1);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.userSignature, text2);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, text3);
    }
  }
}
