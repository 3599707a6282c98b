/*
 * Gives a typed handle to the activity_user_setting layout: nine views, seven of them custom input
 * rows (six TextButtonView and one HeadInputView), plus a logout TextView and a status bar view.
 * It also holds one bindable click listener. Static factories inflate or bind this layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in. setOnClick
 * is abstract, so a subclass decides which views receive the listener and when. The getter only
 * returns the stored field.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaria.cjds.views.input.HeadInputView;
import com.ellaria.cjds.views.input.TextButtonView;

public abstract class ActivityUserSettingBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextButtonView joinType;
    @NonNull
    public final TextView logoutButton;
    @NonNull
    public final TextButtonView qrCodeButton;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final TextButtonView userBio;
    @NonNull
    public final TextButtonView userBirthday;
    @NonNull
    public final HeadInputView userHead;
    @NonNull
    public final TextButtonView userNikeName;
    @NonNull
    public final TextButtonView userSex;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Each view argument is stored once in its final field, in this parameter order.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextButtonView joinType
        , TextView logoutButton
        , TextButtonView qrCodeButton
        , View statusBarLayout
        , TextButtonView userBio
        , TextButtonView userBirthday
        , HeadInputView userHead
        , TextButtonView userNikeName
        , TextButtonView userSex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinType = joinType;
        this.logoutButton = logoutButton;
        this.qrCodeButton = qrCodeButton;
        this.statusBarLayout = statusBarLayout;
        this.userBio = userBio;
        this.userBirthday = userBirthday;
        this.userHead = userHead;
        this.userNikeName = userNikeName;
        this.userSex = userSex;
    }
    /**
     * The subclass is expected to record the listener and arrange for the views to be refreshed.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout inflates into root, is attached only when attachToRoot is true, and its
        // binding is returned. The cast holds because the resource is always
        // activity_user_setting.
        return (ActivityUserSettingBinding)ViewDataBinding.inflateInternal(inflater, com.ellaria.cjds.R.layout.activity_user_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach false, the root view comes back detached for the caller to
        // add.
        return (ActivityUserSettingBinding)ViewDataBinding.inflateInternal(inflater, com.ellaria.cjds.R.layout.activity_user_setting, null, false, bindingComponent);
    }
    public static ActivityUserSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_user_setting; otherwise the cast to
        // this type fails.
        return (ActivityUserSettingBinding)bind(bindingComponent, view, com.ellaria.cjds.R.layout.activity_user_setting);
    }
}
