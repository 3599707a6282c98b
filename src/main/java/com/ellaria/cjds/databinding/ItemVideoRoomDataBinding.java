/*
 * Gives typed access to the views of the item_video_room_data layout. Each static inflate or bind
 * overload hands that layout id to the ViewDataBinding base, which builds the concrete subclass
 * and returns it as this type. bgImage and userLayout are set once by the constructor. onClick and
 * dataInfo are read through the getters here and written only through the subclass setters, which
 * also mark them dirty and schedule a rebind.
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
 * Holds the views of item_video_room_data plus the bindable onClick and dataInfo.
 */
public abstract class ItemVideoRoomDataBinding extends ViewDataBinding {

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView bgImage;

  @NonNull
  public final android.widget.LinearLayout userLayout;

  /**
   * The subclass setter assigns this together with its dirty bit. Setting the field directly would
   * not by itself reach the views.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected com.ellaria.cjds.request.model.response.RoomResponse mDataInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemVideoRoomDataBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView bgImage, android.widget.LinearLayout userLayout) {
    // The local field count tells the base how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.userLayout = userLayout;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public com.ellaria.cjds.request.model.response.RoomResponse getDataInfo() {
    return mDataInfo;
  }

  public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.RoomResponse dataInfo);

  @NonNull
  public static ItemVideoRoomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. With attachToRoot true, the inflated root
    // is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemVideoRoomDataBinding>inflateInternal(inflater, R.layout.item_video_room_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemVideoRoomDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // There is no parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemVideoRoomDataBinding>inflateInternal(inflater, R.layout.item_video_room_data, null, false, bindingComponent);
  }

  public static ItemVideoRoomDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRoomDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_video_room_data instead of inflating a new one.
    return (ItemVideoRoomDataBinding) bind(bindingComponent, view, R.layout.item_video_room_data);
  }
}
