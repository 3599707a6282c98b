/*
 * Abstract data-binding class for the item_video_room_type layout. It exposes the lineView and
 * textButton views and holds one bindable variable, a click listener. setOnClick is abstract, so a
 * concrete subclass decides where the listener is applied, and getOnClick returns the last stored
 * listener. The static factories inflate the layout or bind an already-inflated view, and the
 * overloads without a component use DataBindingUtil's default component.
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

public abstract class ItemVideoRoomTypeBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView textButton;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Only stores the two view references that the subclass resolves from the inflated tree.
   */
  protected ItemVideoRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TextView textButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.textButton = textButton;
  }

  /**
   * Implementations are expected to store the listener in mOnClick so that getOnClick returns it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemVideoRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // provides only layout parameters.
    return ViewDataBinding.<ItemVideoRoomTypeBinding>inflateInternal(inflater, R.layout.item_video_room_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent.
    return ViewDataBinding.<ItemVideoRoomTypeBinding>inflateInternal(inflater, R.layout.item_video_room_type, null, false, component);
  }

  public static ItemVideoRoomTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRoomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated item_video_room_type layout.
    return (ItemVideoRoomTypeBinding)bind(component, view, R.layout.item_video_room_type);
  }
}
