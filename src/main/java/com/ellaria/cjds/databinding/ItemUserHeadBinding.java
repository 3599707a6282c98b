/*
 * Gives typed access to the item_user_head layout: five view references that the subclass
 * constructor sets once, and one bindable click listener. Only the listener goes through data
 * binding. The status bar, name, score and signature views are exposed so callers can fill them
 * directly. Instances come from the inflate and bind factories, and setOnClick, implemented in the
 * subclass, schedules the update.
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
 * Holds the views of item_user_head plus the bindable onClick.
 */
public abstract class ItemUserHeadBinding extends ViewDataBinding {

  /**
   * Found by id in the subclass; no binding writes to it.
   */
  @NonNull
  public final android.view.View statusBarLayout;

  /**
   * The only view that data binding touches here; it receives the listener from setOnClick.
   */
  @NonNull
  public final com.ellaria.cjds.views.UserHeadView userHead;

  /**
   * Found by id and not bound, so callers set its text themselves.
   */
  @NonNull
  public final android.widget.TextView userName;

  /**
   * Found by id and not bound; callers fill it directly.
   */
  @NonNull
  public final com.ellaria.cjds.views.UserScoreView userScore;

  /**
   * Found by id and not bound, so callers set its text themselves.
   */
  @NonNull
  public final android.widget.TextView userSignature;

  /**
   * Listener last given to setOnClick; may be null, which leaves userHead with no listener after
   * the next pass.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBarLayout, com.ellaria.cjds.views.UserHeadView userHead, android.widget.TextView userName, com.ellaria.cjds.views.UserScoreView userScore, android.widget.TextView userSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarLayout = statusBarLayout;
    this.userHead = userHead;
    this.userName = userName;
    this.userScore = userScore;
    this.userSignature = userSignature;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * The subclass stores the listener, sets bit 0x1 and requests a rebind that attaches it to
   * userHead.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The runtime inflates item_user_head and builds the generated subclass registered for that
    // layout id.
    return ViewDataBinding.<ItemUserHeadBinding>inflateInternal(inflater, R.layout.item_user_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attaching; the caller adds the root view.
    return ViewDataBinding.<ItemUserHeadBinding>inflateInternal(inflater, R.layout.item_user_head, null, false, bindingComponent);
  }

  public static ItemUserHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_user_head.
    return (ItemUserHeadBinding) bind(bindingComponent, view, R.layout.item_user_head);
  }
}
