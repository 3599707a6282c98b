/*
 * Declares typed fields for the reset password layout's views and a click-listener property.
 * Static methods inflate or bind the layout through the data binding library. A subclass assigns
 * the fields in the protected constructor and implements setOnClick. The three EditText fields
 * have no text binding, so their contents are read from the views directly.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

/**
 * Holds the views of R.layout.activity_reset_password: phone, code, new password, the code button,
 * the eye toggle and the reset button. The three buttons get the onClick listener.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; each refers to a view in the inflated layout.
   */
  @NonNull
  public final ImageView eyeButton;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView resetCodeButton;

  @NonNull
  public final EditText resetCodeInput;

  @NonNull
  public final EditText resetPwd;

  @NonNull
  public final EditText resetUser;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Holds the listener last passed to setOnClick and is null before that; getOnClick returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView eyeButton, TextView resetButton, TextView resetCodeButton,
      EditText resetCodeInput, EditText resetPwd, EditText resetUser, View statusBarLayout,
      TitleLayout titleLayout) {
    // The implementing class passes 0 as the local field count, since this layout watches no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeButton = eyeButton;
    this.resetButton = resetButton;
    this.resetCodeButton = resetCodeButton;
    this.resetCodeInput = resetCodeInput;
    this.resetPwd = resetPwd;
    this.resetUser = resetUser;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; with attachToRoot true, the new tree is
    // added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes aren't turned into layout params, and the
    // returned root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_reset_password instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
