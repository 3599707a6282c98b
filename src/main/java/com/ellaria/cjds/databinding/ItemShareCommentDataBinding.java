/*
 * Base type for a comment row built from item_share_comment_data. It exposes the avatar view, the
 * user name, the comment text and a nested RecyclerView as public fields, and it keeps two
 * bindable values: a click listener and a ShareCommentResponse. The static inflate and bind
 * overloads create the binding or attach it to a view, and those without a component pass the
 * default one along. The subclass maps the views and implements the setters.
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
 * Holds the views of item_share_comment_data plus the bindable onClick and dataInfo.
 */
public abstract class ItemShareCommentDataBinding extends ViewDataBinding {

  /**
   * The subclass sets no data on this view or on userHead; both are only exposed for other code.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView commentRecyclrView;

  /**
   * The subclass attaches the onClick listener here but sets no text on this view.
   */
  @NonNull
  public final android.widget.TextView commentText;

  @NonNull
  public final com.ellaria.cjds.views.UserHeadView userHead;

  @NonNull
  public final android.widget.TextView userName;

  /**
   * Null until setOnClick is called, and the subclass passes it straight to commentText.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * In the subclass this supplies the nickname, create-time and title texts.
   */
  @Bindable
  protected com.ellaria.cjds.request.model.response.ShareCommentResponse mDataInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemShareCommentDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView commentRecyclrView, android.widget.TextView commentText, com.ellaria.cjds.views.UserHeadView userHead, android.widget.TextView userName) {
    // The views are stored as given; the subclass passes them from its mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRecyclrView = commentRecyclrView;
    this.commentText = commentText;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public com.ellaria.cjds.request.model.response.ShareCommentResponse getDataInfo() {
    return mDataInfo;
  }

  public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.ShareCommentResponse dataInfo);

  @NonNull
  public static ItemShareCommentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareCommentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemShareCommentDataBinding>inflateInternal(inflater, R.layout.item_share_comment_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemShareCommentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareCommentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemShareCommentDataBinding>inflateInternal(inflater, R.layout.item_share_comment_data, null, false, bindingComponent);
  }

  public static ItemShareCommentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCommentDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_share_comment_data.
    return (ItemShareCommentDataBinding) bind(bindingComponent, view, R.layout.item_share_comment_data);
  }
}
