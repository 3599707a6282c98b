/*
 * Declares the eleven views of dialog_buy_gift_in_give and two bindable values, a shared click
 * listener and a BuyGiftResponse. The subclass sets the listener on six of these views. It also
 * fills three texts from the response: the name, the price text and the score text. Instances come
 * from inflate or bind, and each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent(). The setters may be called in any order, because each
 * marks its own dirty bit.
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
 * Holds the views of dialog_buy_gift_in_give plus the bindable onClick and dataInfo.
 */
public abstract class DialogBuyGiftInGiveBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView addButton;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.ImageView giftImage;

  /**
   * One of the six views that receive mOnClick; it is separate from priceText, which shows the
   * price text from dataInfo.
   */
  @NonNull
  public final android.widget.TextView priceButton;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView scoreButtpn;

  /**
   * Filled from the response's getScoreText on each data rebind; a null response clears it.
   */
  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.ImageView subButton;

  @NonNull
  public final android.widget.TextView sumText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The single listener for all six clickable views, so it has to tell them apart by the View it
   * receives.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Supplies the name, price text and score text; null clears all three on the next rebind.
   */
  @Bindable
  protected com.ellaria.cjds.request.model.response.BuyGiftResponse mDataInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected DialogBuyGiftInGiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView addButton, android.widget.TextView cancelButton, android.widget.TextView confirmButton, android.widget.ImageView giftImage, android.widget.TextView priceButton, android.widget.TextView priceText, android.widget.TextView scoreButtpn, android.widget.TextView scoreText, android.widget.ImageView subButton, android.widget.TextView sumText, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.giftImage = giftImage;
    this.priceButton = priceButton;
    this.priceText = priceText;
    this.scoreButtpn = scoreButtpn;
    this.scoreText = scoreText;
    this.subButton = subButton;
    this.sumText = sumText;
    this.titleText = titleText;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implementations store the listener, set its dirty bit and request a rebind.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public com.ellaria.cjds.request.model.response.BuyGiftResponse getDataInfo() {
    return mDataInfo;
  }

  /**
   * Implementations keep the reference and mark the data bit, so later changes inside the response
   * show only after another call.
   */
  public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.BuyGiftResponse dataInfo);

  @NonNull
  public static DialogBuyGiftInGiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyGiftInGiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates dialog_buy_gift_in_give and returns its binding; with attachToRoot
    // true, the root joins the given parent at once.
    return ViewDataBinding.<DialogBuyGiftInGiveBinding>inflateInternal(inflater, R.layout.dialog_buy_gift_in_give, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBuyGiftInGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyGiftInGiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must add the root to a window or parent.
    return ViewDataBinding.<DialogBuyGiftInGiveBinding>inflateInternal(inflater, R.layout.dialog_buy_gift_in_give, null, false, bindingComponent);
  }

  public static DialogBuyGiftInGiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyGiftInGiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only on the root of a dialog_buy_gift_in_give layout; any other view makes the cast
    // fail.
    return (DialogBuyGiftInGiveBinding) bind(bindingComponent, view, R.layout.dialog_buy_gift_in_give);
  }
}
