/*
 * Declares the typed handle for the gift-giving layout: nine views as final fields, plus a
 * bindable click listener. A subclass supplies setOnClick. The inflate overloads create the
 * layout, with or without a parent. The bind overloads wrap a tree already inflated from it. The
 * overloads without a component fall back to the default component from DataBindingUtil.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityGiftGivingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout buyButton;
    @NonNull
    public final View buyLine;
    @NonNull
    public final TextView buyText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RelativeLayout myButton;
    @NonNull
    public final View myLine;
    @NonNull
    public final TextView myText;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final com.ellaria.cjds.views.TitleLayout titleLayout;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Parameter order must match the subclass's call. Several View and TextView parameters sit
     * side by side, so a swap still compiles but binds the wrong view.
     */
    protected ActivityGiftGivingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout buyButton
        , View buyLine
        , TextView buyText
        , FrameLayout frameLayout
        , RelativeLayout myButton
        , View myLine
        , TextView myText
        , View statusBarLayout
        , com.ellaria.cjds.views.TitleLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.buyLine = buyLine;
        this.buyText = buyText;
        this.frameLayout = frameLayout;
        this.myButton = myButton;
        this.myLine = myLine;
        this.myText = myText;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
    }
    /**
     * A subclass decides what a new listener triggers on the views.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the view comes back
     * unattached.
     */
    @NonNull
    public static ActivityGiftGivingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGiftGivingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id passed here selects this binding type.
        return (ActivityGiftGivingBinding)ViewDataBinding.<ActivityGiftGivingBinding>inflateInternal(inflater, com.ellaria.cjds.R.layout.activity_gift_giving, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGiftGivingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGiftGivingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view has no parent layout
        // parameters until it is added to a parent.
        return (ActivityGiftGivingBinding)ViewDataBinding.<ActivityGiftGivingBinding>inflateInternal(inflater, com.ellaria.cjds.R.layout.activity_gift_giving, null, false, component);
    }
    public static ActivityGiftGivingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGiftGivingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view inflated from activity_gift_giving. The cast assumes the binding returned
        // for it is of this type.
        return (ActivityGiftGivingBinding)bind(component, view, com.ellaria.cjds.R.layout.activity_gift_giving);
    }
}
