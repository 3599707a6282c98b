/*
 * Declares the binding type for the question content screen. It holds thirteen view references
 * covering the navigation and play buttons, the question text, a progress bar, the user details
 * and the title views. It also has two variables: a click listener and a PeopleResponse holding
 * the person's data. The static inflate and bind methods resolve activity_question_content and
 * defer to ViewDataBinding. The non-deprecated overloads pass DataBindingUtil's default component.
 * The subclass implements both setters, and the getters return the last stored values.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.UserHeadView;
import com.ellaria.cjds.views.UserScoreView;

public abstract class ActivityQuestionContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView beforeButton;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView chatButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView userBirthday;

  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final UserScoreView userScore;

  @NonNull
  public final ImageView userSex;

  /**
   * Backing field for the click listener; getOnClick returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected PeopleResponse mDataInfo;

  /**
   * Receives all thirteen views already located by the subclass and stores them in final fields in
   * parameter order.
   */
  protected ActivityQuestionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView beforeButton, LinearLayout birthdayLayout,
      TextView chatButton, ImageView nextButton, ImageView playButton, TextView questionText,
      ProgressBar seekBar, View statusBarLayout, TitleLayout titleLayout, TextView userBirthday,
      UserHeadView userHead, UserScoreView userScore, ImageView userSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeButton = beforeButton;
    this.birthdayLayout = birthdayLayout;
    this.chatButton = chatButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.questionText = questionText;
    this.seekBar = seekBar;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    this.userBirthday = userBirthday;
    this.userHead = userHead;
    this.userScore = userScore;
    this.userSex = userSex;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Setter for the person data; getDataInfo afterwards returns whatever was stored, possibly null.
   */
  public abstract void setDataInfo(@Nullable PeopleResponse dataInfo);

  @Nullable
  public PeopleResponse getDataInfo() {
    return mDataInfo;
  }

  @NonNull
  public static ActivityQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so that adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; with false, root only supplies layout params.
    return ViewDataBinding.<ActivityQuestionContentBinding>inflateInternal(inflater, R.layout.activity_question_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityQuestionContentBinding>inflateInternal(inflater, R.layout.activity_question_content, null, false, component);
  }

  public static ActivityQuestionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by looking up the activity_question_content binding and casting it to
    // this type.
    return (ActivityQuestionContentBinding)bind(component, view, R.layout.activity_question_content);
  }
}
