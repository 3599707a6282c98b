/*
 * Abstract base for R.layout.activity_answer_question that exposes four views and two variables: a
 * click listener, and a QuestionResponse whose content feeds a text view. The subclass implements
 * both setters to store the value and schedule a rebind. The getters return the stored value,
 * which is null until set. Instances come from inflate or bind, which hand the layout id to
 * ViewDataBinding.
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
import com.ellaria.cjds.request.model.response.QuestionResponse;
import com.ellaria.cjds.views.TitleLayout;

/**
 * Holds the views of R.layout.activity_answer_question: one of the user's own answers. The question
 * text comes from dataInfo, the play button gets the onClick listener.
 */
public abstract class ActivityAnswerQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Listener for playButton. It is applied on the next rebind, not when it is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Source of the displayed question text. Only its content is read during a rebind.
   */
  @Bindable
  protected QuestionResponse mDataInfo;

  /**
   * Receives the views already cast by the subclass. The text view fed by dataInfo has no id, so
   * it is not one of these fields.
   */
  protected ActivityAnswerQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView playButton, TextView stateText, View statusBarLayout,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.stateText = stateText;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The subclass stores the listener, sets its own dirty bit and requests a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public QuestionResponse getDataInfo() {
    return mDataInfo;
  }

  /**
   * Shows the question text of the answer on the next rebind. Null clears it.
   */
  public abstract void setDataInfo(@Nullable QuestionResponse DataInfo);

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAnswerQuestionBinding>inflateInternal(inflater, R.layout.activity_answer_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityAnswerQuestionBinding>inflateInternal(inflater, R.layout.activity_answer_question, null, false, component);
  }

  public static ActivityAnswerQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_answer_question tree.
    return (ActivityAnswerQuestionBinding)bind(component, view, R.layout.activity_answer_question);
  }
}
