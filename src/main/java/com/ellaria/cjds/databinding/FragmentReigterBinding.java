/*
 * Declares the binding for the fragment_reigter layout: twelve typed view references, including
 * text inputs, buttons and a radio group, plus one bindable click listener. A subclass fills the
 * final fields through the protected constructor. The inflate overloads create a new tree from
 * fragment_reigter, and the bind overloads attach to an existing one. The non-deprecated variants
 * plug in DataBindingUtil's default component. The listener is stored in mOnClick, and applying it
 * is left to the abstract setOnClick.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ellaria.cjds.R;

public abstract class FragmentReigterBinding extends ViewDataBinding {
  @NonNull
  public final TextView button1;

  @NonNull
  public final ImageView eyeButton;

  @NonNull
  public final LinearLayout linearPwd;

  @NonNull
  public final RadioButton manRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button registerCodeButton;

  /**
   * Exposed so callers can read or change the entered text directly; no value of it is bound
   * through this class.
   */
  @NonNull
  public final EditText registerCodeInput;

  @NonNull
  public final LinearLayout registerLinearCode;

  @NonNull
  public final Button reigerButton;

  @NonNull
  public final EditText reigterPwd;

  @NonNull
  public final EditText reigterUser;

  @NonNull
  public final RadioButton womanRadioButton;

  /**
   * Set only through setOnClick; getOnClick returns the last value stored, or null before any
   * call.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Parameters are alphabetical by field name; because several neighbours share a type (three
   * EditTexts, two Buttons, two RadioButtons), a misordered call would still compile but wire the
   * wrong views.
   */
  protected FragmentReigterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button1, ImageView eyeButton, LinearLayout linearPwd, RadioButton manRadioButton,
      RadioGroup radioGroup, Button registerCodeButton, EditText registerCodeInput,
      LinearLayout registerLinearCode, Button reigerButton, EditText reigterPwd, EditText reigterUser,
      RadioButton womanRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.eyeButton = eyeButton;
    this.linearPwd = linearPwd;
    this.manRadioButton = manRadioButton;
    this.radioGroup = radioGroup;
    this.registerCodeButton = registerCodeButton;
    this.registerCodeInput = registerCodeInput;
    this.registerLinearCode = registerLinearCode;
    this.reigerButton = reigerButton;
    this.reigterPwd = reigterPwd;
    this.reigterUser = reigterUser;
    this.womanRadioButton = womanRadioButton;
  }

  /**
   * Implementations are expected to store the value in mOnClick and schedule a rebind that applies
   * it to the clickable views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Passing attachToRoot true adds the new tree to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentReigterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReigterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded as given, so a null here reaches inflateInternal unchanged.
    return ViewDataBinding.<FragmentReigterBinding>inflateInternal(inflater, R.layout.fragment_reigter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReigterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReigterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root in a container.
    return ViewDataBinding.<FragmentReigterBinding>inflateInternal(inflater, R.layout.fragment_reigter, null, false, component);
  }

  /**
   * Uses the default component; the view should have been inflated from fragment_reigter.
   */
  public static FragmentReigterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReigterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so a view from another layout will not produce a usable
    // FragmentReigterBinding.
    return (FragmentReigterBinding)bind(component, view, R.layout.fragment_reigter);
  }
}
