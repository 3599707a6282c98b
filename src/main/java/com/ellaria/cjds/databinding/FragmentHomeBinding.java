/*
 * Exposes the views of the fragment_home layout as final fields, together with one bindable click
 * listener. Seven LinearLayout and TextView pairs, numbered 1 to 7, sit next to buttons, a
 * location text, a search layout, a refresh layout and a status bar view. The concrete subclass
 * sets mOnClick and applies it to the layout's clickable views in executeBindings. Static
 * factories inflate or bind R.layout.fragment_home; each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin.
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
 * Holds the views of fragment_home plus the bindable onClick.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  /**
   * In the subclass, this is one of the seven views that get the shared onClick listener whenever
   * it is rebound.
   */
  @NonNull
  public final android.widget.TextView flipCardButton;

  /**
   * layout1 to layout7 are each found by their own id, and each has a matching textView with the
   * same number.
   */
  @NonNull
  public final android.widget.LinearLayout layout1;

  @NonNull
  public final android.widget.LinearLayout layout2;

  @NonNull
  public final android.widget.LinearLayout layout3;

  @NonNull
  public final android.widget.LinearLayout layout4;

  @NonNull
  public final android.widget.LinearLayout layout5;

  @NonNull
  public final android.widget.LinearLayout layout6;

  @NonNull
  public final android.widget.LinearLayout layout7;

  /**
   * Also receives the shared onClick listener, so taps on the location text reach the same handler
   * as the buttons.
   */
  @NonNull
  public final android.widget.TextView locationText;

  /**
   * Receives the shared onClick listener in the subclass even though it is a LinearLayout rather
   * than a button.
   */
  @NonNull
  public final android.widget.LinearLayout poiSearchLayout;

  @NonNull
  public final android.widget.TextView randomButton;

  /**
   * Taken from bindings slot 9 and matched by R.id.refreshLayout.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView sendButton;

  @NonNull
  public final android.widget.TextView shareButton;

  @NonNull
  public final android.view.View statusBarLayout;

  /**
   * textView1 to textView7 get no listener or binding expression; they are only exposed for code
   * to set their contents.
   */
  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final android.widget.TextView textView7;

  /**
   * The seventh view in the shared click group; the other six are flipCardButton, locationText,
   * poiSearchLayout, randomButton, sendButton and shareButton.
   */
  @NonNull
  public final android.widget.TextView voiceRoomButton;

  /**
   * One listener for all the clickable views, so the handler must tell them apart, for example by
   * view id. It stays null until setOnClick is called.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView flipCardButton, android.widget.LinearLayout layout1, android.widget.LinearLayout layout2, android.widget.LinearLayout layout3, android.widget.LinearLayout layout4, android.widget.LinearLayout layout5, android.widget.LinearLayout layout6, android.widget.LinearLayout layout7, android.widget.TextView locationText, android.widget.LinearLayout poiSearchLayout, android.widget.TextView randomButton, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView sendButton, android.widget.TextView shareButton, android.view.View statusBarLayout, android.widget.TextView textView1, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.widget.TextView voiceRoomButton) {
    // The superclass constructor runs before the 23 view fields are assigned; the argument order
    // is alphabetical and must match the subclass's casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.flipCardButton = flipCardButton;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.locationText = locationText;
    this.poiSearchLayout = poiSearchLayout;
    this.randomButton = randomButton;
    this.refreshLayout = refreshLayout;
    this.sendButton = sendButton;
    this.shareButton = shareButton;
    this.statusBarLayout = statusBarLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.voiceRoomButton = voiceRoomButton;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    // Returns the last listener passed to setOnClick, or null if none has been set.
    return mOnClick;
  }

  /**
   * The subclass stores the listener, marks its dirty bit and schedules a rebind, so views update
   * on the next executeBindings rather than at once.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the library to return the binding registered for R.layout.fragment_home.
    return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
  }
}
