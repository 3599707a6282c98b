/*
 * Declares the typed view holder for the dialog_video_room_people layout: a user head, name, score
 * and info view, seven action text views, two plain views and one bindable click listener. Every
 * static inflate and bind overload passes this layout's resource id to the base class and casts
 * the result, and the short forms supply the default binding component. Subclasses must implement
 * setOnClick, which is where the listener reaches the views; getOnClick only reads the stored
 * field.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.UserHeadView;
import com.ellaria.cjds.views.UserScoreView;

public abstract class DialogVideoRoomPeopleBinding extends ViewDataBinding {
   @NonNull
   public final TextView addFrientButton;
   @NonNull
   public final TextView bannedAllButton;
   /**
    * Typed as plain View rather than TextView, so callers can only reach generic View properties
    * such as visibility.
    */
   @NonNull
   public final View bannedAllLine;
   @NonNull
   public final TextView chatButton;
   @NonNull
   public final TextView giftButton;
   @NonNull
   public final TextView indexButton;
   @NonNull
   public final TextView maiButton;
   @NonNull
   public final View maiLine;
   @NonNull
   public final TextView reportButton;
   @NonNull
   public final UserHeadView userHead;
   @NonNull
   public final TextView userInfo;
   @NonNull
   public final TextView userName;
   @NonNull
   public final UserScoreView userScore;
   /**
    * Protected so the implementation can write it; getOnClick returns it as last set, or null.
    */
   @Bindable
   protected OnClickListener mOnClick;

   /**
    * Parameters follow alphabetical field order, not layout order; the subclass passes each one
    * from its own slot in the bindings array.
    */
   protected DialogVideoRoomPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addFrientButton, TextView bannedAllButton, View bannedAllLine, TextView chatButton, TextView giftButton, TextView indexButton, TextView maiButton, View maiLine, TextView reportButton, UserHeadView userHead, TextView userInfo, TextView userName, UserScoreView userScore) {
      super(_bindingComponent, _root, _localFieldCount);
      this.addFrientButton = addFrientButton;
      this.bannedAllButton = bannedAllButton;
      this.bannedAllLine = bannedAllLine;
      this.chatButton = chatButton;
      this.giftButton = giftButton;
      this.indexButton = indexButton;
      this.maiButton = maiButton;
      this.maiLine = maiLine;
      this.reportButton = reportButton;
      this.userHead = userHead;
      this.userInfo = userInfo;
      this.userName = userName;
      this.userScore = userScore;
   }

   public abstract void setOnClick(@Nullable OnClickListener onClick);

   @Nullable
   public OnClickListener getOnClick() {
      return this.mOnClick;
   }

   @NonNull
   public static DialogVideoRoomPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogVideoRoomPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With a non-null root and attachToRoot true the inflated tree is added to that parent; the
      // binding is returned either way.
      return (DialogVideoRoomPeopleBinding)inflateInternal(inflater, R.layout.dialog_video_room_people, root, attachToRoot, component);
   }

   @NonNull
   public static DialogVideoRoomPeopleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogVideoRoomPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent and no attaching, so the returned root view is detached until the caller adds
      // it.
      return (DialogVideoRoomPeopleBinding)inflateInternal(inflater, R.layout.dialog_video_room_people, (ViewGroup)null, false, component);
   }

   public static DialogVideoRoomPeopleBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DialogVideoRoomPeopleBinding bind(@NonNull View view, @Nullable Object component) {
      return (DialogVideoRoomPeopleBinding)bind(component, view, R.layout.dialog_video_room_people);
   }
}
