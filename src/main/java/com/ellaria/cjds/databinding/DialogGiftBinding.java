/*
 * Holds ten views of the dialog_gift layout as final fields, plus two bindable variables: a click
 * listener and a GiftResponse. The concrete subclass supplies the setters for both variables.
 * Callers obtain an instance through the static factories, then set dataInfo and onClick. The
 * subclass copies those values into the views when its pending bindings run. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the ones that take
 * it, which pass R.layout.dialog_gift to ViewDataBinding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.response.GiftResponse;

public abstract class DialogGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView qtyText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView subButton;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setOnClick and returned by getOnClick. It is null until a listener
   * has been set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Provides the gift, money and quantity texts. Null is accepted and empties those three texts on
   * the next rebind.
   */
  @Bindable
  protected GiftResponse mDataInfo;

  protected DialogGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addButton, TextView cancelButton, TextView confirmButton, ImageView giftImage,
      TextView moneyText, TextView qtyText, LinearLayout rootLayout, ImageView subButton,
      TextView sumText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.giftImage = giftImage;
    this.moneyText = moneyText;
    this.qtyText = qtyText;
    this.rootLayout = rootLayout;
    this.subButton = subButton;
    this.sumText = sumText;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the listener and schedules a rebind. The views pick up the listener
   * only when the pending bindings execute.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * A new GiftResponse updates only the three text views on the next rebind. The click listeners
   * are left untouched.
   */
  public abstract void setDataInfo(@Nullable GiftResponse dataInfo);

  @Nullable
  public GiftResponse getDataInfo() {
    return mDataInfo;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, the top view's layout_ attributes are not applied. With attachToRoot true,
    // the inflated tree is added to root.
    return ViewDataBinding.<DialogGiftBinding>inflateInternal(inflater, R.layout.dialog_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftBinding>inflateInternal(inflater, R.layout.dialog_gift, null, false, component);
  }

  public static DialogGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was created from dialog_gift.
    return (DialogGiftBinding)bind(component, view, R.layout.dialog_gift);
  }
}
