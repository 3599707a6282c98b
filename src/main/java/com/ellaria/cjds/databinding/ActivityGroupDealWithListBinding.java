/*
 * Declares the binding for the group deal-with list screen. It holds an empty-state view, a
 * recycler view, a status bar view and a title view, all fixed at construction, plus a click
 * listener in mOnClick that subclasses set. The inflate overloads all end in inflateInternal with
 * the activity_group_deal_with_list layout, filling in the default component when none is passed.
 * bind wraps an already inflated view.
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

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityGroupDealWithListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SupportEmptyRecyclerView recyclerView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Bindable field written by the subclass's setOnClick and read back by getOnClick.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * The four views come already located by the subclass, in the declared parameter order.
   */
  protected ActivityGroupDealWithListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, SupportEmptyRecyclerView recyclerView,
      View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the deprecated overload that
   * takes one.
   */
  @NonNull
  public static ActivityGroupDealWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupDealWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGroupDealWithListBinding>inflateInternal(inflater, R.layout.activity_group_deal_with_list, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent and attachToRoot false, so the caller adds the returned root to a container.
   */
  @NonNull
  public static ActivityGroupDealWithListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupDealWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGroupDealWithListBinding>inflateInternal(inflater, R.layout.activity_group_deal_with_list, null, false, bindingComponent);
  }

  public static ActivityGroupDealWithListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_group_deal_with_list.
   */
  @Deprecated
  public static ActivityGroupDealWithListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityGroupDealWithListBinding)bind(bindingComponent, view, R.layout.activity_group_deal_with_list);
  }
}
