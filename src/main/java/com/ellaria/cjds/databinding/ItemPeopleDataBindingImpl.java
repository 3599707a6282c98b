/*
 * Fills the item_people_data views from a PeopleResponse and a click listener. The constructor
 * collects ten views through mapBindings, passes them to the parent and calls invalidateAll.
 * setDataInfo sets bit 0x1 in mDirtyFlags, setOnClick sets 0x2, invalidateAll sets 0x4, and each
 * requests a rebind. executeBindings takes and clears the mask. It writes five PeopleResponse
 * strings into text views when 0x1 or 0x4 is set, and sets the userLayout listener when 0x2 or 0x4
 * is set.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.views.UserHeadView;
import com.ellaria.cjds.views.UserScoreView;

public class ItemPeopleDataBindingImpl extends ItemPeopleDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These four views carry no binding expressions, so they are found by id and fill slots 6 to
    // 9; slots 0 to 5 hold the tagged views.
    sViewsWithIds.put(R.id.userHead, 6);
    sViewsWithIds.put(R.id.birthdayLayout, 7);
    sViewsWithIds.put(R.id.userSex, 8);
    sViewsWithIds.put(R.id.userScore, 9);
  }

  /**
   * All bits set, so hasPendingBindings is true before the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemPeopleDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemPeopleDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]

        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (UserHeadView) bindings[6]

        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (UserScoreView) bindings[9]
        , (ImageView) bindings[8]
        , (TextView) bindings[3]
    );
    // Only the views that mapBindings found by tag have their tags cleared; the four views found
    // by id keep theirs.
    this.distanceView.setTag(null);
    this.timeView.setTag(null);
    this.userBirthday.setTag(null);
    this.userLayout.setTag(null);
    this.userName.setTag(null);
    this.userSignature.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, leaving only the rebind-everything bit.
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
    // 3: dataInfo, 1: onClick
    if (3 == variableId) {
      setDataInfo((PeopleResponse) variable);
    } else if (1 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataInfo(@Nullable PeopleResponse DataInfo) {
    this.mDataInfo = DataInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers about dataInfo before scheduling the rebind that refreshes the text
    // views.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized (this) {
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and resetting under the lock means a concurrent setter's bit is never erased
      // unseen.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // dataInfo != null
    boolean dataInfoJavaLangObjectNull = false;
    // dataInfo.age
    String dataInfoAge = null;
    // dataInfo.distanceTextr
    String dataInfoDistanceTextr = null;
    android.view.View.OnClickListener OnClick = mOnClick;
    // dataInfo.bio
    String dataInfoBio = null;
    // dataInfo.userNickName
    String dataInfoUserNickName = null;
    PeopleResponse dataInfo = mDataInfo;
    // dataInfo.shortLoginTime
    String dataInfoShortLoginTime = null;

    // 0x5 is the dataInfo bit or the invalidateAll bit. After setDataInfo alone the mask is 0x1,
    // so this block runs, while 0x1 & 0x6 = 0 below leaves the listener untouched.
    if ((dirtyFlags & 0x5L) != 0) {


      dataInfoJavaLangObjectNull = (dataInfo) != (null);
      // With a null dataInfo all five strings stay null, so the text views below are set to empty
      // text.
      if (dataInfoJavaLangObjectNull) {


        dataInfoUserNickName = dataInfo.getUserNickName();


        dataInfoDistanceTextr = dataInfo.getDistanceTextr();


        dataInfoShortLoginTime = dataInfo.getShortLoginTime();


        dataInfoBio = dataInfo.getBio();


        dataInfoAge = dataInfo.getAge();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Only userLayout receives the listener; a null listener clears it.
      this.userLayout.setOnClickListener(OnClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.distanceView, dataInfoDistanceTextr);
      TextViewBindingAdapter.setText(this.timeView, dataInfoShortLoginTime);
      TextViewBindingAdapter.setText(this.userBirthday, dataInfoAge);
      TextViewBindingAdapter.setText(this.userName, dataInfoUserNickName);
      TextViewBindingAdapter.setText(this.userSignature, dataInfoBio);
    }
  }
}
