/*
 * Abstract data-binding class for the item_video_room_system_message layout. It exposes the
 * messageContent and userName text views and one bindable VideoRoomSystemMessage. A concrete
 * subclass implements setDataInfo, and getDataInfo returns the last stored message. The static
 * factories inflate the layout or bind an existing view, and the overloads without a component use
 * DataBindingUtil's default component.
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
import com.ellaria.cjds.model.videoroom.data.VideoRoomSystemMessage;

public abstract class ItemVideoRoomSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView userName;

  @Bindable
  protected VideoRoomSystemMessage mDataInfo;

  /**
   * Only stores the view references that the subclass resolves from the bindings array.
   */
  protected ItemVideoRoomSystemMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageContent, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContent = messageContent;
    this.userName = userName;
  }

  /**
   * Implementations are expected to keep the value in mDataInfo for getDataInfo.
   */
  public abstract void setDataInfo(@Nullable VideoRoomSystemMessage dataInfo);

  @Nullable
  public VideoRoomSystemMessage getDataInfo() {
    return mDataInfo;
  }

  @NonNull
  public static ItemVideoRoomSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates both the view tree and its matching binding. When attachToRoot is
    // false, root supplies only layout parameters.
    return ViewDataBinding.<ItemVideoRoomSystemMessageBinding>inflateInternal(inflater, R.layout.item_video_room_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoRoomSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent.
    return ViewDataBinding.<ItemVideoRoomSystemMessageBinding>inflateInternal(inflater, R.layout.item_video_room_system_message, null, false, component);
  }

  public static ItemVideoRoomSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRoomSystemMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated item_video_room_system_message layout.
    return (ItemVideoRoomSystemMessageBinding)bind(component, view, R.layout.item_video_room_system_message);
  }
}
