/*
 * Binds a PoiEvent's title and address, plus a click listener, to the item_poi_data views. The
 * constructor gathers five views with mapBindings and keeps the root RelativeLayout in its own
 * field, since the parent has no field for it. It then calls invalidateAll. setDataInfo sets 0x1
 * in mDirtyFlags, setOnClick sets 0x2, invalidateAll sets 0x4, and each requests a rebind.
 * executeBindings swaps the mask for zero, writes both strings when 0x1 or 0x4 is set, and sets
 * poiLayout's listener when 0x2 or 0x4 is set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.event.PoiEvent;

public class ItemPoiDataBindingImpl extends ItemPoiDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // chooseIcon has no binding expression, so it is found by id and fills slot 4.
    sViewsWithIds.put(R.id.chooseIcon, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * All bits set, so bindings count as pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemPoiDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPoiDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[4]

        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
    );
    this.addressView.setTag(null);
    // Assigned here because the field is final and no parent constructor argument takes it.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.poiLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      setDataInfo((PoiEvent) variable);
    } else if (1 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataInfo(@Nullable PoiEvent DataInfo) {
    this.mDataInfo = DataInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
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
      // Reading and clearing under the lock keeps a concurrent setter's bit from being lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // dataInfo.address
    String dataInfoAddress = null;
    // dataInfo != null
    boolean dataInfoJavaLangObjectNull = false;
    android.view.View.OnClickListener OnClick = mOnClick;
    PoiEvent dataInfo = mDataInfo;
    // dataInfo.title
    String dataInfoTitle = null;

    // After setOnClick alone the mask is 0x2. 0x2 & 0x5 = 0, so the text views are skipped, while
    // 0x2 & 0x6 is nonzero and only the listener is set.
    if ((dirtyFlags & 0x5L) != 0) {


      dataInfoJavaLangObjectNull = (dataInfo) != (null);
      // A null dataInfo leaves title and address null, which blanks both text views.
      if (dataInfoJavaLangObjectNull) {


        dataInfoTitle = dataInfo.getTitle();


        dataInfoAddress = dataInfo.getAddress();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.poiLayout.setOnClickListener(OnClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.addressView, dataInfoAddress);
      TextViewBindingAdapter.setText(this.titleView, dataInfoTitle);
    }
  }
}
