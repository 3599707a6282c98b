/*
 * Declares the binding type for R.layout.activity_v2_buy_gift_log: twelve public, final view
 * references and one bindable click-listener variable. The views include a refresh layout with a
 * recycler view, an empty view and a footer, plus price and score buttons, each with a text and a
 * line view. Callers create instances through the static inflate factories, which inflate that
 * layout through the data binding library, or through bind for a view already inflated. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the ones that take
 * one.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ellaria.cjds.R;

public abstract class ActivityV2BuyGiftLogBinding extends android.databinding.ViewDataBinding {
    /**
     * View references are final and assigned once in the constructor; the parameter order there
     * fixes which constructor argument fills which field.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter classicsFooter;
    @NonNull
    public final com.ellaria.cjds.views.EmptyView emptyView;
    @NonNull
    public final android.widget.RelativeLayout priceButton;
    @NonNull
    public final android.view.View priceLine;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout scoreButton;
    @NonNull
    public final android.view.View scoreLine;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.view.View statusBarLayout;
    @NonNull
    public final com.ellaria.cjds.views.TitleLayout titleLayout;
    /**
     * Stores the listener behind the onClick variable; getOnClick returns it as stored, null
     * before any setOnClick.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected ActivityV2BuyGiftLogBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.footer.ClassicsFooter classicsFooter
        , com.ellaria.cjds.views.EmptyView emptyView
        , android.widget.RelativeLayout priceButton
        , android.view.View priceLine
        , android.widget.TextView priceText
        , com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout scoreButton
        , android.view.View scoreLine
        , android.widget.TextView scoreText
        , android.view.View statusBarLayout
        , com.ellaria.cjds.views.TitleLayout titleLayout
    ) {
        // The superclass receives the component, root and the number of observable local fields
        // the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.emptyView = emptyView;
        this.priceButton = priceButton;
        this.priceLine = priceLine;
        this.priceText = priceText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scoreButton = scoreButton;
        this.scoreLine = scoreLine;
        this.scoreText = scoreText;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
    }
    /**
     * The concrete subclass defines how a new listener is stored and applied to the views.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityV2BuyGiftLogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component, which is null unless one has been set in
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityV2BuyGiftLogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_v2_buy_gift_log with root as parent, attaching only when attachToRoot
        // is true, and returns the matching binding.
        return android.databinding.ViewDataBinding.<ActivityV2BuyGiftLogBinding>inflateInternal(inflater, R.layout.activity_v2_buy_gift_log, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityV2BuyGiftLogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent, the inflated view is not attached and gets no parent layout params.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityV2BuyGiftLogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Fixed null parent and false attach, so the caller must add the root view to a hierarchy
        // itself.
        return android.databinding.ViewDataBinding.<ActivityV2BuyGiftLogBinding>inflateInternal(inflater, R.layout.activity_v2_buy_gift_log, null, false, bindingComponent);
    }
    public static ActivityV2BuyGiftLogBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view inflated from this layout, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityV2BuyGiftLogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The lookup uses the activity_v2_buy_gift_log layout id, and the cast relies on the view
        // having been inflated from that layout.
        return (ActivityV2BuyGiftLogBinding)bind(bindingComponent, view, R.layout.activity_v2_buy_gift_log);
    }
}
