/*
 * Declares the binding type for the POI search list layout. It holds final references to the empty
 * view, the recycler view, the status bar view and the title layout, along with an onClick
 * variable. The static inflate and bind entry points resolve activity_poi_search_list and defer to
 * ViewDataBinding. The shorter overloads supply DataBindingUtil's default component to the
 * deprecated ones. The concrete subclass decides what setOnClick does with the listener.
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

public abstract class ActivityPoiSearchListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SupportEmptyRecyclerView recyclerView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Backing field for the onClick variable; getOnClick reads it directly.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Takes views the subclass has already located and stores them in final fields; _localFieldCount
   * is passed through to ViewDataBinding.
   */
  protected ActivityPoiSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, SupportEmptyRecyclerView recyclerView,
      View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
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
  public static ActivityPoiSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so adapters registered there are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoiSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<ActivityPoiSearchListBinding>inflateInternal(inflater, R.layout.activity_poi_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoiSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoiSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityPoiSearchListBinding>inflateInternal(inflater, R.layout.activity_poi_search_list, null, false, component);
  }

  public static ActivityPoiSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoiSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view by looking up the activity_poi_search_list binding and
    // casting it.
    return (ActivityPoiSearchListBinding)bind(component, view, R.layout.activity_poi_search_list);
  }
}
