/*
 * Declares typed fields for the room settings layout's views and a click-listener property. Static
 * methods inflate the layout or bind an existing view tree through the data binding library. A
 * subclass fills the fields in the protected constructor and implements setOnClick; the getter
 * only returns what was stored.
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
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.input.SwitchButtonView;
import com.ellaria.cjds.views.input.TextButtonView;

/**
 * Holds the views of R.layout.activity_room_seting: the room's name, seats, type, comment switch and
 * notice, the report row and the host's online, offline and dissolve buttons.
 */
public abstract class ActivityRoomSetingBinding extends ViewDataBinding {
  /**
   * This binding attaches no listener to the switch; the views that receive mOnClick are chosen in
   * the implementing class.
   */
  @NonNull
  public final SwitchButtonView commtentSwitch;

  @NonNull
  public final TextButtonView complaintsInput;

  @NonNull
  public final TextButtonView countInput;

  @NonNull
  public final TextButtonView dissolutionButton;

  @NonNull
  public final TextButtonView nameInput;

  @NonNull
  public final TextButtonView noticeButton;

  /**
   * A plain TextView beside noticeButton; like commtentSwitch, it is reached only by its id and
   * gets no listener.
   */
  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView offLineButton;

  @NonNull
  public final TextView onLineButton;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextButtonView typeInput;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityRoomSetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButtonView commtentSwitch, TextButtonView complaintsInput,
      TextButtonView countInput, TextButtonView dissolutionButton, TextButtonView nameInput,
      TextButtonView noticeButton, TextView noticeText, TextView offLineButton,
      TextView onLineButton, View statusBarLayout, TitleLayout titleLayout,
      TextButtonView typeInput) {
    // The implementing class passes 0 here, since the layout has no observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.commtentSwitch = commtentSwitch;
    this.complaintsInput = complaintsInput;
    this.countInput = countInput;
    this.dissolutionButton = dissolutionButton;
    this.nameInput = nameInput;
    this.noticeButton = noticeButton;
    this.noticeText = noticeText;
    this.offLineButton = offLineButton;
    this.onLineButton = onLineButton;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    this.typeInput = typeInput;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @NonNull
  public static ActivityRoomSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_room_seting and returns its binding; with attachToRoot
    // true, the tree joins root.
    return ViewDataBinding.<ActivityRoomSetingBinding>inflateInternal(inflater, R.layout.activity_room_seting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomSetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSetingBinding>inflateInternal(inflater, R.layout.activity_room_seting, null, false, component);
  }

  public static ActivityRoomSetingBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from activity_room_seting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomSetingBinding)bind(component, view, R.layout.activity_room_seting);
  }
}
