/*
 * Exposes the nineteen views of the group settings screen as final fields, from the header and
 * member list through the switch rows to exitButton, and carries one bindable click listener.
 * Static factories inflate R.layout.activity_group_seting or attach to a tree already inflated
 * from it, and the listener is set afterwards through setOnClick. setOnClick is abstract, so how
 * the listener reaches the rows is up to the concrete binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.input.SwitchButtonView;
import com.ellaria.cjds.views.input.TextButtonView;

/**
 * Holds the views of R.layout.activity_group_seting: header, members, notice, name, my nickname, code,
 * history, management, pin and mute switches and the leave button. The rows get the onClick listener.
 */
public abstract class ActivityGroupSetingBinding extends ViewDataBinding {
  @NonNull
  public final TextView exitButton;

  @NonNull
  public final LinearLayout groupLayout;

  /**
   * Typed as the app's own row widget, so the layout element with this id must be a
   * TextButtonView, or a subclass cast to this type fails.
   */
  @NonNull
  public final TextButtonView groupNikeName;

  @NonNull
  public final ImageView gtoupImage;

  @NonNull
  public final TextView gtoupName;

  @NonNull
  public final TextButtonView gtoupNameButton;

  @NonNull
  public final TextView gtoupSignature;

  @NonNull
  public final TextButtonView historyButton;

  @NonNull
  public final TextButtonView managementButton;

  @NonNull
  public final TextButtonView noticeButton;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextButtonView peopleButton;

  @NonNull
  public final RecyclerView peopleRecyclerView;

  @NonNull
  public final TextButtonView qrcodeButton;

  /**
   * receiveMessageButton and topButton are SwitchButtonView, not TextButtonView, and any subclass
   * cast must keep that split.
   */
  @NonNull
  public final SwitchButtonView receiveMessageButton;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final SwitchButtonView topButton;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Nineteen views in alphabetical order of field name; a subclass that passes them by position
   * must keep this exact order, because several share a type, such as gtoupName and
   * gtoupSignature, and a swap would still compile.
   */
  protected ActivityGroupSetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView exitButton, LinearLayout groupLayout,
      TextButtonView groupNikeName, ImageView gtoupImage, TextView gtoupName,
      TextButtonView gtoupNameButton, TextView gtoupSignature, TextButtonView historyButton,
      TextButtonView managementButton, TextButtonView noticeButton, TextView noticeText,
      TextButtonView peopleButton, RecyclerView peopleRecyclerView, TextButtonView qrcodeButton,
      SwitchButtonView receiveMessageButton, View statusBarLayout, TextView sumText,
      TitleLayout titleLayout, SwitchButtonView topButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitButton = exitButton;
    this.groupLayout = groupLayout;
    this.groupNikeName = groupNikeName;
    this.gtoupImage = gtoupImage;
    this.gtoupName = gtoupName;
    this.gtoupNameButton = gtoupNameButton;
    this.gtoupSignature = gtoupSignature;
    this.historyButton = historyButton;
    this.managementButton = managementButton;
    this.noticeButton = noticeButton;
    this.noticeText = noticeText;
    this.peopleButton = peopleButton;
    this.peopleRecyclerView = peopleRecyclerView;
    this.qrcodeButton = qrcodeButton;
    this.receiveMessageButton = receiveMessageButton;
    this.statusBarLayout = statusBarLayout;
    this.sumText = sumText;
    this.titleLayout = titleLayout;
    this.topButton = topButton;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns null until a listener has been set.
    return mOnClick;
  }

  /**
   * Abstract, so the concrete binding decides how storing the listener is tied to applying it to
   * the rows.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @NonNull
  public static ActivityGroupSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the return value is still this
    // binding.
    return ViewDataBinding.<ActivityGroupSetingBinding>inflateInternal(inflater, R.layout.activity_group_seting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSetingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and the caller must place
    // binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSetingBinding>inflateInternal(inflater, R.layout.activity_group_seting, null, false, component);
  }

  public static ActivityGroupSetingBinding bind(@NonNull View view) {
    // The view must be the root inflated from this layout, since the binding is found through that
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupSetingBinding)bind(component, view, R.layout.activity_group_seting);
  }
}
