/*
 * Gives typed access to the item_top_up_data layout, with no view fields and two bindable slots: a
 * click listener and a RechargeTypeResponse. Instances come from the static inflate and bind
 * factories. Callers then set the listener and the data, and the subclass turns each setter into a
 * dirty bit and a scheduled rebind. The getters return whatever was last set, including null.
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
 * Holds the views of item_top_up_data plus the bindable onClick and dataInfo.
 */
public abstract class ItemTopUpDataBinding extends ViewDataBinding {

  /**
   * Listener last given to setOnClick; the subclass attaches it to the root layout, not to a text
   * view.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Recharge option shown by this row; the subclass reads its title and price when texts are
   * rebound.
   */
  @Bindable
  protected com.ellaria.cjds.request.model.response.RechargeTypeResponse mDataInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemTopUpDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The subclass sets bit 0x1 and requests a rebind, so only the listener is refreshed on the next
   * pass.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public com.ellaria.cjds.request.model.response.RechargeTypeResponse getDataInfo() {
    return mDataInfo;
  }

  /**
   * The subclass sets bit 0x2 and requests a rebind, so only the two texts are refreshed on the
   * next pass.
   */
  public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.RechargeTypeResponse dataInfo);

  @NonNull
  public static ItemTopUpDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopUpDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The runtime inflates item_top_up_data and builds the generated subclass registered for that
    // layout id.
    return ViewDataBinding.<ItemTopUpDataBinding>inflateInternal(inflater, R.layout.item_top_up_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTopUpDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopUpDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is passed, so the root gets no layout parameters from a container until the caller
    // adds it.
    return ViewDataBinding.<ItemTopUpDataBinding>inflateInternal(inflater, R.layout.item_top_up_data, null, false, bindingComponent);
  }

  public static ItemTopUpDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopUpDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view already inflated from item_top_up_data; the cast relies on that layout id
    // matching.
    return (ItemTopUpDataBinding) bind(bindingComponent, view, R.layout.item_top_up_data);
  }
}
