/*
 * Gives typed access to the dialog_loading layout. The static inflate and bind methods turn a
 * LayoutInflater or an existing view into a binding, and the subclass passes in the GifImageView
 * it found. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and hands off to its deprecated sibling. That sibling
 * calls the ViewDataBinding helpers with R.layout.dialog_loading.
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
 * Holds the views of dialog_loading.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {

  /**
   * The GifImageView from the layout, set once in the constructor and never reassigned.
   */
  @NonNull
  public final pl.droidsonroids.gif.GifImageView gifView;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, pl.droidsonroids.gif.GifImageView gifView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifView = gifView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false for attaching, so the returned root is not added to any
    // ViewGroup and the caller must place it.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, bindingComponent);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The lookup is keyed by R.layout.dialog_loading, so the cast holds only when view is the root
    // of that layout.
    return (DialogLoadingBinding) bind(bindingComponent, view, R.layout.dialog_loading);
  }
}
