/*
 * Binds dialog_buy_gift_in_give. A 13-slot mapBindings array supplies the eleven superclass views,
 * the root, and a name text held only here. setOnClick and setDataInfo each store their value, OR
 * in their bit and request a rebind. executeBindings copies and clears the flags under the lock.
 * It sets one listener on six views when bit 0x1 or 0x4 is set, and the name, price and score
 * texts when bit 0x2 or 0x4 is set. Nothing inside the response is observed, so edits to it appear
 * only after setDataInfo is called again.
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
public class DialogBuyGiftInGiveBindingImpl extends DialogBuyGiftInGiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id. Index 0 is the root, 1 to 9 are tagged views.
    sViewsWithIds.put(R.id.titleText, 10);
    sViewsWithIds.put(R.id.giftImage, 11);
    sViewsWithIds.put(R.id.sumText, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView7;
  private long mDirtyFlags = -1L;

  public DialogBuyGiftInGiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 13 covers the root at 0, the tagged views 1 to 9 and the id-mapped views 10 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DialogBuyGiftInGiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the superclass order addButton, cancelButton, confirmButton, giftImage,
    // priceButton, priceText, scoreButtpn, scoreText, subButton, sumText, titleText. For example,
    // slot 1 is priceButton and slot 8 is priceText. A wrong index casts the wrong view or throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 7 holds the name text, which has no public field.
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // Clears the binding tags on every tagged view; giftImage, sumText and titleText came from the
    // id map and carry none.
    this.addButton.setTag(null);
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.priceButton.setTag(null);
    this.priceText.setTag(null);
    this.scoreButtpn.setTag(null);
    this.scoreText.setTag(null);
    this.subButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with the full-rebind bit alone, which both masks in
      // executeBindings include.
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
    // Ids 1 and 3 are the two variables; any other id returns false and changes nothing.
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
    this.mDataInfo = DataInfo;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Property id 3 matches the id that setVariable uses for dataInfo.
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
    // These are kept null unless the data mask matches.
    java.lang.String text0 = null;
    java.lang.String text1 = null;
    java.lang.String text2 = null;

    // With only setOnClick pending, 0x1 & 0x6 = 0, so none of the three getters run.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null dataInfo leaves the texts null, which clears the views.
      if (dataInfo != null) {
        text0 = dataInfo.getName();
        text1 = dataInfo.getPriceText();
        text2 = dataInfo.getScoreText();
      }
    }
    // With only setDataInfo pending, 0x2 & 0x5 = 0 and the six listeners stay as they were; a null
    // listener removes the earlier one from each view.
    if ((dirtyFlags & 0x5L) != 0) {
      this.priceButton.setOnClickListener(OnClick);
      this.scoreButtpn.setOnClickListener(OnClick);
      this.subButton.setOnClickListener(OnClick);
      this.addButton.setOnClickListener(OnClick);
      this.cancelButton.setOnClickListener(OnClick);
      this.confirmButton.setOnClickListener(OnClick);
    }
    // The adapter skips any view whose current text already equals the new value.
    if ((dirtyFlags & 0x6L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, text0);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, text1);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, text2);
    }
  }
}
