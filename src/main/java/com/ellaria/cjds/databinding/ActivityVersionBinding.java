/*
 * Declares the version screen's typed views and its bindable click listener, plus static factories
 * that inflate R.layout.activity_version or bind an already inflated view, all routed through
 * ViewDataBinding. Overloads without a component fill in DataBindingUtil's default one. The
 * subclass supplies the views and implements setOnClick, which stores mOnClick and binds it to
 * button1, button2 and versionText.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView versionText;

  /**
   * Null until setOnClick runs. getOnClick returns it as is, so callers must handle null.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * button1, button2 and versionText are all TextViews, so a subclass passing them in the wrong
   * order would still compile. The order here is alphabetical by field name.
   */
  protected ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button1, TextView button2, View statusBarLayout, TitleLayout titleLayout,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    this.versionText = versionText;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant, which passes root null and
    // attachToRoot false.
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, null, false, component);
  }

  public static ActivityVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_version, and the framework result is cast down to this
    // type.
    return (ActivityVersionBinding)bind(component, view, R.layout.activity_version);
  }
}
