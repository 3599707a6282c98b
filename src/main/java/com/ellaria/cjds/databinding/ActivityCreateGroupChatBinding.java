/*
 * Gives typed, non-null handles to the views of the activity_create_group_chat layout, plus one
 * bindable click listener and static factories that either inflate that layout or wrap a view
 * already inflated from it. The constructor only stores the view references a concrete subclass
 * passes in. That subclass also implements setOnClick, and getOnClick reads back the protected
 * field it writes. The overloads without a component argument forward to the ones taking
 * DataBindingUtil's default component, so every path ends in inflateInternal or bind with the same
 * layout id.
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
import com.ellaria.cjds.views.TitleLayout;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public abstract class ActivityCreateGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final LineControllerView groupType;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Holds the listener last given to setOnClick; it is null until then and getOnClick returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityCreateGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactListView contactListView, LineControllerView groupType, View statusBarLayout,
      TitleLayout titleLayout) {
    // _localFieldCount tells the base class how many observable fields it must keep change
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactListView = contactListView;
    this.groupType = groupType;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Behaves like the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go straight to inflation, so with attachToParent false the parent
    // only supplies layout parameters and the caller must add the root itself.
    return ViewDataBinding.<ActivityCreateGroupChatBinding>inflateInternal(inflater, R.layout.activity_create_group_chat, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityCreateGroupChatBinding>inflateInternal(inflater, R.layout.activity_create_group_chat, null, false, component);
  }

  public static ActivityCreateGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_create_group_chat, because the
    // lookup is driven by the layout id and not by the view's type.
    return (ActivityCreateGroupChatBinding)bind(component, view, R.layout.activity_create_group_chat);
  }
}
