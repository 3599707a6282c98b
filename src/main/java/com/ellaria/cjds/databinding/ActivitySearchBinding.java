/*
 * Declares the search screen's typed view fields, its onClick variable and the static ways to
 * create the binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_search, using the default component unless a component is passed in. bind
 * wraps a view that was already inflated instead of creating one. How a new listener reaches the
 * views is left to the subclass through the abstract setOnClick.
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
import android.widget.TextView;

import com.ellaria.cjds.R;

/**
 * Holds the views of R.layout.activity_search: the search input and the cancel button, which gets the
 * onClick listener.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is final and set once from the mapped array, so it keeps
   * pointing at the same view for the life of the binding.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final View statusBarLayout;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes views it has already taken from the mapped array. _localFieldCount is the
   * number of observable objects the binding watches.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, EditText inputView, View statusBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.inputView = inputView;
    this.statusBarLayout = statusBarLayout;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new tree is not added
   * to it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_search, because the result is cast to this type.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
