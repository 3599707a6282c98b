/*
 * Declares the binding type for R.layout.activity_v2_buy_gift: nine public, final view references
 * and one @Bindable click-listener variable. The static inflate factories build the view tree from
 * that layout through the data binding library, and the bind factories wrap a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart. ActivityV2BuyGiftBindingImpl
 * implements setOnClick and applies the listener during binding passes.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ellaria.cjds.R;

public abstract class ActivityV2BuyGiftBinding extends android.databinding.ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so references stay valid for the binding's
     * lifetime.
     */
    @NonNull
    public final android.widget.RelativeLayout buyButton;
    @NonNull
    public final android.widget.RelativeLayout buyInScoreButton;
    @NonNull
    public final android.view.View buyInScoreLine;
    @NonNull
    public final android.widget.TextView buyInScoreText;
    @NonNull
    public final android.view.View buyLine;
    @NonNull
    public final android.widget.TextView buyText;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.view.View statusBarLayout;
    @NonNull
    public final com.ellaria.cjds.views.TitleLayout titleLayout;
    /**
     * Holds the listener set through setOnClick; getOnClick returns null until one is stored.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected ActivityV2BuyGiftBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout buyButton
        , android.widget.RelativeLayout buyInScoreButton
        , android.view.View buyInScoreLine
        , android.widget.TextView buyInScoreText
        , android.view.View buyLine
        , android.widget.TextView buyText
        , android.widget.FrameLayout frameLayout
        , android.view.View statusBarLayout
        , com.ellaria.cjds.views.TitleLayout titleLayout
    ) {
        // The local field count sizes the superclass's tracking of observable fields;
        // ActivityV2BuyGiftBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.buyInScoreButton = buyInScoreButton;
        this.buyInScoreLine = buyInScoreLine;
        this.buyInScoreText = buyInScoreText;
        this.buyLine = buyLine;
        this.buyText = buyText;
        this.frameLayout = frameLayout;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
    }
    /**
     * The subclass stores the listener, flags it dirty and requests a rebind.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityV2BuyGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityV2BuyGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_v2_buy_gift under root and attaches it only when attachToRoot is true.
        return android.databinding.ViewDataBinding.<ActivityV2BuyGiftBinding>inflateInternal(inflater, R.layout.activity_v2_buy_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityV2BuyGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Shortcut with no parent view; the result is neither attached nor given parent layout
        // params.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityV2BuyGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the root view stays detached.
        return android.databinding.ViewDataBinding.<ActivityV2BuyGiftBinding>inflateInternal(inflater, R.layout.activity_v2_buy_gift, null, false, bindingComponent);
    }
    public static ActivityV2BuyGiftBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityV2BuyGiftBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The binding is looked up by the activity_v2_buy_gift layout id; the cast depends on the
        // view having come from that layout.
        return (ActivityV2BuyGiftBinding)bind(bindingComponent, view, R.layout.activity_v2_buy_gift);
    }
}
