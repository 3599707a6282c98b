/*
 * Declares the typed view handles and the click-listener variable for the chat message history
 * layout, together with the static methods that produce a binding for it. Each inflate overload
 * ends in inflateInternal with R.layout.activity_chat_message_all_history. Each bind overload ends
 * in the base bind with that same layout id, so the data binding library picks and constructs the
 * concrete subclass. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityChatMessageAllHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SupportEmptyRecyclerView recyclerView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityChatMessageAllHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, SupportEmptyRecyclerView recyclerView,
      View statusBarLayout, TitleLayout titleLayout) {
    // The local field count is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityChatMessageAllHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; the default component is
    // filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMessageAllHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the named
    // layout.
    return ViewDataBinding.<ActivityChatMessageAllHistoryBinding>inflateInternal(inflater, R.layout.activity_chat_message_all_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatMessageAllHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMessageAllHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityChatMessageAllHistoryBinding>inflateInternal(inflater, R.layout.activity_chat_message_all_history, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the result is cast to this type.
   */
  public static ActivityChatMessageAllHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatMessageAllHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (ActivityChatMessageAllHistoryBinding)bind(component, view, R.layout.activity_chat_message_all_history);
  }
}
