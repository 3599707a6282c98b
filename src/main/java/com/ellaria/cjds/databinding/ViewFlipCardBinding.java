/*
 * Abstract binding for view_flip_card that exposes five views: two LinearLayouts, a question
 * TextView, a user ImageView and a user-name TextView. It has no bindable variables, so it only
 * hands out the views. The subclass finds them by id and passes them into the constructor in
 * field-name order. The static inflate and bind factories fill in DataBindingUtil's default
 * component and pass R.layout.view_flip_card to ViewDataBinding.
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
 * Holds the views of view_flip_card.
 */
public abstract class ViewFlipCardBinding extends ViewDataBinding {

  /**
   * Taken from bindings index 1 in the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout backLayout;

  /**
   * Taken from bindings index 2.
   */
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  /**
   * Taken from bindings index 5, although it is the third constructor argument.
   */
  @NonNull
  public final android.widget.TextView questionText;

  /**
   * Taken from bindings index 3.
   */
  @NonNull
  public final android.widget.ImageView userHead;

  /**
   * Taken from bindings index 4.
   */
  @NonNull
  public final android.widget.TextView userName;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ViewFlipCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout backLayout, android.widget.LinearLayout contentLayout, android.widget.TextView questionText, android.widget.ImageView userHead, android.widget.TextView userName) {
    // Each final field is set once here, so a field is never null after construction as long as
    // the subclass passes non-null views.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.contentLayout = contentLayout;
    this.questionText = questionText;
    this.userHead = userHead;
    this.userName = userName;
  }

  @NonNull
  public static ViewFlipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that one overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFlipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root lends layout params; attachToRoot decides whether the view is added to it as well.
    return ViewDataBinding.<ViewFlipCardBinding>inflateInternal(inflater, R.layout.view_flip_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewFlipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFlipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ViewFlipCardBinding>inflateInternal(inflater, R.layout.view_flip_card, null, false, bindingComponent);
  }

  public static ViewFlipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFlipCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only for views whose layout id maps to this binding, or the cast cannot hold.
    return (ViewFlipCardBinding) bind(bindingComponent, view, R.layout.view_flip_card);
  }
}
