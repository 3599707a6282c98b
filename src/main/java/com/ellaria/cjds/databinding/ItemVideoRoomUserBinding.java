/*
 * Gives typed access to the four child views of the item_video_room_user layout and to its
 * bindable onClick. The static inflate and bind overloads hand that layout id to the
 * ViewDataBinding base, which builds the concrete subclass. The views are set by the constructor.
 * onClick is read through getOnClick and changed only through the subclass setter, which also
 * marks it dirty and schedules a rebind.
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
 * Holds the views of item_video_room_user plus the bindable onClick.
 */
public abstract class ItemVideoRoomUserBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView maiIcon;

  @NonNull
  public final android.widget.RelativeLayout maiLayout;

  @NonNull
  public final android.widget.TextView numText;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView userHead;

  /**
   * The subclass setter writes this together with its dirty bit. A direct assignment does not
   * reach the root view's listener by itself.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemVideoRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView maiIcon, android.widget.RelativeLayout maiLayout, android.widget.TextView numText, com.makeramen.roundedimageview.RoundedImageView userHead) {
    // The subclass passes 0 here, as no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.maiIcon = maiIcon;
    this.maiLayout = maiLayout;
    this.numText = numText;
    this.userHead = userHead;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static ItemVideoRoomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemVideoRoomUserBinding>inflateInternal(inflater, R.layout.item_video_room_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemVideoRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // There is no parent, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.<ItemVideoRoomUserBinding>inflateInternal(inflater, R.layout.item_video_room_user, null, false, bindingComponent);
  }

  public static ItemVideoRoomUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRoomUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_video_room_user instead of inflating a new one.
    return (ItemVideoRoomUserBinding) bind(bindingComponent, view, R.layout.item_video_room_user);
  }
}
