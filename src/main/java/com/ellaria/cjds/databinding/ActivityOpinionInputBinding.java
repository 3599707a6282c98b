/*
 * Declares the binding type for the opinion input screen layout. It holds final references to the
 * input field, the send button, the status bar view and the title layout, plus a click listener
 * variable. The static inflate and bind methods resolve activity_opinion_input and pass the work
 * to ViewDataBinding, which returns the concrete subclass. The non-deprecated overloads add
 * DataBindingUtil's default component and call their deprecated counterparts. Subclasses implement
 * setOnClick, and getOnClick returns whatever value was last stored in mOnClick.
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
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityOpinionInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputView;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields tracked, zero in the shown subclass.
   */
  protected ActivityOpinionInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputView, TextView sendButton, View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.sendButton = sendButton;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityOpinionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters registered there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpinionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityOpinionInputBinding>inflateInternal(inflater, R.layout.activity_opinion_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpinionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpinionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the layout's root view are not resolved against
    // any container.
    return ViewDataBinding.<ActivityOpinionInputBinding>inflateInternal(inflater, R.layout.activity_opinion_input, null, false, component);
  }

  public static ActivityOpinionInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpinionInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by looking up the binding for activity_opinion_input and
    // casting it to this type.
    return (ActivityOpinionInputBinding)bind(component, view, R.layout.activity_opinion_input);
  }
}
