/*
 * Declares the binding for the fragment_my_video_room layout: five typed view references and one
 * bindable click listener. A subclass supplies the views through the protected constructor.
 * Callers get an instance either from an inflate overload, which builds a new view tree, or from
 * bind, which wraps a tree that already exists. Both paths use the same layout resource. The
 * listener is stored here, but applying it to views is left to the abstract setOnClick.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.VideoRoomParallelListView;

public abstract class FragmentMyVideoRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView createRoom;

  @NonNull
  public final RelativeLayout createRoomLayout;

  @NonNull
  public final VideoRoomParallelListView followRoomLayout;

  @NonNull
  public final VideoRoomParallelListView historyRoomLayout;

  @NonNull
  public final VideoRoomParallelListView myRoomLayout;

  /**
   * Read back by getOnClick; the subclass writes it in setOnClick before scheduling a rebind, so a
   * getter call right after setOnClick sees the new value even before views are updated.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
   * tracks; each view argument must already be cast to its declared type.
   */
  protected FragmentMyVideoRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createRoom, RelativeLayout createRoomLayout, VideoRoomParallelListView followRoomLayout,
      VideoRoomParallelListView historyRoomLayout, VideoRoomParallelListView myRoomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createRoom = createRoom;
    this.createRoomLayout = createRoomLayout;
    this.followRoomLayout = followRoomLayout;
    this.historyRoomLayout = historyRoomLayout;
    this.myRoomLayout = myRoomLayout;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters. The app-wide default binding component is used.
   */
  @NonNull
  public static FragmentMyVideoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVideoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyVideoRoomBinding>inflateInternal(inflater, R.layout.fragment_my_video_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyVideoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVideoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentMyVideoRoomBinding>inflateInternal(inflater, R.layout.fragment_my_video_room, null, false, component);
  }

  /**
   * Wraps an existing hierarchy instead of inflating one; the view is expected to come from
   * fragment_my_video_room.
   */
  public static FragmentMyVideoRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyVideoRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyVideoRoomBinding)bind(component, view, R.layout.fragment_my_video_room);
  }
}
