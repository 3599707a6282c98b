/*
 * Abstract data-binding class for the activity_near_people layout. It holds final references to
 * ten views and one bindable click listener. Its static factories either inflate the layout or
 * attach to a view that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component to its sibling overload, which gives the layout id to
 * ViewDataBinding. The concrete subclass fills the view fields through the constructor and decides
 * what setOnClick does with the listener.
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
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;
import com.ellaria.cjds.views.TitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.alterac.blurkit.BlurLayout;

public abstract class ActivityNearPeopleBinding extends ViewDataBinding {
  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView liftButton;

  @NonNull
  public final SupportEmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Listener that the subclass applies to the click-bound buttons. getOnClick returns whatever
   * setOnClick last stored, and it is null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes the views by position, so the parameter order must match its argument
   * order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityNearPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurLayout blurLayout, ClassicsFooter classicsFooter, ClassicsHeader classicsHeader,
      EmptyView emptyView, TextView liftButton, SupportEmptyRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView rightButton, View statusBarLayout,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurLayout = blurLayout;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.emptyView = emptyView;
    this.liftButton = liftButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightButton = rightButton;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Abstract so the subclass can mark the listener dirty and schedule a rebind. A null listener is
   * accepted.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @NonNull
  public static ActivityNearPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate, and the result is cast to this
    // type.
    return ViewDataBinding.<ActivityNearPeopleBinding>inflateInternal(inflater, R.layout.activity_near_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNearPeopleBinding>inflateInternal(inflater, R.layout.activity_near_people, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_near_people instead of inflating a new one.
   */
  public static ActivityNearPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ActivityNearPeopleBinding)bind(component, view, R.layout.activity_near_people);
  }
}
