/*
 * Gives typed access to the item_user_see_history layout: eight view references that the subclass
 * constructor sets once, plus bindable slots for a click listener and a PeopleResponse. The
 * subclass binds the listener to the root and four of the text views to the person's fields. The
 * birthday layout, head, score and sex views are left for callers to fill. Instances come from the
 * inflate and bind factories, and the setters schedule updates through the subclass.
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
 * Holds the views of item_user_see_history plus the bindable onClick and dataInfo.
 */
public abstract class ItemUserSeeHistoryBinding extends ViewDataBinding {

  /**
   * Found by id in the subclass; the bindings do not write to it.
   */
  @NonNull
  public final android.widget.LinearLayout birthdayLayout;

  /**
   * Receives the short login time on each pass that covers dataInfo.
   */
  @NonNull
  public final android.widget.TextView timeView;

  /**
   * Receives the age value from dataInfo.
   */
  @NonNull
  public final android.widget.TextView userBirthday;

  /**
   * Found by id and not bound, so callers must fill it.
   */
  @NonNull
  public final com.ellaria.cjds.views.UserHeadView userHead;

  /**
   * Receives the nickname from dataInfo.
   */
  @NonNull
  public final android.widget.TextView userName;

  /**
   * Found by id and not bound; callers fill it directly.
   */
  @NonNull
  public final com.ellaria.cjds.views.UserScoreView userScore;

  /**
   * Found by id and not bound; callers set its image.
   */
  @NonNull
  public final android.widget.ImageView userSex;

  /**
   * Receives the bio from dataInfo.
   */
  @NonNull
  public final android.widget.TextView userSignature;

  /**
   * Listener attached to the root layout, not to any of the field views.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Person shown by this row; the subclass reads four of its fields once per pass.
   */
  @Bindable
  protected com.ellaria.cjds.request.model.response.PeopleResponse mDataInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemUserSeeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout birthdayLayout, android.widget.TextView timeView, android.widget.TextView userBirthday, com.ellaria.cjds.views.UserHeadView userHead, android.widget.TextView userName, com.ellaria.cjds.views.UserScoreView userScore, android.widget.ImageView userSex, android.widget.TextView userSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayLayout = birthdayLayout;
    this.timeView = timeView;
    this.userBirthday = userBirthday;
    this.userHead = userHead;
    this.userName = userName;
    this.userScore = userScore;
    this.userSex = userSex;
    this.userSignature = userSignature;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The subclass sets bit 0x1 and requests a rebind that refreshes only the listener.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public com.ellaria.cjds.request.model.response.PeopleResponse getDataInfo() {
    return mDataInfo;
  }

  /**
   * The subclass stores the person, sets bit 0x2 and schedules a rebind that refreshes only the
   * four texts.
   */
  public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.PeopleResponse dataInfo);

  @NonNull
  public static ItemUserSeeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserSeeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The runtime inflates item_user_see_history and builds the generated subclass registered for
    // that layout id.
    return ViewDataBinding.<ItemUserSeeHistoryBinding>inflateInternal(inflater, R.layout.item_user_see_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUserSeeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserSeeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ItemUserSeeHistoryBinding>inflateInternal(inflater, R.layout.item_user_see_history, null, false, bindingComponent);
  }

  public static ItemUserSeeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSeeHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from item_user_see_history.
    return (ItemUserSeeHistoryBinding) bind(bindingComponent, view, R.layout.item_user_see_history);
  }
}
