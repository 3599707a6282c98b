/*
 * Declares the typed view holder for the dialog_video_room_data layout: two text views plus a
 * bindable click listener. Every static inflate and bind overload passes this layout's resource id
 * to the base class and casts the result, and the short forms fill in the default binding
 * component. Subclasses implement setOnClick, which writes the protected field that getOnClick
 * reads back.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaria.cjds.R;

public abstract class DialogVideoRoomDataBinding extends ViewDataBinding {
   @NonNull
   public final TextView contentView;
   @NonNull
   public final TextView titleView;
   /**
    * Written by the subclass's setOnClick; getOnClick returns the last value stored, or null
    * before any set.
    */
   @Bindable
   protected OnClickListener mOnClick;

   /**
    * The caller passes views it has already located in the inflated layout; _localFieldCount tells
    * the base class how many observable local fields it tracks.
    */
   protected DialogVideoRoomDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentView, TextView titleView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.contentView = contentView;
      this.titleView = titleView;
   }

   public abstract void setOnClick(@Nullable OnClickListener onClick);

   @Nullable
   public OnClickListener getOnClick() {
      return this.mOnClick;
   }

   @NonNull
   public static DialogVideoRoomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogVideoRoomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (DialogVideoRoomDataBinding)inflateInternal(inflater, R.layout.dialog_video_room_data, root, attachToRoot, component);
   }

   @NonNull
   public static DialogVideoRoomDataBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogVideoRoomDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // A null parent with attachToRoot false returns a detached tree, so the caller must add the
      // root view itself.
      return (DialogVideoRoomDataBinding)inflateInternal(inflater, R.layout.dialog_video_room_data, (ViewGroup)null, false, component);
   }

   public static DialogVideoRoomDataBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DialogVideoRoomDataBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps an already inflated view instead of inflating; the layout id lets the base class
      // pick the matching binding class.
      return (DialogVideoRoomDataBinding)bind(component, view, R.layout.dialog_video_room_data);
   }
}
