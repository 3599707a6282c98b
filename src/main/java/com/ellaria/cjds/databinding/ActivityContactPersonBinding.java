/*
 * Declares the binding for the contact person layout. It holds final references to four button
 * LinearLayouts, a ContactListView, a status bar view and a title bar, plus a bindable click
 * listener. The subclass applies that listener to the buttons. Static inflate and bind methods
 * create a binding for activity_contact_person, or attach one to an existing view, through the
 * data binding library and cast the result to this type.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityContactPersonBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setOnClick and returned by getOnClick. It is null until a listener
     * is set.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @NonNull
    public final android.widget.LinearLayout blackListButton;
    @NonNull
    public final com.tencent.qcloud.tim.uikit.modules.contact.ContactListView contactListView;
    @NonNull
    public final android.widget.LinearLayout followButton;
    @NonNull
    public final android.widget.LinearLayout groupChatButton;
    @NonNull
    public final android.widget.LinearLayout newFriendButton;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final TitleLayout titlebar;

    /**
     * The subclass resolves these views from its bindings array before calling here.
     * _localFieldCount is the count of observable fields for the base class to track.
     */
    protected ActivityContactPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout blackListButton, com.tencent.qcloud.tim.uikit.modules.contact.ContactListView contactListView, android.widget.LinearLayout followButton, android.widget.LinearLayout groupChatButton, android.widget.LinearLayout newFriendButton, View statusBarLayout, TitleLayout titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackListButton = blackListButton;
        this.contactListView = contactListView;
        this.followButton = followButton;
        this.groupChatButton = groupChatButton;
        this.newFriendButton = newFriendButton;
        this.statusBarLayout = statusBarLayout;
        this.titlebar = titlebar;
    }
    /**
     * In the subclass, setting the listener also marks the binding dirty so the buttons receive it
     * on the next pass.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityContactPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. With attachToRoot false, root
        // only lends layout params and the view stays detached.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and creates its binding. The cast relies on that
        // layout resolving to this type.
        return (ActivityContactPersonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root view that the caller must
        // add to a container.
        return (ActivityContactPersonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_person, null, false, bindingComponent);
    }
    public static ActivityContactPersonBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactPersonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_contact_person, or the cast to this type will not
        // match.
        return (ActivityContactPersonBinding)bind(bindingComponent, view, R.layout.activity_contact_person);
    }
}
