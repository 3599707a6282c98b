/*
 * Declares the typed view handles and the bindable click listener for the exchange-gift layout,
 * and leaves how the listener is applied to a subclass. Callers get an instance from inflate,
 * which inflates activity_v2_exchange_gift and builds the binding, or from bind, which wraps a
 * view already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one. Each view field is final and
 * assigned once in the constructor.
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

import com.ellaria.cjds.R;

public abstract class ActivityV2ExchangeGiftBinding extends ViewDataBinding {
    @NonNull
    public final com.ellaria.cjds.views.EmptyView emptyView;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView;
    @NonNull
    public final android.view.View statusBarLayout;
    @NonNull
    public final com.ellaria.cjds.views.TitleLayout titleLayout;
    @NonNull
    public final TextView topUpButton;
    /**
     * Holds the last listener given to setOnClick, and getOnClick returns it. It stays null until
     * set.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    protected ActivityV2ExchangeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ellaria.cjds.views.EmptyView emptyView
        , TextView moneyText
        , com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView
        , android.view.View statusBarLayout
        , com.ellaria.cjds.views.TitleLayout titleLayout
        , TextView topUpButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.moneyText = moneyText;
        this.recyclerView = recyclerView;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
        this.topUpButton = topUpButton;
    }
    /**
     * Implementations store the listener here; whether it reaches any view depends on their
     * executeBindings.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityV2ExchangeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityV2ExchangeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ActivityV2ExchangeGiftBinding>inflateInternal(inflater, R.layout.activity_v2_exchange_gift, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityV2ExchangeGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityV2ExchangeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return android.databinding.ViewDataBinding.<ActivityV2ExchangeGiftBinding>inflateInternal(inflater, R.layout.activity_v2_exchange_gift, null, false, component);
    }
    public static ActivityV2ExchangeGiftBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityV2ExchangeGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the superclass which binding to build for the view, and the cast
        // relies on that choice.
        return (ActivityV2ExchangeGiftBinding)bind(component, view, R.layout.activity_v2_exchange_gift);
    }
}
