/*
 * Exposes the views of activity_certification_user as typed, final fields: two TextInputView
 * inputs, an ImageView, a TextButtonView, the commtentButton text view, a status bar view and a
 * title layout, plus a bindable onClick listener. Static inflate overloads build the layout, and
 * bind overloads wrap an existing view; each ends in a ViewDataBinding call keyed by the layout
 * id. DataBindingUtil.getDefaultComponent() is used unless a component is passed. How the listener
 * reaches the views is left to setOnClick in a subclass.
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
import com.ellaria.cjds.views.input.TextButtonView;
import com.ellaria.cjds.views.input.TextInputView;

public abstract class ActivityCertificationUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView commtentButton;

  /**
   * The binding holds only references to idInput and nameInput and has no bound text variables, so
   * whatever is entered must be read from the views themselves.
   */
  @NonNull
  public final TextInputView idInput;

  /**
   * The binding sets no image on idcardImage; it shows whatever the layout or the caller provides.
   */
  @NonNull
  public final ImageView idcardImage;

  @NonNull
  public final TextInputView nameInput;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextButtonView typeButton;

  /**
   * Stays null until setOnClick runs, and getOnClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityCertificationUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commtentButton, TextInputView idInput, ImageView idcardImage,
      TextInputView nameInput, View statusBarLayout, TitleLayout titleLayout,
      TextButtonView typeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commtentButton = commtentButton;
    this.idInput = idInput;
    this.idcardImage = idcardImage;
    this.nameInput = nameInput;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    this.typeButton = typeButton;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityCertificationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the form to use when the parent is known, so that the root's layout params resolve
    // against that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationUserBinding>inflateInternal(inflater, R.layout.activity_certification_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationUserBinding>inflateInternal(inflater, R.layout.activity_certification_user, null, false, component);
  }

  public static ActivityCertificationUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from activity_certification_user; the library's result for that
    // layout is cast to this type.
    return (ActivityCertificationUserBinding)bind(component, view, R.layout.activity_certification_user);
  }
}
