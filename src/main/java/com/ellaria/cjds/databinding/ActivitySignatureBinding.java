/*
 * Holds typed references to the views of the activity_signature layout, plus one bindable click
 * listener, and offers static factories that either inflate that layout or attach to a view tree
 * that already exists. Each inflate or bind overload that takes no component fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * asks the ViewDataBinding base for the binding registered under R.layout.activity_signature and
 * casts it to this type. The view fields are final and are set once in the constructor. The
 * listener sits in mOnClick and is changed only through the abstract setOnClick.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ellaria.cjds.R;
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SignatuerView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;
import com.ellaria.cjds.views.TitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Seven SignatuerView fields carry weekday names. Like every view field here, they are assigned
   * only in the constructor, and nothing in this class redraws or updates them.
   */
  @NonNull
  public final SignatuerView fridayView;

  @NonNull
  public final SignatuerView mondayView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final SupportEmptyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SignatuerView saturdayView;

  @NonNull
  public final TextView signInButton;

  /**
   * statusBarLayout is typed as a plain View, so callers get only View methods on it unless they
   * cast.
   */
  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final SignatuerView sundayView;

  @NonNull
  public final SignatuerView thursdayView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SignatuerView tuesdayView;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final RelativeLayout userHeadLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final SignatuerView wednesdayView;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is passed to the base class, which uses it to size its tracking of observable
   * local fields. Each view argument is stored in the field of the same name, so a subclass must
   * pass them in exactly this parameter order.
   */
  protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, EmptyView emptyView, SignatuerView fridayView,
      SignatuerView mondayView, TextView moneyText, SupportEmptyRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, SignatuerView saturdayView, TextView signInButton,
      View statusBarLayout, TextView storeText, SignatuerView sundayView,
      SignatuerView thursdayView, TitleLayout titleLayout, TextView titleText,
      SignatuerView tuesdayView, RoundedImageView userHead, RelativeLayout userHeadLayout,
      TextView userName, SignatuerView wednesdayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.emptyView = emptyView;
    this.fridayView = fridayView;
    this.mondayView = mondayView;
    this.moneyText = moneyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.saturdayView = saturdayView;
    this.signInButton = signInButton;
    this.statusBarLayout = statusBarLayout;
    this.storeText = storeText;
    this.sundayView = sundayView;
    this.thursdayView = thursdayView;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.tuesdayView = tuesdayView;
    this.userHead = userHead;
    this.userHeadLayout = userHeadLayout;
    this.userName = userName;
    this.wednesdayView = wednesdayView;
  }

  /**
   * Implementations are expected to store the listener in mOnClick and schedule a rebind; the
   * listener then reaches its view in the next binding pass, not immediately.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * root and attachToRoot are forwarded unchanged, so a non-null root with attachToRoot false only
   * supplies layout parameters, and nothing is added to root.
   */
  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds whatever binding is registered for
    // R.layout.activity_signature, and that binding extends this class.
    return (ActivitySignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_signature, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_signature layout, because the lookup is
   * keyed on that layout id.
   */
  public static ActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base class's protected static bind takes the component first and the layout id last;
    // that order differs from this method's parameter order.
    return (ActivitySignatureBinding)bind(bindingComponent, view, R.layout.activity_signature);
  }
}
