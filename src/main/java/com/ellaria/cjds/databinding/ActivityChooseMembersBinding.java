/*
 * Holds the views of the activity_choose_members layout, which has two lists, an empty view and a
 * title bar, plus one bindable click listener. Static factories either inflate this layout or
 * attach to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, and those call ViewDataBinding's
 * inflateInternal or bind with this layout id. The subclass implements setOnClick and stores the
 * listener that getOnClick returns.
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
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityChooseMembersBinding extends ViewDataBinding {
  /**
   * chooseRecyclerView is a plain RecyclerView, while memberRecyclerView is the
   * SupportEmptyRecyclerView type; each is assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView chooseRecyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SupportEmptyRecyclerView memberRecyclerView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Holds the listener from setOnClick; it is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores each view argument in its same-named field after passing the component, root and local
   * field count to ViewDataBinding.
   */
  protected ActivityChooseMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chooseRecyclerView, EmptyView emptyView,
      SupportEmptyRecyclerView memberRecyclerView, View statusBarLayout,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseRecyclerView = chooseRecyclerView;
    this.emptyView = emptyView;
    this.memberRecyclerView = memberRecyclerView;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * The subclass only stores the listener; no view in this binding receives it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityChooseMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_choose_members into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityChooseMembersBinding>inflateInternal(inflater, R.layout.activity_choose_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<ActivityChooseMembersBinding>inflateInternal(inflater, R.layout.activity_choose_members, null, false, component);
  }

  public static ActivityChooseMembersBinding bind(@NonNull View view) {
    // The view must come from activity_choose_members.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static ActivityChooseMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is asked for this layout id, so the cast to this type holds.
    return (ActivityChooseMembersBinding)bind(component, view, R.layout.activity_choose_members);
  }
}
