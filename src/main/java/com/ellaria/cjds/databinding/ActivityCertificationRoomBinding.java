/*
 * Gives typed access to the views of activity_certification_room: the commtentButton text view, a
 * RecyclerView, a status bar view and a title layout, plus a bindable onClick listener. The static
 * inflate and bind overloads all end in ViewDataBinding calls keyed by that one layout id. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent(). A subclass must implement
 * setOnClick to push the listener to its views.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityCertificationRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView commtentButton;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView; the caller must
   * supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Holds the last listener passed to setOnClick. It is protected so the subclass can read it when
   * it applies bindings.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityCertificationRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commtentButton, RecyclerView recyclerView,
      View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commtentButton = commtentButton;
    this.recyclerView = recyclerView;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityCertificationRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point for callers that know the parent; the default component is filled
    // in for them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationRoomBinding>inflateInternal(inflater, R.layout.activity_certification_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater builds no layout params for the root view, so its layout_
    // attributes take effect only through params the caller supplies when it adds the view.
    return ViewDataBinding.<ActivityCertificationRoomBinding>inflateInternal(inflater, R.layout.activity_certification_room, null, false, component);
  }

  public static ActivityCertificationRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated, like the other overloads that take a component; bind(view) supplies the default
    // component instead.
    return (ActivityCertificationRoomBinding)bind(component, view, R.layout.activity_certification_room);
  }
}
