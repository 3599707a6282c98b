/*
 * Abstract base that gives the add-share screen typed access to the views of
 * R.layout.activity_add_share and to one click-listener variable. Callers get an instance from
 * inflate or bind. Both routes pass the layout id to ViewDataBinding, which creates the concrete
 * binding for that layout, so the result always belongs to this layout. The view fields are set
 * once in the constructor and never reassigned. Only mOnClick changes, through the abstract
 * setOnClick that the subclass implements to schedule a rebind. getOnClick returns the value
 * stored last, which is null until a listener is set.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

/**
 * Holds the views of R.layout.activity_add_share: text, photo grid, place row and visibility row.
 * The two rows and the send button get the onClick listener.
 */
public abstract class ActivityAddShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final ImageView limitIcon;

  @NonNull
  public final LinearLayout limitLayout;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final ImageView positioningIcon;

  @NonNull
  public final LinearLayout positioningLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Shared click listener. It stays null until setOnClick runs, and the subclass copies it onto
   * the clickable views on the next rebind, not at once.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives views the subclass has already found and cast, in parameter order. _localFieldCount
   * is the number of observable fields the base class watches.
   */
  protected ActivityAddShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, EditText inputView, ImageView limitIcon,
      LinearLayout limitLayout, TextView limitText, ImageView positioningIcon,
      LinearLayout positioningLayout, RecyclerView recyclerView, TextView sendButton,
      View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.inputView = inputView;
    this.limitIcon = limitIcon;
    this.limitLayout = limitLayout;
    this.limitText = limitText;
    this.positioningIcon = positioningIcon;
    this.positioningLayout = positioningLayout;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and requests a rebind. Views therefore
   * change only when the pending bindings run.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @NonNull
  public static ActivityAddShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ActivityAddShareBinding>inflateInternal(inflater, R.layout.activity_add_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddShareBinding>inflateInternal(inflater, R.layout.activity_add_share, null, false, component);
  }

  public static ActivityAddShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_add_share tree, because the base
    // bind looks the binding up by this layout id.
    return (ActivityAddShareBinding)bind(component, view, R.layout.activity_add_share);
  }
}
