/*
 * Declares typed fields for the video room screen's fifteen views and a bindable click listener,
 * with static factories that inflate R.layout.activity_video_room or bind an existing view. Every
 * factory goes through ViewDataBinding.inflateInternal or bind, uses DataBindingUtil's default
 * component when none is given, and casts the result to this type. A concrete subclass must supply
 * all fifteen views to the constructor and implement setOnClick, which is the only abstract
 * member.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellaria.cjds.R;

public abstract class ActivityVideoRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView exteButton;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final TextView inputButton;

  /**
   * Both list fields use the support-library RecyclerView class imported above, not a platform
   * widget.
   */
  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final TextView noticeButton;

  @NonNull
  public final RecyclerView peopleRecyclerView;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ImageView setingButton;

  @NonNull
  public final TextView sizeView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final ImageView takeSeatButton;

  /**
   * Stays null until the subclass's setOnClick assigns it, and getOnClick returns it unchanged.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Arguments follow alphabetical field order. Among them are six ImageViews, six TextViews and
   * two RecyclerViews, so a subclass that swaps two of the same type still compiles but binds the
   * wrong views. The order must match exactly.
   */
  protected ActivityVideoRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView backgroundImage, ImageView exteButton, TextView followButton,
      ImageView giftButton, TextView inputButton, RecyclerView messageRecyclerView,
      TextView noticeButton, RecyclerView peopleRecyclerView, TextView resetButton,
      TextView roomName, ImageView setingButton, TextView sizeView, View statusBarLayout,
      ImageView takeSeatButton) {
    // _localFieldCount tells the parent how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.exteButton = exteButton;
    this.followButton = followButton;
    this.giftButton = giftButton;
    this.inputButton = inputButton;
    this.messageRecyclerView = messageRecyclerView;
    this.noticeButton = noticeButton;
    this.peopleRecyclerView = peopleRecyclerView;
    this.resetButton = resetButton;
    this.roomName = roomName;
    this.setingButton = setingButton;
    this.sizeView = sizeView;
    this.statusBarLayout = statusBarLayout;
    this.takeSeatButton = takeSeatButton;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true; otherwise root just
   * provides layout parameters.
   */
  @NonNull
  public static ActivityVideoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRoomBinding>inflateInternal(inflater, R.layout.activity_video_room, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, with root null and attachToRoot false.
   */
  @NonNull
  public static ActivityVideoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRoomBinding>inflateInternal(inflater, R.layout.activity_video_room, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_video_room instead of inflating a new tree.
   */
  public static ActivityVideoRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoRoomBinding)bind(component, view, R.layout.activity_video_room);
  }
}
