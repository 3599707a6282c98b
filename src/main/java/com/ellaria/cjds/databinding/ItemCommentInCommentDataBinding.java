/*
 * Declares the typed view holder for the item_comment_in_comment_data layout, exposing a single
 * commentText view and a bindable ShareCommentResponse. A subclass implements setDataInfo, and
 * getDataInfo hands back the last value stored, or null. Static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and bind overloads attach to an existing view. The
 * short forms pass DataBindingUtil's default component to the deprecated forms that take one
 * explicitly.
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
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.response.ShareCommentResponse;

public abstract class ItemCommentInCommentDataBinding extends ViewDataBinding {
  /**
   * Holds the comment last passed to setDataInfo; getDataInfo returns it unchanged.
   */
  @Bindable
  protected ShareCommentResponse mDataInfo;

  @NonNull
  public final TextView commentText;

  /**
   * Keeps only the comment text view located by the subclass; this class has no field for the root
   * layout.
   */
  protected ItemCommentInCommentDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentText = commentText;
  }

  public abstract void setDataInfo(@Nullable ShareCommentResponse DataInfo);

  @Nullable
  public ShareCommentResponse getDataInfo() {
    return mDataInfo;
  }

  @NonNull
  public static ItemCommentInCommentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentInCommentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_comment_in_comment_data and adds it to root only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemCommentInCommentDataBinding>inflateInternal(inflater, R.layout.item_comment_in_comment_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentInCommentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentInCommentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view has no container layout parameters.
    return ViewDataBinding.<ItemCommentInCommentDataBinding>inflateInternal(inflater, R.layout.item_comment_in_comment_data, null, false, component);
  }

  public static ItemCommentInCommentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentInCommentDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this layout id to this abstract type.
    return (ItemCommentInCommentDataBinding)bind(component, view, R.layout.item_comment_in_comment_data);
  }
}
