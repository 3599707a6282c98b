/*
 * Exposes the six views of the group code screen as final fields, with qrCodeImage and gtoupImage
 * as ImageViews and groupName and joinType as text, together with static factories over
 * R.layout.activity_group_qrcode. Inflating and binding both route through ViewDataBinding with
 * that layout id. The resulting binding is the caller's handle to every view without lookups.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

/**
 * Holds the views of R.layout.activity_group_qrcode: the group's avatar, name, join option and code.
 */
public abstract class ActivityGroupQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupName;

  /**
   * The image id is spelled gtoupImage while the name field is groupName; both spellings come from
   * the layout and must be used as they stand.
   */
  @NonNull
  public final ImageView gtoupImage;

  @NonNull
  public final TextView joinType;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The arguments arrive in alphabetical order of field name, so a subclass that passes views by
   * position has to keep this order.
   */
  protected ActivityGroupQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupName, ImageView gtoupImage, TextView joinType,
      ImageView qrCodeImage, View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupName = groupName;
    this.gtoupImage = gtoupImage;
    this.joinType = joinType;
    this.qrCodeImage = qrCodeImage;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree becomes a child of root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityGroupQrcodeBinding>inflateInternal(inflater, R.layout.activity_group_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the caller adds binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupQrcodeBinding>inflateInternal(inflater, R.layout.activity_group_qrcode, null, false, component);
  }

  public static ActivityGroupQrcodeBinding bind(@NonNull View view) {
    // Needs the root inflated from this layout, since the binding is found through that root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupQrcodeBinding)bind(component, view, R.layout.activity_group_qrcode);
  }
}
