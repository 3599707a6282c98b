/*
 * Declares the public, non-null view fields of the activity_share_square layout and the static
 * entry points that create a binding for it. The constructor only stores the five views it is
 * given; a concrete subclass picks them out of the inflated tree. The short inflate forms fill in
 * DataBindingUtil's default component and delegate to the long forms, which inflate by layout id.
 * bind wraps a view that was already inflated from this layout.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;
import com.ellaria.cjds.views.TitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_share_square: the refreshable feed of shares.
 */
public abstract class ActivityShareSquareBinding extends ViewDataBinding {
  @NonNull
  public final SupportEmptyRecyclerView dynamicRecyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  protected ActivityShareSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupportEmptyRecyclerView dynamicRecyclerView, EmptyView emptyView,
      SmartRefreshLayout refreshLayout, View statusBarLayout, TitleLayout titleLayout) {
    // _localFieldCount is the number of observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicRecyclerView = dynamicRecyclerView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityShareSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params to the inflated tree; attachToRoot decides whether the tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareSquareBinding>inflateInternal(inflater, R.layout.activity_share_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated unattached and without a
    // parent's layout params.
    return ViewDataBinding.<ActivityShareSquareBinding>inflateInternal(inflater, R.layout.activity_share_square, null, false, component);
  }

  public static ActivityShareSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_share_square layout; the cast relies on the binding
    // found for it being of this class.
    return (ActivityShareSquareBinding)bind(component, view, R.layout.activity_share_square);
  }
}
