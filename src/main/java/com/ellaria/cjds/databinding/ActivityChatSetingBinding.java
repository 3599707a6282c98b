/*
 * Holds the typed views of the chat settings layout and the click-listener variable shared with
 * the concrete subclass. The views include a user layout with head image and name, three text
 * buttons, three switch views and two text views. Instances come from the static inflate and bind
 * overloads, all routed to the data binding library with R.layout.activity_chat_seting. The
 * library builds the subclass, which passes every view into the constructor here. The listener is
 * read through getOnClick and changed only through the abstract setOnClick.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.input.SwitchButtonView;
import com.ellaria.cjds.views.input.TextButtonView;

public abstract class ActivityChatSetingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final SwitchButtonView blackListButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final SwitchButtonView followButton;

  @NonNull
  public final TextButtonView historyButton;

  @NonNull
  public final TextButtonView remarkButton;

  @NonNull
  public final TextButtonView reportButton;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final SwitchButtonView topButton;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass its views
   * in exactly this sequence.
   */
  protected ActivityChatSetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton, SwitchButtonView blackListButton, TextView deleteButton,
      SwitchButtonView followButton, TextButtonView historyButton, TextButtonView remarkButton,
      TextButtonView reportButton, View statusBarLayout, TitleLayout titleLayout,
      SwitchButtonView topButton, ImageView userHead, LinearLayout userLayout, TextView userName) {
    // The local field count is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.blackListButton = blackListButton;
    this.deleteButton = deleteButton;
    this.followButton = followButton;
    this.historyButton = historyButton;
    this.remarkButton = remarkButton;
    this.reportButton = reportButton;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    this.topButton = topButton;
    this.userHead = userHead;
    this.userLayout = userLayout;
    this.userName = userName;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityChatSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component substitute DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityChatSetingBinding>inflateInternal(inflater, R.layout.activity_chat_seting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the tree comes back detached from any parent.
    return ViewDataBinding.<ActivityChatSetingBinding>inflateInternal(inflater, R.layout.activity_chat_seting, null, false, component);
  }

  public static ActivityChatSetingBinding bind(@NonNull View view) {
    // The default component is filled in before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // view came from this layout.
    return (ActivityChatSetingBinding)bind(component, view, R.layout.activity_chat_seting);
  }
}
