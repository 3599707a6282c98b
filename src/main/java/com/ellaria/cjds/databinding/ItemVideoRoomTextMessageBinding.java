/*
 * Abstract data-binding class for the item_video_room_text_message layout. It exposes the
 * messageContent and userName text views and a userHead image view, and holds one bindable
 * VideoRoomTextMessage. A concrete subclass implements setDataInfo, and getDataInfo returns the
 * last stored message. The static factories inflate the layout or bind an existing view, and the
 * overloads without a component fall back to DataBindingUtil's default component.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ellaria.cjds.R;
import com.ellaria.cjds.model.videoroom.data.VideoRoomTextMessage;

public abstract class ItemVideoRoomTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageContent;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final TextView userName;

  @Bindable
  protected VideoRoomTextMessage mDataInfo;

  /**
   * Stores the three view references passed down by the subclass. It does not look them up itself.
   */
  protected ItemVideoRoomTextMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageContent, RoundedImageView userHead, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContent = messageContent;
    this.userHead = userHead;
    this.userName = userName;
  }

  /**
   * Implementations are expected to store the value in mDataInfo for getDataInfo.
   */
  public abstract void setDataInfo(@Nullable VideoRoomTextMessage dataInfo);

  @Nullable
  public VideoRoomTextMessage getDataInfo() {
    return mDataInfo;
  }

  @NonNull
  public static ItemVideoRoomTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root is consulted only for layout parameters.
    return ViewDataBinding.<ItemVideoRoomTextMessageBinding>inflateInternal(inflater, R.layout.item_video_room_text_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoRoomTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is left without a parent.
    return ViewDataBinding.<ItemVideoRoomTextMessageBinding>inflateInternal(inflater, R.layout.item_video_room_text_message, null, false, component);
  }

  public static ItemVideoRoomTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRoomTextMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated item_video_room_text_message layout.
    return (ItemVideoRoomTextMessageBinding)bind(component, view, R.layout.item_video_room_text_message);
  }
}
