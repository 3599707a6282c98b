/*
 * Declares the typed view handles for the exchange-gift-log screen and a bindable click listener,
 * with the refresh container, footer and list exposed for the screen's code to drive. Instances
 * come from inflate, which inflates activity_v2_exchange_gift_log and builds the binding, or from
 * bind, which wraps an existing root view of that layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one. All view
 * fields are final and set once in the constructor from the slots a subclass supplies.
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

public abstract class ActivityV2ExchangeGiftLogBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter classicsFooter;
    @NonNull
    public final com.ellaria.cjds.views.EmptyView emptyView;
    @NonNull
    public final com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.view.View statusBarLayout;
    @NonNull
    public final com.ellaria.cjds.views.TitleLayout titleLayout;
    /**
     * Read back through getOnClick. It is null until setOnClick stores a listener.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    protected ActivityV2ExchangeGiftLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.footer.ClassicsFooter classicsFooter
        , com.ellaria.cjds.views.EmptyView emptyView
        , com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.view.View statusBarLayout
        , com.ellaria.cjds.views.TitleLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
    }
    /**
     * A subclass decides whether storing the listener also schedules a rebind.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityV2ExchangeGiftLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot true adds the inflated tree to
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityV2ExchangeGiftLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ActivityV2ExchangeGiftLogBinding>inflateInternal(inflater, R.layout.activity_v2_exchange_gift_log, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityV2ExchangeGiftLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityV2ExchangeGiftLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the caller must add the returned root view itself.
        return android.databinding.ViewDataBinding.<ActivityV2ExchangeGiftLogBinding>inflateInternal(inflater, R.layout.activity_v2_exchange_gift_log, null, false, component);
    }
    public static ActivityV2ExchangeGiftLogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityV2ExchangeGiftLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the superclass building a binding of this type for the layout id
        // given.
        return (ActivityV2ExchangeGiftLogBinding)bind(component, view, R.layout.activity_v2_exchange_gift_log);
    }
}
