/*
 * Holds typed references to the views of the activity_app_seting layout and one bindable click
 * listener, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. Each factory ends in a ViewDataBinding call keyed by
 * R.layout.activity_app_seting and casts the result to this type. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A subclass must implement
 * setOnClick so that a new listener reaches the views; getOnClick only reads the stored field.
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
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.input.TextButtonView;

public abstract class ActivityAppSetingBinding extends ViewDataBinding {
  @NonNull
  public final TextButtonView aboutButton;

  @NonNull
  public final TextButtonView deleteButton;

  @NonNull
  public final TextButtonView deleteChatButton;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextButtonView opinionButton;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextButtonView uploadButton;

  @NonNull
  public final TextButtonView versionButton;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * in the order they arrive, with no checks.
   */
  protected ActivityAppSetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextButtonView aboutButton, TextButtonView deleteButton, TextButtonView deleteChatButton,
      TextView logoutButton, TextButtonView opinionButton, View statusBarLayout,
      TitleLayout titleLayout, TextButtonView uploadButton, TextButtonView versionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutButton = aboutButton;
    this.deleteButton = deleteButton;
    this.deleteChatButton = deleteChatButton;
    this.logoutButton = logoutButton;
    this.opinionButton = opinionButton;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    this.uploadButton = uploadButton;
    this.versionButton = versionButton;
  }

  /**
   * Abstract so that the concrete binding decides which views receive the listener; callers set it
   * either here or through setVariable.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityAppSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the inflater resolves the root's layout params against it; with
    // attachToRoot true, the new view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSetingBinding>inflateInternal(inflater, R.layout.activity_app_seting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the root of the returned
    // binding to a container itself.
    return ViewDataBinding.<ActivityAppSetingBinding>inflateInternal(inflater, R.layout.activity_app_seting, null, false, component);
  }

  public static ActivityAppSetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the general result to this type.
    return (ActivityAppSetingBinding)bind(component, view, R.layout.activity_app_seting);
  }
}
