/*
 * Declares the views and bindable values of the item_buy_gift_in_give_data layout, along with the
 * static entry points that create a binding for it. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that was
 * already inflated. The overloads without a component pass DataBindingUtil's default one. A
 * concrete subclass supplies the setters and the code that copies the values into the views.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.cjds.R;

/**
 * Holds the views of item_buy_gift_in_give_data plus the bindable onClick and dataInfo.
 */
public abstract class ItemBuyGiftInGiveDataBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView giftImage;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Protected so the subclass setters can store the value before they mark it dirty.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected com.ellaria.cjds.request.model.response.BuyGiftResponse mDataInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemBuyGiftInGiveDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView giftImage, android.widget.LinearLayout rootLayout) {
    // _localFieldCount tells the superclass how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.rootLayout = rootLayout;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public com.ellaria.cjds.request.model.response.BuyGiftResponse getDataInfo() {
    return mDataInfo;
  }

  public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.BuyGiftResponse dataInfo);

  @NonNull
  public static ItemBuyGiftInGiveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyGiftInGiveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemBuyGiftInGiveDataBinding>inflateInternal(inflater, R.layout.item_buy_gift_in_give_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBuyGiftInGiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyGiftInGiveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root view gets no layout parameters from one and is not attached.
    return ViewDataBinding.<ItemBuyGiftInGiveDataBinding>inflateInternal(inflater, R.layout.item_buy_gift_in_give_data, null, false, bindingComponent);
  }

  public static ItemBuyGiftInGiveDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyGiftInGiveDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of item_buy_gift_in_give_data; a view from another
    // layout yields a binding of a different type.
    return (ItemBuyGiftInGiveDataBinding) bind(bindingComponent, view, R.layout.item_buy_gift_in_give_data);
  }
}
