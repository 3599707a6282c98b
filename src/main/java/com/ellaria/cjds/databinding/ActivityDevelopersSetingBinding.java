/*
 * Gives typed, non-null handles to the views of the activity_developers_seting layout:
 * locationButton, sendButton, serverButton, statusBarLayout and titleLayout. It also holds one
 * bindable click listener and provides static factories for inflating or binding that layout. A
 * subclass resolves the views and passes them to the protected constructor, and its setOnClick
 * writes the mOnClick field that getOnClick reads. The short factory overloads add
 * DataBindingUtil's default component and defer to the long ones, which name
 * activity_developers_seting.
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
import com.ellaria.cjds.views.input.SwitchButtonView;
import com.ellaria.cjds.views.input.TextButtonView;

public abstract class ActivityDevelopersSetingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButtonView locationButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextButtonView serverButton;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityDevelopersSetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButtonView locationButton, TextView sendButton,
      TextButtonView serverButton, View statusBarLayout, TitleLayout titleLayout) {
    // Builds the base class first; _localFieldCount is the number of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.locationButton = locationButton;
    this.sendButton = sendButton;
    this.serverButton = serverButton;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityDevelopersSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevelopersSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Forwards parent and attachToParent unchanged; with false the caller is responsible for
    // adding the returned root.
    return ViewDataBinding.<ActivityDevelopersSetingBinding>inflateInternal(inflater, R.layout.activity_developers_seting, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDevelopersSetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevelopersSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root is returned standalone.
    return ViewDataBinding.<ActivityDevelopersSetingBinding>inflateInternal(inflater, R.layout.activity_developers_seting, null, false, component);
  }

  public static ActivityDevelopersSetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevelopersSetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_developers_seting, because
    // lookup goes by that layout id.
    return (ActivityDevelopersSetingBinding)bind(component, view, R.layout.activity_developers_seting);
  }
}
