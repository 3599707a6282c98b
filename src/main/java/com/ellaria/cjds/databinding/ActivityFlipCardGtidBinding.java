/*
 * Gives typed, non-null handles to the activity_flip_card_gtid layout's four FlipCardView fields
 * cardView1 to cardView4, statusBarLayout and titleLayout. It also holds one bindable click
 * listener and provides static factories that inflate the layout or wrap an existing view from it.
 * A concrete subclass passes the resolved views to the protected constructor and implements
 * setOnClick; getOnClick returns the mOnClick field that setter writes. The overloads without a
 * component supply DataBindingUtil's default one, so every factory path targets
 * activity_flip_card_gtid.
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
import com.ellaria.cjds.views.FlipCardView;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityFlipCardGtidBinding extends ViewDataBinding {
  @NonNull
  public final FlipCardView cardView1;

  @NonNull
  public final FlipCardView cardView2;

  @NonNull
  public final FlipCardView cardView3;

  @NonNull
  public final FlipCardView cardView4;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityFlipCardGtidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlipCardView cardView1, FlipCardView cardView2, FlipCardView cardView3, FlipCardView cardView4,
      View statusBarLayout, TitleLayout titleLayout) {
    // The base constructor runs before any view field is stored; _localFieldCount sets how many
    // observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityFlipCardGtidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so the result matches the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlipCardGtidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed through, so the root is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ActivityFlipCardGtidBinding>inflateInternal(inflater, R.layout.activity_flip_card_gtid, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFlipCardGtidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlipCardGtidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityFlipCardGtidBinding>inflateInternal(inflater, R.layout.activity_flip_card_gtid, null, false, component);
  }

  public static ActivityFlipCardGtidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlipCardGtidBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the lookup, so the cast only holds for a view inflated from
    // activity_flip_card_gtid.
    return (ActivityFlipCardGtidBinding)bind(component, view, R.layout.activity_flip_card_gtid);
  }
}
