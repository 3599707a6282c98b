/*
 * Declares the group content screen's binding. It holds an image input, two text buttons, a status
 * bar view and a title view, all fixed at construction, plus a click listener in mOnClick that
 * subclasses set. Each inflate overload ends in inflateInternal with the activity_group_content
 * layout, using the default component when none is given. bind wraps a view already inflated from
 * that layout.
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
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.input.HeadInputView;
import com.ellaria.cjds.views.input.TextButtonView;

public abstract class ActivityGroupContentBinding extends ViewDataBinding {
  @NonNull
  public final HeadInputView groupImage;

  @NonNull
  public final TextButtonView groupInfo;

  @NonNull
  public final TextButtonView groupName;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Bindable so a subclass can announce changes with notifyPropertyChanged; getOnClick returns it
   * as last stored.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * groupInfo and groupName share a type, so passing them in swapped order would compile but bind
   * the wrong views.
   */
  protected ActivityGroupContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadInputView groupImage, TextButtonView groupInfo, TextButtonView groupName,
      View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupImage = groupImage;
    this.groupInfo = groupInfo;
    this.groupName = groupName;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Passes root and attachToRoot straight through; with attachToRoot true the inflated root is
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGroupContentBinding>inflateInternal(inflater, R.layout.activity_group_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGroupContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGroupContentBinding>inflateInternal(inflater, R.layout.activity_group_content, null, false, bindingComponent);
  }

  /**
   * The view must be the root of activity_group_content for the cast in the overload below to
   * hold.
   */
  public static ActivityGroupContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityGroupContentBinding)bind(bindingComponent, view, R.layout.activity_group_content);
  }
}
