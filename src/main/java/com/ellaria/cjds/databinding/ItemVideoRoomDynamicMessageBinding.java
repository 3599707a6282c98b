/*
 * Gives typed access to the views of the item_video_room_dynamic_message layout. The static
 * inflate and bind overloads hand that layout id to the ViewDataBinding base, which builds the
 * concrete subclass. messageContent and userName are set by the constructor. The
 * VideoRoomDynamicMessage in mDataInfo is read through getDataInfo and changed only through the
 * subclass setter, which also schedules the text refresh.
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
 * Holds the views of item_video_room_dynamic_message plus the bindable dataInfo.
 */
public abstract class ItemVideoRoomDynamicMessageBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView messageContent;

  @NonNull
  public final android.widget.TextView userName;

  /**
   * The subclass setter writes this together with its dirty bit. A direct assignment does not
   * refresh the TextViews by itself.
   */
  @Bindable
  protected com.ellaria.cjds.model.videoroom.data.VideoRoomDynamicMessage mDataInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemVideoRoomDynamicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView messageContent, android.widget.TextView userName) {
    // The subclass passes 0 here, as no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContent = messageContent;
    this.userName = userName;
  }

  @Nullable
  public com.ellaria.cjds.model.videoroom.data.VideoRoomDynamicMessage getDataInfo() {
    return mDataInfo;
  }

  public abstract void setDataInfo(@Nullable com.ellaria.cjds.model.videoroom.data.VideoRoomDynamicMessage dataInfo);

  @NonNull
  public static ItemVideoRoomDynamicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomDynamicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemVideoRoomDynamicMessageBinding>inflateInternal(inflater, R.layout.item_video_room_dynamic_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemVideoRoomDynamicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomDynamicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // There is no parent, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.<ItemVideoRoomDynamicMessageBinding>inflateInternal(inflater, R.layout.item_video_room_dynamic_message, null, false, bindingComponent);
  }

  public static ItemVideoRoomDynamicMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRoomDynamicMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_video_room_dynamic_message rather than inflating a
    // new one.
    return (ItemVideoRoomDynamicMessageBinding) bind(bindingComponent, view, R.layout.item_video_room_dynamic_message);
  }
}
