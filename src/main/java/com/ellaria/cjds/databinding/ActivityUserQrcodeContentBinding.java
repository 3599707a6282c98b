/*
 * Gives a typed handle to the activity_user_qrcode_content layout: fourteen view fields, assigned
 * once in the constructor, plus two bindable variables, a click listener and a UserInfo. Callers
 * get an instance through the static inflate or bind factories. All of them reach ViewDataBinding
 * with the same layout resource and, unless one is passed in, the default component from
 * DataBindingUtil. The setters are abstract, so a subclass decides how a new value marks dirty
 * state and refreshes views. The getters here only return the stored fields, which may be null.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.UserHeadView;
import com.ellaria.cjds.views.UserScoreView;

public abstract class ActivityUserQrcodeContentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout birthdayLayout;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView sendButton;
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
    public final UserHeadView userHead;
    @NonNull
    public final TextView userName;
    @NonNull
    public final UserScoreView userScore;
    @NonNull
    public final ImageView userSex;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected UserInfo mDataInfo;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
     * is stored once in its final field, so the references never change after construction.
     */
    protected ActivityUserQrcodeContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout birthdayLayout
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , TextView sendButton
        , LinearLayout shareLayout
        , View statusBarLayout
        , TitleLayout titleLayout
        , TextView userBio
        , TextView userBirthday
        , UserHeadView userHead
        , TextView userName
        , UserScoreView userScore
        , ImageView userSex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayLayout = birthdayLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.sendButton = sendButton;
        this.shareLayout = shareLayout;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
        this.userBio = userBio;
        this.userBirthday = userBirthday;
        this.userHead = userHead;
        this.userName = userName;
        this.userScore = userScore;
        this.userSex = userSex;
    }
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.UserInfo DataInfo);
    @Nullable
    public UserInfo getDataInfo() {
        return mDataInfo;
    }
    @NonNull
    public static ActivityUserQrcodeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserQrcodeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding created for it. The cast holds because the resource is
        // always activity_user_qrcode_content.
        return (ActivityUserQrcodeContentBinding)ViewDataBinding.inflateInternal(inflater, com.ellaria.cjds.R.layout.activity_user_qrcode_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserQrcodeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserQrcodeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach false, the layout's root view comes back detached and the
        // caller must add it to a hierarchy.
        return (ActivityUserQrcodeContentBinding)ViewDataBinding.inflateInternal(inflater, com.ellaria.cjds.R.layout.activity_user_qrcode_content, null, false, bindingComponent);
    }
    public static ActivityUserQrcodeContentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserQrcodeContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_user_qrcode_content; otherwise the
        // binding returned does not match this type and the cast fails.
        return (ActivityUserQrcodeContentBinding)bind(bindingComponent, view, com.ellaria.cjds.R.layout.activity_user_qrcode_content);
    }
}
