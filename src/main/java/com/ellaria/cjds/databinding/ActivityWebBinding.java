/*
 * Declares the views of activity_web and the static ways to get a binding for it. The views are a
 * progress bar, a status bar spacer, a title layout and a WVJBWebView. The protected constructor
 * stores the four views a subclass picks from the inflated tree. The inflate overloads either work
 * against a given parent or inflate standalone, while bind wraps an already inflated root. The
 * overloads without a component fall back to DataBindingUtil's default.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;
import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Holds the views of R.layout.activity_web: the title, the page's progress bar and the bridged web view.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final WVJBWebView webView;

  protected ActivityWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, View statusBarLayout, TitleLayout titleLayout,
      WVJBWebView webView) {
    // The local field count is passed straight through; ActivityWebBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true, in which case the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be a root inflated from activity_web.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
