/*
 * Fills a gift-source row from one GiftLogResponse: the gift text, the source label and the create
 * time go into three TextViews under a LinearLayout. Writes go through setDataInfo or setVariable,
 * which set bit 0x1 and request a rebind. executeBindings later reads a snapshot of mDirtyFlags
 * and updates all three views when that bit or the full-rebind bit 0x2 is set.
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
 * Bit 0x1 marks dataInfo, and 0x2 marks a full rebind.
 */
public class ItemSourceGiftDataBindingImpl extends ItemSourceGiftDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view the binding holds carries a binding tag, so no id map is needed.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Shared by the setter, hasPendingBindings and executeBindings, and each of them touches it only
   * inside synchronized (this).
   */
  private long mDirtyFlags = -1L;

  public ItemSourceGiftDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the TextViews at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSourceGiftDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Makes sure the first pass runs even before any dataInfo is set, which leaves all three texts
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Id 3 is the only id this row accepts; any other id reports false to the caller.
    if (3 == variableId) {
      setDataInfo((com.ellaria.cjds.request.model.response.GiftLogResponse) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.GiftLogResponse DataInfo) {
    // The response is stored before the bit is set, so a pass triggered by this call sees the new
    // response.
    this.mDataInfo = DataInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
      // Clearing the flags inside the lock lets a setter that runs during the pass set its bit
      // again for the following pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.ellaria.cjds.request.model.response.GiftLogResponse dataInfo = mDataInfo;
    java.lang.String text0 = null;
    java.lang.String text1 = null;
    java.lang.String text2 = null;

    // Example: a full rebind leaves the flags at 0x2, and 0x2 & 0x3 = 2, so the three getters are
    // read. Flags of 0 skip both blocks.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null dataInfo leaves the values at their defaults, which clears the texts.
      if (dataInfo != null) {
        text0 = dataInfo.getGiftText();
        text1 = dataInfo.getSourceLabel();
        text2 = dataInfo.getCreatetime();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text0);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text1);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text2);
    }
  }
}
