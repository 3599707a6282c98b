/*
 * Declares the views of the activity_video_room_list layout, together with the onClick variable
 * and static factories. The views are two clickable RelativeLayouts with their text and line
 * views, a FrameLayout container and the status bar spacer. The constructor stores the eight views
 * that a concrete subclass picks from the inflated tree. mOnClick is only read here; setOnClick is
 * abstract so the subclass can store the listener, mark it dirty and apply it on the next rebind.
 * The short inflate and bind forms supply DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;

/**
 * Holds the views of R.layout.activity_video_room_list: the "all" and "mine" tabs over the fragment
 * container. Both tabs get the onClick listener.
 */
public abstract class ActivityVideoRoomListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allButton;

  @NonNull
  public final View allLine;

  @NonNull
  public final TextView allText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout myButton;

  @NonNull
  public final View myLine;

  @NonNull
  public final TextView myText;

  @NonNull
  public final View statusBarLayout;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityVideoRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout allButton, View allLine, TextView allText,
      FrameLayout frameLayout, RelativeLayout myButton, View myLine, TextView myText,
      View statusBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = allButton;
    this.allLine = allLine;
    this.allText = allText;
    this.frameLayout = frameLayout;
    this.myButton = myButton;
    this.myLine = myLine;
    this.myText = myText;
    this.statusBarLayout = statusBarLayout;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the stored field without touching the views, so it reflects a newly set listener
    // even before the rebind has applied it.
    return mOnClick;
  }

  /**
   * The implementation stores the listener in mOnClick and schedules a rebind; setVariable routes
   * variable id 1 here.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @NonNull
  public static ActivityVideoRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding created for that layout, typed as this class.
    return ViewDataBinding.<ActivityVideoRoomListBinding>inflateInternal(inflater, R.layout.activity_video_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityVideoRoomListBinding>inflateInternal(inflater, R.layout.activity_video_room_list, null, false, component);
  }

  public static ActivityVideoRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root of activity_video_room_list; the cast assumes the binding
    // found belongs to this layout.
    return (ActivityVideoRoomListBinding)bind(component, view, R.layout.activity_video_room_list);
  }
}
