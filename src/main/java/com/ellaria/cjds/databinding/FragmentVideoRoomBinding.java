/*
 * Declares the typed view fields and the bindable click listener of a fragment layout, plus static
 * factories that inflate or bind it. The concrete subclass supplies setOnClick and the rebinding
 * logic. The factories without a component pass DataBindingUtil's default component to the
 * deprecated overloads, so every path ends in inflateInternal or the base bind with the same
 * layout id. The view fields are final and assigned once from the subclass constructor.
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
 * Holds the views of fragment_video_room plus the bindable onClick.
 */
public abstract class FragmentVideoRoomBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView createRoom;

  @NonNull
  public final com.ellaria.cjds.views.EmptyView emptyView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.ellaria.cjds.views.SupportEmptyRecyclerView roomRecyclerView;

  @NonNull
  public final android.support.v7.widget.RecyclerView typeRecyclerView;

  /**
   * Written by the subclass setter, which also marks it dirty; assigning the field directly would
   * skip that, so the view would not see the new listener until another change forces a rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected FragmentVideoRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView createRoom, com.ellaria.cjds.views.EmptyView emptyView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.ellaria.cjds.views.SupportEmptyRecyclerView roomRecyclerView, android.support.v7.widget.RecyclerView typeRecyclerView) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.createRoom = createRoom;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.roomRecyclerView = roomRecyclerView;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    // Returns the last value given to setOnClick, even before executeBindings has attached it to a
    // view.
    return mOnClick;
  }

  /**
   * The shown implementation stores the listener, sets its dirty bit, notifies observers and
   * requests a rebind.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static FragmentVideoRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentVideoRoomBinding>inflateInternal(inflater, R.layout.fragment_video_room, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVideoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentVideoRoomBinding>inflateInternal(inflater, R.layout.fragment_video_room, null, false, bindingComponent);
  }

  public static FragmentVideoRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoRoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects view to be the root of an inflated copy of this layout; the cast relies on the base
    // bind returning a binding for that layout id.
    return (FragmentVideoRoomBinding) bind(bindingComponent, view, R.layout.fragment_video_room);
  }
}
