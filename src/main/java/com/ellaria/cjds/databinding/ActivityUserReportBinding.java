/*
 * Gives a typed handle to the activity_user_report layout: thirteen views, among them six radio
 * buttons inside a group, a text input and a RecyclerView, plus one bindable click listener. The
 * static inflate and bind factories reach ViewDataBinding with this layout resource. They use
 * DataBindingUtil's default component unless one is passed in. A subclass supplies setOnClick and
 * decides how a new listener reaches the views. The radio, input and list views are only exposed
 * as public final fields, and nothing in this class binds to them.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityUserReportBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView button;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final RadioButton radio2;
    @NonNull
    public final RadioButton radio3;
    @NonNull
    public final RadioButton radio4;
    @NonNull
    public final RadioButton radio5;
    @NonNull
    public final RadioButton radio6;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sendButton;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final TitleLayout titleLayout;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The subclass passes the views in this parameter order, and each is stored once.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityUserReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView button
        , EditText inputView
        , RadioButton radio1
        , RadioButton radio2
        , RadioButton radio3
        , RadioButton radio4
        , RadioButton radio5
        , RadioButton radio6
        , RadioGroup radioGroup
        , RecyclerView recyclerView
        , TextView sendButton
        , View statusBarLayout
        , TitleLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.inputView = inputView;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.radio5 = radio5;
        this.radio6 = radio6;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.sendButton = sendButton;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
    }
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout inflates into root, is attached only when attachToRoot is true, and the
        // binding made for it is returned. The cast holds because the resource is always
        // activity_user_report.
        return (ActivityUserReportBinding)ViewDataBinding.inflateInternal(inflater, com.ellaria.cjds.R.layout.activity_user_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attach false, the root view comes back detached for the caller to
        // place.
        return (ActivityUserReportBinding)ViewDataBinding.inflateInternal(inflater, com.ellaria.cjds.R.layout.activity_user_report, null, false, bindingComponent);
    }
    public static ActivityUserReportBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_user_report; otherwise the cast to
        // this type fails.
        return (ActivityUserReportBinding)bind(bindingComponent, view, com.ellaria.cjds.R.layout.activity_user_report);
    }
}
