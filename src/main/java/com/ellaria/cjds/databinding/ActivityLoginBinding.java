/*
 * Gives typed access to the activity_login layout's views (a frame container, two text views, two
 * line views and a status bar view) plus a bindable click listener. Each static factory resolves
 * to inflateInternal or bind with the activity_login layout id, and the no-component overloads use
 * DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * The shown implementation gives this one listener to both loginText and reigterText, so it
     * tells them apart only by the View passed to onClick.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final View loginLine;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final View reigterLine;
    @NonNull
    public final TextView reigterText;
    @NonNull
    public final View statusBarLayout;
    /**
     * Arguments come in alphabetical name order and are each stored once; the subclass passes them
     * by slot from its mapped array.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, View loginLine, TextView loginText, View reigterLine
        , TextView reigterText, View statusBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.loginLine = loginLine;
        this.loginText = loginText;
        this.reigterLine = reigterLine;
        this.reigterText = reigterText;
        this.statusBarLayout = statusBarLayout;
    }
    /**
     * Abstract so the subclass can queue a rebind that hands the listener to the text views.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root has no parent layout
        // params.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
