/*
 * Builds the dialog_buy_gift binding and keeps two values in step with the views. The first is one
 * click listener for the sub, add, cancel and confirm buttons. The second is a BuyGiftResponse
 * whose name goes into a text view held only here. Each setter stores its value, ORs its bit into
 * mDirtyFlags and requests a rebind, so several setter calls before a rebind collapse into one
 * executeBindings. That method copies and clears the flags under the lock, reads the fields into
 * locals, and updates only the views whose bits are set.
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
public class DialogBuyGiftBindingImpl extends DialogBuyGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id. Index 0 is the root, 1 to 5 are tagged views.
    sViewsWithIds.put(R.id.titleText, 6);
    sViewsWithIds.put(R.id.giftImage, 7);
    sViewsWithIds.put(R.id.priceText, 8);
    sViewsWithIds.put(R.id.sumText, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView5;
  private long mDirtyFlags = -1L;

  public DialogBuyGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10 covers the root at 0, the tagged views 1 to 5 and the id-mapped views 6 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogBuyGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the superclass order addButton, cancelButton, confirmButton, giftImage,
    // priceText, subButton, sumText, titleText. For example, slot 1 is subButton and slot 7 is
    // giftImage. A swapped index would cast the wrong view or throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 5 is the tagged view that shows the gift name; it has no public field, so the binding
    // keeps its own reference.
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Clears the binding tags of the tagged views; the id-mapped views 6 to 9 never had one.
    this.addButton.setTag(null);
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.subButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit and falls in both masks, 0x5 and 0x6, so the next
      // executeBindings updates every bound view.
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
    if (1 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    } else if (3 == variableId) {
      setDataInfo((com.ellaria.cjds.request.model.response.BuyGiftResponse) variable);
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
  public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.BuyGiftResponse DataInfo) {
    // Only the reference is stored, and onFieldChange returns false, so later edits inside the
    // response show only after setDataInfo is called again.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener OnClick = mOnClick;
    com.ellaria.cjds.request.model.response.BuyGiftResponse dataInfo = mDataInfo;
    // Stays null unless the dataInfo bit or the full-rebind bit is set and dataInfo is present.
    java.lang.String text0 = null;

    // 0x6 is 0x2 | 0x4, meaning dataInfo changed or a full rebind is due. With only setOnClick
    // pending, 0x1 & 0x6 = 0, so getName is not called.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null dataInfo leaves the texts null, which clears the views.
      if (dataInfo != null) {
        text0 = dataInfo.getName();
      }
    }
    // 0x5 is 0x1 | 0x4, meaning the listener changed or a full rebind is due. For example, after
    // setDataInfo alone, 0x2 & 0x5 = 0 and the listeners are left as they were.
    if ((dirtyFlags & 0x5L) != 0) {
      this.subButton.setOnClickListener(OnClick);
      this.addButton.setOnClickListener(OnClick);
      this.cancelButton.setOnClickListener(OnClick);
      this.confirmButton.setOnClickListener(OnClick);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The binding adapter skips the update when the new text equals the current one.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, text0);
    }
  }
}
