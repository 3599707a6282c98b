/*
 * Holds the views of the activity_choose_room_type layout: a room-type list, its empty view, a
 * status bar spacer and a title bar. The layout has no bindable variables. Static factories either
 * inflate this layout or attach to a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the ones that take it, and those
 * call ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityChooseRoomTypeBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor and stays the same for the life of the binding.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SupportEmptyRecyclerView roomTypeRecyclerView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the four
   * views in order.
   */
  protected ActivityChooseRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, SupportEmptyRecyclerView roomTypeRecyclerView, View statusBarLayout,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.roomTypeRecyclerView = roomTypeRecyclerView;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityChooseRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_choose_room_type into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityChooseRoomTypeBinding>inflateInternal(inflater, R.layout.activity_choose_room_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityChooseRoomTypeBinding>inflateInternal(inflater, R.layout.activity_choose_room_type, null, false, component);
  }

  public static ActivityChooseRoomTypeBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_choose_room_type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static ActivityChooseRoomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so the returned binding can be cast to this type.
    return (ActivityChooseRoomTypeBinding)bind(component, view, R.layout.activity_choose_room_type);
  }
}
