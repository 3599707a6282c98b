/*
 * Abstract data-binding class for the activity_new_friend_content layout. It exposes final
 * references to fourteen views and two bindable variables: a shared click listener and a UserInfo
 * record. The subclass writes the record's nickname and age into the name and birthday text. The
 * getters only return the stored fields, and the subclass implements the abstract setters by
 * marking a dirty bit and scheduling a rebind. Overloads without a component supply
 * DataBindingUtil's default component and pass the layout id to ViewDataBinding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityNewFriendContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFrientButton;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView refusedFrientButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView userBio;

  @NonNull
  public final TextView userBirthday;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userSex;

  /**
   * Listener that the subclass attaches to the add, refuse and share views. It is null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * User record that the subclass reads the nickname and age from. If it is null, both texts are
   * bound to null.
   */
  @Bindable
  protected UserInfo mDataInfo;

  /**
   * The subclass passes array slots by position, so reordering these parameters would hand views
   * to the wrong fields or fail the casts.
   */
  protected ActivityNewFriendContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addFrientButton, LinearLayout birthdayLayout,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, TextView refusedFrientButton,
      LinearLayout shareLayout, View statusBarLayout, TitleLayout titleLayout, TextView userBio,
      TextView userBirthday, RoundedImageView userHead, TextView userName, ImageView userSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFrientButton = addFrientButton;
    this.birthdayLayout = birthdayLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.refusedFrientButton = refusedFrientButton;
    this.shareLayout = shareLayout;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    this.userBio = userBio;
    this.userBirthday = userBirthday;
    this.userHead = userHead;
    this.userName = userName;
    this.userSex = userSex;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implemented by the subclass to mark the onClick dirty bit and request a rebind. A null
   * listener is accepted.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public UserInfo getDataInfo() {
    return mDataInfo;
  }

  /**
   * A null DataInfo is accepted. The subclass then sets null text on the name and birthday views.
   */
  public abstract void setDataInfo(@Nullable UserInfo DataInfo);

  @NonNull
  public static ActivityNewFriendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewFriendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated, and the result is cast to this type.
    return ViewDataBinding.<ActivityNewFriendContentBinding>inflateInternal(inflater, R.layout.activity_new_friend_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewFriendContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewFriendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFriendContentBinding>inflateInternal(inflater, R.layout.activity_new_friend_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_friend_content instead of inflating a new one.
   */
  public static ActivityNewFriendContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFriendContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result.
    return (ActivityNewFriendContentBinding)bind(component, view, R.layout.activity_new_friend_content);
  }
}
