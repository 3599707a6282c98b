/*
 * Exposes the dialog_update layout's textCancel, textConfirm and textContent views and one
 * variable, a View.OnClickListener held in mOnClick. The static inflate and bind methods create a
 * binding from a LayoutInflater or an existing root view. They supply
 * DataBindingUtil.getDefaultComponent() when no component is given and key every lookup by
 * R.layout.dialog_update. getOnClick reads the listener, and setOnClick is left to the subclass.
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
 * Holds the views of dialog_update plus the bindable onClick.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView textCancel;

  @NonNull
  public final android.widget.TextView textConfirm;

  @NonNull
  public final android.widget.TextView textContent;

  /**
   * Once bound, textCancel and textConfirm share this listener, so it must tell the two apart, for
   * example by the clicked view's id.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textCancel, android.widget.TextView textConfirm, android.widget.TextView textContent) {
    // All three views are final and set once here. The subclass gives textContent no listener; it
    // is only exposed for direct use.
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * An implementation must mark the listener dirty and request a rebind for it to reach the two
   * buttons.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, bindingComponent);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogUpdateBinding) bind(bindingComponent, view, R.layout.dialog_update);
  }
}
