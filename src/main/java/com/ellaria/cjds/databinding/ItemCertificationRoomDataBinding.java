/*
 * Declares the one public view and the two bindable values of the item_certification_room_data
 * layout, along with the static entry points that create a binding for it. The inflate overloads
 * build the view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree
 * that already exists. The shorter overloads fill in DataBindingUtil's default component. Setting
 * the values and writing them into views is left to a concrete subclass.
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
 * Holds the views of item_certification_room_data plus the bindable onClick and dataInfo.
 */
public abstract class ItemCertificationRoomDataBinding extends ViewDataBinding {

  /**
   * Exposed so callers can reach the button; the subclass also writes its text and click listener.
   */
  @NonNull
  public final android.widget.TextView valueButton;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Protected so the subclass setter can store it. The getter returns it as it was set, including
   * null.
   */
  @Bindable
  protected com.ellaria.cjds.request.model.response.CheckRoomResponse mDataInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemCertificationRoomDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView valueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueButton = valueButton;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public com.ellaria.cjds.request.model.response.CheckRoomResponse getDataInfo() {
    return mDataInfo;
  }

  /**
   * Abstract so the subclass can also mark the value dirty and request a rebind whenever it
   * changes.
   */
  public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.CheckRoomResponse dataInfo);

  @NonNull
  public static ItemCertificationRoomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificationRoomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the parent and attachToRoot through, so the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCertificationRoomDataBinding>inflateInternal(inflater, R.layout.item_certification_room_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCertificationRoomDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCertificationRoomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCertificationRoomDataBinding>inflateInternal(inflater, R.layout.item_certification_room_data, null, false, bindingComponent);
  }

  public static ItemCertificationRoomDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificationRoomDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of item_certification_room_data.
    return (ItemCertificationRoomDataBinding) bind(bindingComponent, view, R.layout.item_certification_room_data);
  }
}
