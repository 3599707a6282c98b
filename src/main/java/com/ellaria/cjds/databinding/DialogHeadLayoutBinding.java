/*
 * Holds the two text views of the dialog_head_layout layout and a bindable click listener whose
 * setter a subclass must provide. Static factories either inflate the layout or bind a view
 * already inflated from it. Overloads without a component argument forward with DataBindingUtil's
 * default component to the ones that pass R.layout.dialog_head_layout to ViewDataBinding.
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
import android.widget.TextView;

import com.ellaria.cjds.R;

public abstract class DialogHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView headDialogCamera;

  @NonNull
  public final TextView headDialogPhone;

  /**
   * Read by getOnClick. It holds a listener only once a subclass's setOnClick has stored one here.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * A subclass supplies both views already located; these final fields are assigned only here.
   */
  protected DialogHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headDialogCamera, TextView headDialogPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headDialogCamera = headDialogCamera;
    this.headDialogPhone = headDialogPhone;
  }

  /**
   * Abstract, so a subclass decides how the listener reaches headDialogCamera and headDialogPhone.
   * getOnClick reflects the new listener only if that setter writes mOnClick.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater. A null root leaves the top view's layout_
    // attributes unapplied.
    return ViewDataBinding.<DialogHeadLayoutBinding>inflateInternal(inflater, R.layout.dialog_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout parameters are not resolved, and the caller has
    // to attach the returned root itself.
    return ViewDataBinding.<DialogHeadLayoutBinding>inflateInternal(inflater, R.layout.dialog_head_layout, null, false, component);
  }

  public static DialogHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was created from dialog_head_layout.
    return (DialogHeadLayoutBinding)bind(component, view, R.layout.dialog_head_layout);
  }
}
