/*
 * Exposes the eleven views of the add-question screen as final fields, plus a bindable click
 * listener, and builds this binding from R.layout.activity_add_question_dialog through the inflate
 * and bind factories. Each short overload adds DataBindingUtil.getDefaultComponent() and calls the
 * longer one. The long one hands the layout id to ViewDataBinding.inflateInternal or bind.
 * ActivityAddQuestionDialogBindingImpl supplies the views and implements setOnClick.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

/**
 * Holds the views of R.layout.activity_add_question_dialog: the question, the three progress balls,
 * the recording timer and the hold-to-record button. questionText and resetQuestion get the listener.
 */
public abstract class ActivityAddQuestionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ball1;

  @NonNull
  public final ImageView ball2;

  @NonNull
  public final ImageView ball3;

  @NonNull
  public final TextView maxTimeText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RelativeLayout recordingButton;

  @NonNull
  public final ImageView recordingImage;

  @NonNull
  public final TextView resetQuestion;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * It is written only by setOnClick in the Impl, which also sets the dirty bit. Writing the field
   * directly skips the rebind, and the views keep their old listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The argument order is alphabetical by field name, not layout order. The Impl casts each array
   * slot to match.
   */
  protected ActivityAddQuestionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ball1, ImageView ball2, ImageView ball3, TextView maxTimeText,
      TextView questionText, RelativeLayout recordingButton, ImageView recordingImage,
      TextView resetQuestion, View statusBarLayout, TextView timeText, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ball1 = ball1;
    this.ball2 = ball2;
    this.ball3 = ball3;
    this.maxTimeText = maxTimeText;
    this.questionText = questionText;
    this.recordingButton = recordingButton;
    this.recordingImage = recordingImage;
    this.resetQuestion = resetQuestion;
    this.statusBarLayout = statusBarLayout;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  /**
   * root supplies layout params and, with attachToRoot true, becomes the parent. The binding is
   * returned either way.
   */
  @NonNull
  public static ActivityAddQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQuestionDialogBinding>inflateInternal(inflater, R.layout.activity_add_question_dialog, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and no attach.
   */
  @NonNull
  public static ActivityAddQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This takes an explicit component. The returned binding's root has no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddQuestionDialogBinding>inflateInternal(inflater, R.layout.activity_add_question_dialog, null, false, component);
  }

  /**
   * The view must be a root inflated from R.layout.activity_add_question_dialog.
   */
  public static ActivityAddQuestionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuestionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddQuestionDialogBinding)bind(component, view, R.layout.activity_add_question_dialog);
  }
}
