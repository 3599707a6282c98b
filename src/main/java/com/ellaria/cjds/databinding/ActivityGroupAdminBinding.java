/*
 * Declares the group admin screen's binding: three view fields fixed at construction, and a click
 * listener held in mOnClick that subclasses set through setOnClick. The inflate overloads all end
 * in inflateInternal with the activity_group_admin layout, using the default component when none
 * is given. bind attaches to a view already inflated from that layout.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityGroupAdminBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView peopleRecyclerView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Marked bindable so notifyPropertyChanged can report it; only a subclass's setOnClick writes
   * it.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already found in the layout.
   */
  protected ActivityGroupAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView peopleRecyclerView, View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleRecyclerView = peopleRecyclerView;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityGroupAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGroupAdminBinding>inflateInternal(inflater, R.layout.activity_group_admin, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ActivityGroupAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGroupAdminBinding>inflateInternal(inflater, R.layout.activity_group_admin, null, false, bindingComponent);
  }

  /**
   * Assumes the view is the root of activity_group_admin; the overload below casts the result to
   * this binding.
   */
  public static ActivityGroupAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupAdminBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityGroupAdminBinding)bind(bindingComponent, view, R.layout.activity_group_admin);
  }
}
