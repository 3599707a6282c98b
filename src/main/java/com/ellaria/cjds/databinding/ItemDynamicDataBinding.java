/*
 * Declares the typed view holder for the item_dynamic_data layout. It holds thirteen view
 * references, among them the app's UserHeadView and UserScoreView and a NineGridImageView, plus
 * two bindable values: a click listener and a ShareResponse. A subclass implements the abstract
 * setters and decides which views each value updates; the getters return the last stored value, or
 * null. Static inflate and bind overloads create the layout or attach to an existing one through
 * ViewDataBinding, and the short forms supply DataBindingUtil's default component.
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

import com.jaeger.ninegridimageview.NineGridImageView;
import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.response.ShareResponse;
import com.ellaria.cjds.views.UserHeadView;
import com.ellaria.cjds.views.UserScoreView;

public abstract class ItemDynamicDataBinding extends ViewDataBinding {
  /**
   * Listener last given to setOnClick, or null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * ShareResponse last given to setDataInfo; getDataInfo returns it unchanged.
   */
  @Bindable
  protected ShareResponse mDataInfo;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView moreButton;

  /**
   * Grid view from the ninegridimageview library; nothing in this class sets its images.
   */
  @NonNull
  public final NineGridImageView nineGridImageView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The head and score views use the app's own view types but are held the same way as the plain
   * widgets.
   */
  @NonNull
  public final UserHeadView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final UserScoreView userScore;

  /**
   * Takes every view in alphabetical field order. A subclass must pass them in exactly this order:
   * five parameters are TextView and three are ImageView, so a swapped pair would still compile.
   */
  protected ItemDynamicDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout, ImageView commentIcon, TextView commentText, TextView content,
      TextView createTimeText, ImageView likeIcon, TextView likeText, ImageView moreButton,
      NineGridImageView nineGridImageView, LinearLayout rootLayout, UserHeadView userHead,
      TextView userName, UserScoreView userScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.commentIcon = commentIcon;
    this.commentText = commentText;
    this.content = content;
    this.createTimeText = createTimeText;
    this.likeIcon = likeIcon;
    this.likeText = likeText;
    this.moreButton = moreButton;
    this.nineGridImageView = nineGridImageView;
    this.rootLayout = rootLayout;
    this.userHead = userHead;
    this.userName = userName;
    this.userScore = userScore;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDataInfo(@Nullable ShareResponse DataInfo);

  @Nullable
  public ShareResponse getDataInfo() {
    return mDataInfo;
  }

  @NonNull
  public static ItemDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dynamic_data. root supplies layout parameters and, if attachToRoot is true,
    // also becomes the parent.
    return ViewDataBinding.<ItemDynamicDataBinding>inflateInternal(inflater, R.layout.item_dynamic_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ItemDynamicDataBinding>inflateInternal(inflater, R.layout.item_dynamic_data, null, false, component);
  }

  public static ItemDynamicDataBinding bind(@NonNull View view) {
    // Uses the default component, as the other overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for this layout id to this abstract type.
    return (ItemDynamicDataBinding)bind(component, view, R.layout.item_dynamic_data);
  }
}
