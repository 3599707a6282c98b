/*
 * Declares the three public views of the item_chat_message_all_history layout, a head image and
 * two texts, and its single bindable value, a click listener. The inflate overloads build the tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap one that already exists.
 * The shorter forms pass DataBindingUtil's default component. Storing the listener and applying it
 * is left to a concrete subclass.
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
 * Holds the views of item_chat_message_all_history plus the bindable onClick.
 */
public abstract class ItemChatMessageAllHistoryBinding extends ViewDataBinding {

  /**
   * Public and final so calling code can fill these views directly. The subclass binds only the
   * root's listener and writes nothing into them.
   */
  @NonNull
  public final android.widget.TextView dataSize;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView userHead;

  @NonNull
  public final android.widget.TextView userName;

  /**
   * Read back by getOnClick exactly as the setter stored it, including null.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemChatMessageAllHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dataSize, com.makeramen.roundedimageview.RoundedImageView userHead, android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataSize = dataSize;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static ItemChatMessageAllHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMessageAllHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the parent and attachToRoot through; with attachToRoot false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemChatMessageAllHistoryBinding>inflateInternal(inflater, R.layout.item_chat_message_all_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemChatMessageAllHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMessageAllHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<ItemChatMessageAllHistoryBinding>inflateInternal(inflater, R.layout.item_chat_message_all_history, null, false, bindingComponent);
  }

  public static ItemChatMessageAllHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageAllHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of item_chat_message_all_history.
    return (ItemChatMessageAllHistoryBinding) bind(bindingComponent, view, R.layout.item_chat_message_all_history);
  }
}
