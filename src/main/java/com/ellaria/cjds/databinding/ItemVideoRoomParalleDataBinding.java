/*
 * Abstract data-binding class for the item_video_room_paralle_data layout. It exposes the bgImage
 * and userLayout views and holds two bindable variables, a RoomResponse and a click listener. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views; the
 * getters return whatever was last stored. The static factories either inflate the layout or bind
 * a view that is already inflated, and the overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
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
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.response.RoomResponse;

public abstract class ItemVideoRoomParalleDataBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bgImage;

  @NonNull
  public final LinearLayout userLayout;

  @Bindable
  protected RoomResponse mDataInfo;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes in view references it has already resolved from the inflated tree; this
   * constructor only stores them.
   */
  protected ItemVideoRoomParalleDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView bgImage, LinearLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.userLayout = userLayout;
  }

  /**
   * Implementations are expected to store the value in mDataInfo so that getDataInfo returns it.
   */
  public abstract void setDataInfo(@Nullable RoomResponse dataInfo);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public RoomResponse getDataInfo() {
    return mDataInfo;
  }

  @NonNull
  public static ItemVideoRoomParalleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomParalleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the data-binding
    // framework creates for it. When attachToRoot is false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ItemVideoRoomParalleDataBinding>inflateInternal(inflater, R.layout.item_video_room_paralle_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoRoomParalleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomParalleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view gets no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ItemVideoRoomParalleDataBinding>inflateInternal(inflater, R.layout.item_video_room_paralle_data, null, false, component);
  }

  public static ItemVideoRoomParalleDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRoomParalleDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated item_video_room_paralle_data layout.
    return (ItemVideoRoomParalleDataBinding)bind(component, view, R.layout.item_video_room_paralle_data);
  }
}
