/*
 * Exposes the two text views of the view_signatuer layout, rewardText and weekText, and offers
 * static factories that inflate that layout or bind to a view already built from it. Overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent(), and all of them end in the
 * base-class inflateInternal or bind keyed by R.layout.view_signatuer. The concrete subclass
 * supplies both views through the protected constructor, rewardText first and weekText second.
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
 * Holds the views of view_signatuer.
 */
public abstract class ViewSignatuerBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView rewardText;

  @NonNull
  public final android.widget.TextView weekText;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ViewSignatuerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rewardText, android.widget.TextView weekText) {
    // The base fields are set up before either view reference is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardText = rewardText;
    this.weekText = weekText;
  }

  @NonNull
  public static ViewSignatuerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSignatuerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root, when given with attachToRoot false, only contributes layout parameters.
    return ViewDataBinding.<ViewSignatuerBinding>inflateInternal(inflater, R.layout.view_signatuer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewSignatuerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSignatuerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ViewSignatuerBinding>inflateInternal(inflater, R.layout.view_signatuer, null, false, bindingComponent);
  }

  public static ViewSignatuerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSignatuerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only for a view that is the root of an inflated view_signatuer layout, because the
    // cast assumes that layout's binding type.
    return (ViewSignatuerBinding) bind(bindingComponent, view, R.layout.view_signatuer);
  }
}
