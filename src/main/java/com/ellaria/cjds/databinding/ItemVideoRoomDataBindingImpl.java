/*
 * Keeps the item_video_room_data views in step with an OnClickListener and a RoomResponse. Each
 * setter stores its value, ORs its bit into mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes the flags, clears them and updates only the views whose bits
 * are set. Room name, room type and online count fill the three tagged TextViews, and the listener
 * goes on the root layout.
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
public class ItemVideoRoomDataBindingImpl extends ItemVideoRoomDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id. Index 0 is the root, 1 to 3 are tagged views.
    sViewsWithIds.put(R.id.bgImage, 4);
    sViewsWithIds.put(R.id.userLayout, 5);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * bind runs.
   */
  private long mDirtyFlags = -1L;

  public ItemVideoRoomDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 must stay above the highest index in use, which is 5 for userLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemVideoRoomDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is assigned, so the first executeBindings finds no null
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // Setting 0x4 alone replaces any pending bits, since a full rebind covers them all.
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

  /**
   * Routes by variable id: 1 goes to setOnClick and 3 goes to setDataInfo. Any other id changes
   * nothing and returns false. A value of the wrong type for a known id throws ClassCastException
   * at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    } else if (3 == variableId) {
      setDataInfo((com.ellaria.cjds.request.model.response.RoomResponse) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.RoomResponse DataInfo) {
    this.mDataInfo = DataInfo;
    synchronized (this) {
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
      // Copying and clearing the flags under the lock means a setter called while the views update
      // sets fresh bits and makes its own rebind request, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener OnClick = mOnClick;
    com.ellaria.cjds.request.model.response.RoomResponse dataInfo = mDataInfo;
    java.lang.String text0 = null;
    java.lang.String text1 = null;
    java.lang.String text2 = null;

    // 0x6 is the dataInfo bit plus the full-rebind bit. Example: after only setDataInfo the flags
    // are 0x2, so 0x2 & 0x6 is 2 and the texts update, while 0x2 & 0x5 is 0 and the listener is
    // not touched.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null dataInfo leaves the values at their defaults, which clears the texts.
      if (dataInfo != null) {
        text0 = dataInfo.getRoomName();
        text1 = dataInfo.getRoomType();
        text2 = dataInfo.getOnlineSum();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setOnClickListener(OnClick);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text0);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text1);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text2);
    }
  }
}
