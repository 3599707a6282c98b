/*
 * Holds the views of the activity_choose_address_map layout and one bindable click listener, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads call ViewDataBinding's inflateInternal or bind with
 * this layout id. The concrete subclass implements setOnClick and writes the listener that
 * getOnClick returns.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.ellaria.cjds.R;
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;

public abstract class ActivityChooseAddressMapBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's mapped view array and
   * is final afterwards.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView deleteInput;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SupportEmptyRecyclerView recyclerView;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final View statusBarLayout;

  /**
   * Holds the listener last passed to setOnClick; it is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is passed on to ViewDataBinding; each view argument is stored in the field of
   * the same name.
   */
  protected ActivityChooseAddressMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, ImageView deleteInput, EmptyView emptyView, EditText inputView,
      MapView mapView, SupportEmptyRecyclerView recyclerView, TextView sendButton,
      View statusBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.deleteInput = deleteInput;
    this.emptyView = emptyView;
    this.inputView = inputView;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.statusBarLayout = statusBarLayout;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind, so the close, delete
   * and send views receive it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityChooseAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this the same as the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityChooseAddressMapBinding>inflateInternal(inflater, R.layout.activity_choose_address_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is not added to any parent.
    return ViewDataBinding.<ActivityChooseAddressMapBinding>inflateInternal(inflater, R.layout.activity_choose_address_map, null, false, component);
  }

  public static ActivityChooseAddressMapBinding bind(@NonNull View view) {
    // The view must come from activity_choose_address_map, because bind looks the binding up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static ActivityChooseAddressMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for this layout id, so the binding it returns is of
    // this type.
    return (ActivityChooseAddressMapBinding)bind(component, view, R.layout.activity_choose_address_map);
  }
}
