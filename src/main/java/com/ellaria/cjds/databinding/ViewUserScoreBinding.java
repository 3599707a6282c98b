/*
 * Exposes the one text view of the view_user_score layout and provides static factories that
 * inflate the layout or bind to a view already inflated from it. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and all of them end in the base-class
 * inflateInternal or bind with R.layout.view_user_score. A concrete subclass fills the field
 * through the protected constructor.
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
 * Holds the views of view_user_score.
 */
public abstract class ViewUserScoreBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView userScoreText;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ViewUserScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView userScoreText) {
    // The base class takes the root and observed-field count first, then the view reference is
    // kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.userScoreText = userScoreText;
  }

  @NonNull
  public static ViewUserScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, a non-null root only lends layout parameters.
    return ViewDataBinding.<ViewUserScoreBinding>inflateInternal(inflater, R.layout.view_user_score, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewUserScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with false inflates the layout detached.
    return ViewDataBinding.<ViewUserScoreBinding>inflateInternal(inflater, R.layout.view_user_score, null, false, bindingComponent);
  }

  public static ViewUserScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserScoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated view_user_score layout, since the layout id picks the
    // binding type cast here.
    return (ViewUserScoreBinding) bind(bindingComponent, view, R.layout.view_user_score);
  }
}
