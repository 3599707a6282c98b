/*
 * Declares the typed view fields of the visit-history screen and the static ways to create its
 * binding. The layout has a status bar view, a title, a refresh layout wrapping a list, and an
 * empty-state view. It has no variable, so there is no listener or setter; callers reach the views
 * only through these fields. inflate builds a new tree from R.layout.activity_see_history, while
 * bind wraps one that was already inflated, each using the default component unless a component is
 * given.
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
 * Holds the views of R.layout.activity_see_history: the refreshable list of visitors.
 */
public abstract class ActivitySeeHistoryBinding extends ViewDataBinding {
  /**
   * The empty-state view. The fields are set once from the mapped array and never change.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * The list, typed as SupportEmptyRecyclerView. The binding sets no adapter, layout manager or
   * empty view on it.
   */
  @NonNull
  public final SupportEmptyRecyclerView recyclerView;

  /**
   * The SmartRefreshLayout wrapping the list. Refresh and load callbacks must be attached by the
   * caller, since the binding sets none.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The views arrive already cast by the subclass. _localFieldCount counts watched observables.
   */
  protected ActivitySeeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, SupportEmptyRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * Inflates under root; root only provides layout parameters when attachToRoot is false.
   */
  @NonNull
  public static ActivitySeeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeHistoryBinding>inflateInternal(inflater, R.layout.activity_see_history, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent and without attaching it.
   */
  @NonNull
  public static ActivitySeeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeHistoryBinding>inflateInternal(inflater, R.layout.activity_see_history, null, false, component);
  }

  /**
   * Wraps an existing tree from R.layout.activity_see_history. The cast fails for any other
   * layout's binding.
   */
  public static ActivitySeeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeeHistoryBinding)bind(component, view, R.layout.activity_see_history);
  }
}
