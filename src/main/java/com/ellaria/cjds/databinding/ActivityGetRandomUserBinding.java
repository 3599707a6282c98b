/*
 * Declares the typed handle for the random-user layout: fifteen views exposed as final fields,
 * plus a bindable click listener. A subclass supplies the binding logic by implementing
 * setOnClick. The static inflate overloads inflate that layout, optionally into a parent, and the
 * bind overloads wrap a view tree already inflated from it. The overloads that take no component
 * pass the default component from DataBindingUtil. Callers reach the views through the fields and
 * attach behaviour by passing one listener to setOnClick.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityGetRandomUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView addFrientButton;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView gifView;
    @NonNull
    public final ImageView handsFreeButton;
    @NonNull
    public final ImageView hangupButton;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final ImageView muteButton;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView myselfUserHead;
    @NonNull
    public final TextView myselfUserName;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final com.ellaria.cjds.views.TitleLayout titleLayout;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView userHead;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final TextView userName;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Stores each view already found in the inflated tree. Several neighbouring parameters share a
     * type, so a subclass that passes them in the wrong order still compiles but binds the wrong
     * views.
     */
    protected ActivityGetRandomUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addFrientButton
        , LinearLayout buttonLayout
        , pl.droidsonroids.gif.GifImageView gifView
        , ImageView handsFreeButton
        , ImageView hangupButton
        , RelativeLayout loadingLayout
        , ImageView muteButton
        , com.makeramen.roundedimageview.RoundedImageView myselfUserHead
        , TextView myselfUserName
        , View statusBarLayout
        , TextView timeView
        , com.ellaria.cjds.views.TitleLayout titleLayout
        , com.makeramen.roundedimageview.RoundedImageView userHead
        , LinearLayout userInfoLayout
        , TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFrientButton = addFrientButton;
        this.buttonLayout = buttonLayout;
        this.gifView = gifView;
        this.handsFreeButton = handsFreeButton;
        this.hangupButton = hangupButton;
        this.loadingLayout = loadingLayout;
        this.muteButton = muteButton;
        this.myselfUserHead = myselfUserHead;
        this.myselfUserName = myselfUserName;
        this.statusBarLayout = statusBarLayout;
        this.timeView = timeView;
        this.titleLayout = titleLayout;
        this.userHead = userHead;
        this.userInfoLayout = userInfoLayout;
        this.userName = userName;
    }
    /**
     * Each subclass decides what a new listener sets off, such as marking bindings dirty and
     * scheduling a rebind.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        // Returns null until a listener has been set.
        return mOnClick;
    }
    @NonNull
    public static ActivityGetRandomUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // view stays unattached. With true, the view is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetRandomUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id passed here selects this binding type.
        return (ActivityGetRandomUserBinding)ViewDataBinding.<ActivityGetRandomUserBinding>inflateInternal(inflater, com.ellaria.cjds.R.layout.activity_get_random_user, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGetRandomUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view gets no parent layout
        // parameters until it is added to a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGetRandomUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGetRandomUserBinding)ViewDataBinding.<ActivityGetRandomUserBinding>inflateInternal(inflater, com.ellaria.cjds.R.layout.activity_get_random_user, null, false, component);
    }
    public static ActivityGetRandomUserBinding bind(@NonNull android.view.View view) {
        // Expects a view whose tree was inflated from activity_get_random_user. The cast assumes
        // the binding returned for that layout is of this type.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGetRandomUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityGetRandomUserBinding)bind(component, view, com.ellaria.cjds.R.layout.activity_get_random_user);
    }
}
