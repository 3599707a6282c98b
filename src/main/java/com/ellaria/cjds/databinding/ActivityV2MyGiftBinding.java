/*
 * Declares the typed view handles for the my-gift screen, including three text buttons for buying,
 * exchanging and topping up, plus a balance text, a list with its empty view, and a bindable click
 * listener. Instances come from inflate, which inflates activity_v2_my_gift and builds the
 * binding, or from bind, which wraps an existing root view of that layout. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads that take one.
 * Every view field is final and set once in the constructor.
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

public abstract class ActivityV2MyGiftBinding extends ViewDataBinding {
    @NonNull
    public final TextView buyButton;
    @NonNull
    public final com.ellaria.cjds.views.EmptyView emptyView;
    @NonNull
    public final TextView exchangeButton;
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
     * Holds the listener last passed to setOnClick, and getOnClick returns it. It stays null until
     * set.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    protected ActivityV2MyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buyButton
        , com.ellaria.cjds.views.EmptyView emptyView
        , TextView exchangeButton
        , TextView moneyText
        , com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView
        , android.view.View statusBarLayout
        , com.ellaria.cjds.views.TitleLayout titleLayout
        , TextView topUpButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.emptyView = emptyView;
        this.exchangeButton = exchangeButton;
        this.moneyText = moneyText;
        this.recyclerView = recyclerView;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
        this.topUpButton = topUpButton;
    }
    /**
     * A subclass stores the listener and decides which of the three buttons receive it on rebind.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityV2MyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityV2MyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return android.databinding.ViewDataBinding.<ActivityV2MyGiftBinding>inflateInternal(inflater, R.layout.activity_v2_my_gift, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityV2MyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityV2MyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // itself.
        return android.databinding.ViewDataBinding.<ActivityV2MyGiftBinding>inflateInternal(inflater, R.layout.activity_v2_my_gift, null, false, component);
    }
    public static ActivityV2MyGiftBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityV2MyGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the superclass which binding to build, and the cast relies on that
        // choice.
        return (ActivityV2MyGiftBinding)bind(component, view, R.layout.activity_v2_my_gift);
    }
}
