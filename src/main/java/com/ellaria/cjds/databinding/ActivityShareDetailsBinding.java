/*
 * Declares the typed views and onClick variable for the share-details screen, along with static
 * factories for R.layout.activity_share_details. The layout has a status bar view, a title, a
 * refresh layout around a list, and an empty-state view. inflate builds a new tree, either
 * attached to a parent or standalone, and bind wraps one that already exists. The listener is held
 * in mOnClick, and the abstract setOnClick leaves it to the subclass to decide which views receive
 * it.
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

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;
import com.ellaria.cjds.views.TitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_share_details: the share and its comments in one refreshable
 * list.
 */
public abstract class ActivityShareDetailsBinding extends ViewDataBinding {
  /**
   * The empty-state view. All view fields are final and set once in the constructor.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * The list, typed as SupportEmptyRecyclerView. The binding itself sets no adapter on it.
   */
  @NonNull
  public final SupportEmptyRecyclerView recyclerView;

  /**
   * Refresh container around the list. Its callbacks are up to the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes its mapped views in this parameter order.
   */
  protected ActivityShareDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, SupportEmptyRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The subclass must store the listener and arrange for it to be applied to its views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  /**
   * Attaches to root only if attachToRoot is true; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareDetailsBinding>inflateInternal(inflater, R.layout.activity_share_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the tree.
   */
  @NonNull
  public static ActivityShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareDetailsBinding>inflateInternal(inflater, R.layout.activity_share_details, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_share_details, or the cast to this type fails.
   */
  public static ActivityShareDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareDetailsBinding)bind(component, view, R.layout.activity_share_details);
  }
}
