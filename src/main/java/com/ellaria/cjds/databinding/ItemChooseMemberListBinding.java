/*
 * Declares the typed view holder for the item_choose_member_list layout. It holds four final view
 * references, a radio image, the root row, a head image and a name text, plus one bindable click
 * listener whose setter a subclass must supply. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind overloads attach to a view that is already inflated.
 * The short forms pass DataBindingUtil's default component on to the deprecated forms that take a
 * component explicitly, so callers get the concrete subclass back as this abstract type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;

public abstract class ItemChooseMemberListBinding extends ViewDataBinding {
  /**
   * Holds the listener last passed to setOnClick, or null until then; getOnClick returns it
   * unchanged, and the subclass applies it to the root row when bindings execute.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @NonNull
  public final ImageView chooseRadio;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Stores views the subclass has already located; _localFieldCount tells ViewDataBinding how many
   * observable fields it must track.
   */
  protected ItemChooseMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseRadio, LinearLayout rootLayout, ImageView userHead, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseRadio = chooseRadio;
    this.rootLayout = rootLayout;
    this.userHead = userHead;
    this.userName = userName;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemChooseMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, root only supplies layout parameters; with true
    // the new view is added to it.
    return ViewDataBinding.<ItemChooseMemberListBinding>inflateInternal(inflater, R.layout.item_choose_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and has no container
    // layout parameters.
    return ViewDataBinding.<ItemChooseMemberListBinding>inflateInternal(inflater, R.layout.item_choose_member_list, null, false, component);
  }

  public static ItemChooseMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this abstract
    // type.
    return (ItemChooseMemberListBinding)bind(component, view, R.layout.item_choose_member_list);
  }
}
