/*
 * Exposes the views of the scanned-group screen and one bindable property, an OnClickListener, on
 * top of the usual static factories for R.layout.activity_group_qrcode_content. The getter reads
 * mOnClick directly, while setOnClick is abstract so that the concrete binding can record the
 * change and push the listener onto its views during a rebind. Callers therefore set the listener
 * through setOnClick, or through setVariable with its id, rather than through the field.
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
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

/**
 * Holds the views of R.layout.activity_group_qrcode_content: the scanned group and the join button,
 * which gets the onClick listener.
 */
public abstract class ActivityGroupQrcodeContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupIntroduction;

  @NonNull
  public final TextView groupName;

  /**
   * A TextView rather than a Button; setting a click listener on it also makes it clickable.
   */
  @NonNull
  public final TextView joinButton;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Views arrive in alphabetical order of field name, which a subclass must match when it passes
   * them by position.
   */
  protected ActivityGroupQrcodeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView groupImage, TextView groupIntroduction, TextView groupName,
      TextView joinButton, View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupImage = groupImage;
    this.groupIntroduction = groupIntroduction;
    this.groupName = groupName;
    this.joinButton = joinButton;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    // Null until setOnClick has been called with a listener.
    return mOnClick;
  }

  /**
   * Abstract so that the implementation can pair the assignment with a dirty flag and a rebind
   * request; writing mOnClick alone would not reach the view.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @NonNull
  public static ActivityGroupQrcodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupQrcodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root, but the return value is still this binding.
    return ViewDataBinding.<ActivityGroupQrcodeContentBinding>inflateInternal(inflater, R.layout.activity_group_qrcode_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupQrcodeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupQrcodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupQrcodeContentBinding>inflateInternal(inflater, R.layout.activity_group_qrcode_content, null, false, component);
  }

  public static ActivityGroupQrcodeContentBinding bind(@NonNull View view) {
    // Expects the root of this layout, since the binding is found through that root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupQrcodeContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupQrcodeContentBinding)bind(component, view, R.layout.activity_group_qrcode_content);
  }
}
