/*
 * Abstract binding for view_gift_message that exposes a gift image, a button-like TextView and
 * name and quantity TextViews. It also holds two bindable values: a click listener and a
 * RewardGiftEvent. Getters read the protected fields directly, and the abstract setters are
 * implemented by the subclass so that setting a value also flags it dirty and requests a rebind.
 * The static inflate and bind factories fill in the default component and pass
 * R.layout.view_gift_message to ViewDataBinding.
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
 * Holds the views of view_gift_message plus the bindable onClick and dataInfo.
 */
public abstract class ViewGiftMessageBinding extends ViewDataBinding {

  /**
   * The only view here found by id; the subclass reads it from bindings index 4.
   */
  @NonNull
  public final android.widget.ImageView giftImage;

  /**
   * Receives the onClick listener in the subclass's executeBindings.
   */
  @NonNull
  public final android.widget.TextView givingButton;

  /**
   * Shows the event's gift name.
   */
  @NonNull
  public final android.widget.TextView nameView;

  /**
   * Shows the event's gift quantity.
   */
  @NonNull
  public final android.widget.TextView qtyView;

  /**
   * Stored by setOnClick and read once per executeBindings pass.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Source of the name and quantity texts; null leaves both texts unset.
   */
  @Bindable
  protected com.ellaria.cjds.request.model.event.RewardGiftEvent mDataInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ViewGiftMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView giftImage, android.widget.TextView givingButton, android.widget.TextView nameView, android.widget.TextView qtyView) {
    // Parameters follow field-name order, which differs from the slot order used by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.givingButton = givingButton;
    this.nameView = nameView;
    this.qtyView = qtyView;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    // Null until setOnClick is called.
    return mOnClick;
  }

  /**
   * Abstract because setting it must also raise dirty bit 0x1 and schedule a rebind.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public com.ellaria.cjds.request.model.event.RewardGiftEvent getDataInfo() {
    // Returns the event last given to setDataInfo, or null.
    return mDataInfo;
  }

  /**
   * The implementation raises bit 0x2 so the name and quantity texts are refreshed.
   */
  public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.event.RewardGiftEvent dataInfo);

  @NonNull
  public static ViewGiftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that one overload handles inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGiftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot chooses between adding the view to root and only borrowing root's layout
    // params.
    return ViewDataBinding.<ViewGiftMessageBinding>inflateInternal(inflater, R.layout.view_gift_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGiftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Produces a detached view with no parent layout params.
    return ViewDataBinding.<ViewGiftMessageBinding>inflateInternal(inflater, R.layout.view_gift_message, null, false, bindingComponent);
  }

  public static ViewGiftMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGiftMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the layout id selecting this binding type.
    return (ViewGiftMessageBinding) bind(bindingComponent, view, R.layout.view_gift_message);
  }
}
