/*
 * Declares the binding for the contact follow list layout. It holds final references to the
 * refresh header, empty view, recycler view, refresh layout, status bar view and title bar, plus a
 * bindable click listener. Static inflate and bind methods create a binding for that layout, or
 * attach one to an existing view, through the data binding library and cast the result to this
 * type. What setOnClick does beyond storing the listener is left to the subclass.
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
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityContactFollowListBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setOnClick and read back by getOnClick. It is null until a
     * listener is set.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @NonNull
    public final com.scwang.smartrefresh.layout.header.ClassicsHeader classicsHeader;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final SupportEmptyRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final TitleLayout titlebar;

    /**
     * The views arrive already resolved, because the subclass pulls them from its mapped bindings
     * array. _localFieldCount tells the base class how many observable fields to track.
     */
    protected ActivityContactFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.header.ClassicsHeader classicsHeader, EmptyView emptyView, SupportEmptyRecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, View statusBarLayout, TitleLayout titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsHeader = classicsHeader;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarLayout = statusBarLayout;
        this.titlebar = titlebar;
    }
    /**
     * Each subclass decides whether storing the listener also marks the binding dirty and requests
     * a rebind.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityContactFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil. With attachToRoot false,
        // root only supplies layout params and the new view stays detached.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this specific layout and returns its binding. The cast holds
        // because that layout resolves to this binding type.
        return (ActivityContactFollowListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_follow_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false inflates the layout with no parent, so the caller must add the
        // returned root view to a container itself.
        return (ActivityContactFollowListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_follow_list, null, false, bindingComponent);
    }
    public static ActivityContactFollowListBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from this layout, instead of inflating a new
        // one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactFollowListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_contact_follow_list, or the cast to this type will not
        // match.
        return (ActivityContactFollowListBinding)bind(bindingComponent, view, R.layout.activity_contact_follow_list);
    }
}
