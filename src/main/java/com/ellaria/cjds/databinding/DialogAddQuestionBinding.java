/*
 * Declares the three TextViews of dialog_add_question as public fields, plus a bindable click
 * listener, mOnClick, that the subclass applies to views. Callers get an instance from inflate or
 * bind. Each overload without a component forwards with DataBindingUtil.getDefaultComponent().
 * Callers then set the listener through setOnClick, which the subclass implements by marking
 * bindings dirty and scheduling a rebind. getOnClick returns only the value that was stored last.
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
 * Holds the views of dialog_add_question plus the bindable onClick.
 */
public abstract class DialogAddQuestionBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected DialogAddQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancelButton, android.widget.TextView confirmButton, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implementations store the listener and schedule a rebind that sets it on the cancel and
   * confirm buttons.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static DialogAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing the layout id lets inflateInternal inflate dialog_add_question and build its binding
    // in one step.
    return ViewDataBinding.<DialogAddQuestionBinding>inflateInternal(inflater, R.layout.dialog_add_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must add the root view to a window or parent itself.
    return ViewDataBinding.<DialogAddQuestionBinding>inflateInternal(inflater, R.layout.dialog_add_question, null, false, bindingComponent);
  }

  public static DialogAddQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a dialog_add_question layout, or the cast fails.
    return (DialogAddQuestionBinding) bind(bindingComponent, view, R.layout.dialog_add_question);
  }
}
