/*
 * Declares the binding for the new-friend contact layout. It holds final references to a refresh
 * footer and header, an empty view, a recycler view, the refresh layout, a status bar view and a
 * title layout, plus a bindable click listener. Static inflate and bind methods create a binding
 * for activity_contact_new_friend, or attach one to an existing view, through the data binding
 * library and cast the result to this type. A subclass supplies setOnClick.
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityContactNewFriendBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setOnClick and returned by getOnClick. It stays null until a
     * listener is set.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @NonNull
    public final ClassicsFooter classicsFooter;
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
    public final TitleLayout titleLayout;

    /**
     * The subclass passes these views already resolved from its bindings array. _localFieldCount
     * is the number of observable fields the base class should watch.
     */
    protected ActivityContactNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsFooter classicsFooter, com.scwang.smartrefresh.layout.header.ClassicsHeader classicsHeader, EmptyView emptyView, SupportEmptyRecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, View statusBarLayout, TitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.classicsHeader = classicsHeader;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
    }
    /**
     * Whether storing the listener also schedules a rebind is decided by the subclass.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityContactNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component from DataBindingUtil. With attachToRoot
        // false, the new view is not added to root, though root still shapes its layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and builds its binding. The cast is valid because
        // the layout resolves to this binding type.
        return (ActivityContactNewFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_new_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller receives a detached root and must
        // place it in a container itself.
        return (ActivityContactNewFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_new_friend, null, false, bindingComponent);
    }
    public static ActivityContactNewFriendBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating again.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactNewFriendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_contact_new_friend, or the cast to this type will not
        // match.
        return (ActivityContactNewFriendBinding)bind(bindingComponent, view, R.layout.activity_contact_new_friend);
    }
}
