/*
 * Abstract base that gives the admin-chat screen typed access to the three views of
 * R.layout.activity_admin_chat; it declares no variables. inflate and bind pass the layout id to
 * ViewDataBinding, which creates the concrete binding, and the constructor only stores the views
 * it is handed. The overloads without a component fill in DataBindingUtil's default one and
 * forward to the overload that takes it.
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
import com.ellaria.cjds.views.TitleLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

/**
 * Holds the views of R.layout.activity_admin_chat: the message list of the system account.
 */
public abstract class ActivityAdminChatBinding extends ViewDataBinding {
  @NonNull
  public final MessageLayout chatMessageLayout;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Views arrive already located and cast by the subclass. Each is declared in the layout, so none
   * is null.
   */
  protected ActivityAdminChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MessageLayout chatMessageLayout, View statusBarLayout,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageLayout = chatMessageLayout;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityAdminChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAdminChatBinding>inflateInternal(inflater, R.layout.activity_admin_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityAdminChatBinding>inflateInternal(inflater, R.layout.activity_admin_chat, null, false, component);
  }

  public static ActivityAdminChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an activity_admin_chat tree.
    return (ActivityAdminChatBinding)bind(component, view, R.layout.activity_admin_chat);
  }
}
