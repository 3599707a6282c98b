/*
 * Exposes the four views of the view_video_room_paralle_list layout, two image buttons, a
 * RecyclerView and a title text, and keeps a bindable click listener that the subclass applies to
 * the two buttons. Static factories inflate the layout or bind to an existing root, all ending in
 * the base-class inflateInternal or bind keyed by R.layout.view_video_room_paralle_list, with
 * DataBindingUtil.getDefaultComponent() as the default component. getOnClick reads the stored
 * listener, and the abstract setOnClick lets the subclass mark the binding dirty when the listener
 * changes.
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
 * Holds the views of view_video_room_paralle_list plus the bindable onClick.
 */
public abstract class ViewVideoRoomParalleListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView lastButton;

  @NonNull
  public final android.widget.ImageView nextButton;

  /**
   * Handed out as a plain reference; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * One listener shared by lastButton and nextButton; it is null until setOnClick is called.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ViewVideoRoomParalleListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView lastButton, android.widget.ImageView nextButton, android.support.v7.widget.RecyclerView recyclerView, android.widget.TextView titleView) {
    // The base class is initialised before the four view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.lastButton = lastButton;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    // May differ from what the buttons hold while a rebind is still pending.
    return mOnClick;
  }

  /**
   * Abstract so the subclass can record its dirty bit and request a rebind when the listener
   * changes.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static ViewVideoRoomParalleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoRoomParalleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, a non-null root lends layout parameters only.
    return ViewDataBinding.<ViewVideoRoomParalleListBinding>inflateInternal(inflater, R.layout.view_video_room_paralle_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewVideoRoomParalleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoRoomParalleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ViewVideoRoomParalleListBinding>inflateInternal(inflater, R.layout.view_video_room_paralle_list, null, false, bindingComponent);
  }

  public static ViewVideoRoomParalleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoRoomParalleListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated view_video_room_paralle_list layout for the cast to
    // hold.
    return (ViewVideoRoomParalleListBinding) bind(bindingComponent, view, R.layout.view_video_room_paralle_list);
  }
}
