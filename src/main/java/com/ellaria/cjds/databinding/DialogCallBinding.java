/*
 * Holds the views of the dialog_call layout as typed final fields, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each inflate and
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload passes R.layout.dialog_call to
 * ViewDataBinding. The layout declares no bindable variables, so callers only read the view
 * fields.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ellaria.cjds.R;

public abstract class DialogCallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerCallButton;

  @NonNull
  public final TextView callType;

  @NonNull
  public final LinearLayout refusedCallButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * The concrete subclass calls this with views it has already located. The fields are final and
   * set only here, so they keep pointing at the same views for the life of the binding.
   */
  protected DialogCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerCallButton, TextView callType, LinearLayout refusedCallButton,
      RelativeLayout rootLayout, RoundedImageView userHead, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCallButton = answerCallButton;
    this.callType = callType;
    this.refusedCallButton = refusedCallButton;
    this.rootLayout = rootLayout;
    this.userHead = userHead;
    this.userName = userName;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the dialog's top view and the tree is not added to it.
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means the top view's layout_ attributes have no parent to be
    // resolved against. Callers that need them should use the overload that takes a root.
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, null, false, component);
  }

  public static DialogCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from dialog_call. The cast assumes the
    // binding found for that view is a DialogCallBinding.
    return (DialogCallBinding)bind(component, view, R.layout.dialog_call);
  }
}
