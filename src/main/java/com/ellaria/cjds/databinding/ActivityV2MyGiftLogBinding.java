/*
 * Declares the typed view fields and the bindable click listener of the gift log screen, and
 * offers static factories that inflate that layout or bind a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_v2_my_gift_log
 * and casts the result to this type. The overloads without a component pass DataBindingUtil's
 * default one. The concrete subclass supplies the views through the constructor and implements
 * setOnClick, which writes mOnClick and schedules the rebind that attaches it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;
import com.ellaria.cjds.views.TitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityV2MyGiftLogBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout givingButton;

  @NonNull
  public final View givingLine;

  @NonNull
  public final TextView givingText;

  @NonNull
  public final RelativeLayout receivedButton;

  @NonNull
  public final View receivedLine;

  @NonNull
  public final TextView receivedText;

  @NonNull
  public final SupportEmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * The view arguments arrive in alphabetical field order, not layout order. Several share a type
   * (two RelativeLayouts, three Views, two TextViews), so a swapped pair would compile and bind
   * the wrong view.
   */
  protected ActivityV2MyGiftLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, EmptyView emptyView, RelativeLayout givingButton,
      View givingLine, TextView givingText, RelativeLayout receivedButton, View receivedLine,
      TextView receivedText, SupportEmptyRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.emptyView = emptyView;
    this.givingButton = givingButton;
    this.givingLine = givingLine;
    this.givingText = givingText;
    this.receivedButton = receivedButton;
    this.receivedLine = receivedLine;
    this.receivedText = receivedText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * The subclass stores the listener here and schedules a rebind that attaches it to the giving
   * and received buttons.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated tree is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityV2MyGiftLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityV2MyGiftLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityV2MyGiftLogBinding>inflateInternal(inflater, R.layout.activity_v2_my_gift_log, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static ActivityV2MyGiftLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityV2MyGiftLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityV2MyGiftLogBinding>inflateInternal(inflater, R.layout.activity_v2_my_gift_log, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one.
   */
  public static ActivityV2MyGiftLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityV2MyGiftLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityV2MyGiftLogBinding)bind(component, view, R.layout.activity_v2_my_gift_log);
  }
}
