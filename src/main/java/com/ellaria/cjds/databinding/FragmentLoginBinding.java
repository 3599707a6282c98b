/*
 * Exposes the fragment_login views as final fields: user, password and code inputs, their
 * containers, the login and code buttons, a type switcher text, a forget link and a test view. It
 * also holds one bindable click listener that the subclass applies to the clickable views. Static
 * factories inflate or bind R.layout.fragment_login; each overload without a component adds
 * DataBindingUtil's default component and calls its deprecated twin, which goes to the data
 * binding library.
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

/**
 * Holds the views of fragment_login plus the bindable onClick.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

  /**
   * One of the five views that share the onClick listener after a rebind.
   */
  @NonNull
  public final android.widget.TextView forgetButton;

  /**
   * Found by id rather than by tag, so it receives no listener; callers can change its visibility
   * directly.
   */
  @NonNull
  public final android.widget.LinearLayout linearPwd;

  /**
   * Taken from bindings slot 2 and handed the shared click listener.
   */
  @NonNull
  public final android.widget.Button loginBtn;

  @NonNull
  public final android.widget.Button loginCodeButton;

  /**
   * The code input, its LinearLayout container loginLinearCode, loginUser and loginPwd are
   * id-matched views with no binding expression.
   */
  @NonNull
  public final android.widget.EditText loginCodeInput;

  @NonNull
  public final android.widget.LinearLayout loginLinearCode;

  @NonNull
  public final android.widget.EditText loginPwd;

  /**
   * A TextView in the listener group, so its taps go to the same handler as the buttons.
   */
  @NonNull
  public final android.widget.TextView loginType;

  @NonNull
  public final android.widget.EditText loginUser;

  /**
   * Also receives the shared listener; it is the tagged view in bindings slot 5.
   */
  @NonNull
  public final android.widget.TextView testView;

  /**
   * Shared by all five clickable views, so the handler must separate them, for example by view id;
   * it is null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView forgetButton, android.widget.LinearLayout linearPwd, android.widget.Button loginBtn, android.widget.Button loginCodeButton, android.widget.EditText loginCodeInput, android.widget.LinearLayout loginLinearCode, android.widget.EditText loginPwd, android.widget.TextView loginType, android.widget.EditText loginUser, android.widget.TextView testView) {
    // The superclass is set up before the ten fields are assigned in the alphabetical order the
    // subclass casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetButton = forgetButton;
    this.linearPwd = linearPwd;
    this.loginBtn = loginBtn;
    this.loginCodeButton = loginCodeButton;
    this.loginCodeInput = loginCodeInput;
    this.loginLinearCode = loginLinearCode;
    this.loginPwd = loginPwd;
    this.loginType = loginType;
    this.loginUser = loginUser;
    this.testView = testView;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    // Returns the last listener set, or null if setOnClick was never called.
    return mOnClick;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and requests a rebind, so views get the
   * listener on the next executeBindings.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot together with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the no-parent overload, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, bindingComponent);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the binding type registered for R.layout.fragment_login.
    return (FragmentLoginBinding) bind(bindingComponent, view, R.layout.fragment_login);
  }
}
