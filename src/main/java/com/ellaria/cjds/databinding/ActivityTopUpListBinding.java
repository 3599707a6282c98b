/*
 * Abstract binding for the activity_top_up_list layout. It keeps final references to the status
 * bar view, title bar, money text, recycler view and empty view, plus a bindable click listener
 * that subclasses set through setOnClick. The static inflate and bind helpers either inflate that
 * layout or attach to an already inflated view, and the non-deprecated overloads just fill in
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
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;
import com.ellaria.cjds.views.TitleLayout;

public abstract class ActivityTopUpListBinding extends ViewDataBinding {
    /**
     * Written by the subclass in setOnClick and read back by getOnClick; null until set.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final SupportEmptyRecyclerView recyclerView;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final TitleLayout titleLayout;

    /**
     * The view arguments arrive in this fixed order from the subclass, and _localFieldCount tells
     * ViewDataBinding how many observable fields to watch.
     */
    protected ActivityTopUpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyView emptyView,
        TextView moneyText,
        SupportEmptyRecyclerView recyclerView,
        View statusBarLayout,
        TitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.moneyText = moneyText;
        this.recyclerView = recyclerView;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityTopUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTopUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTopUpListBinding)ViewDataBinding.<ActivityTopUpListBinding>inflateInternal(inflater, R.layout.activity_top_up_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTopUpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTopUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflater does not apply the root element's layout parameters, and
        // the result is not attached anywhere.
        return (ActivityTopUpListBinding)ViewDataBinding.<ActivityTopUpListBinding>inflateInternal(inflater, R.layout.activity_top_up_list, null, false, bindingComponent);
    }
    public static ActivityTopUpListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTopUpListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of an inflated activity_top_up_list carrying its binding tags; any
        // other view does not yield this binding.
        return (ActivityTopUpListBinding)bind(bindingComponent, view, R.layout.activity_top_up_list);
    }
}
