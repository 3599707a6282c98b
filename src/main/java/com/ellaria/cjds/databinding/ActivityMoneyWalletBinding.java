/*
 * Declares the abstract binding for the money wallet layout: ten final view references, one
 * bindable click listener, and static factories that produce the concrete binding. Every factory
 * ends in the data binding library's inflateInternal or bind with the activity_money_wallet layout
 * id, and casts the result to this type. The constructor only stores the views the subclass
 * resolves, and the subclass's setOnClick decides what happens to the listener.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ellaria.cjds.R;

public abstract class ActivityMoneyWalletBinding extends android.databinding.ViewDataBinding {
    /**
     * Like every view field here, this is final and assigned exactly once in the constructor, from
     * the view the subclass resolved in the inflated hierarchy.
     */
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView myselfButton;
    @NonNull
    public final android.view.View statusBarLayout;
    @NonNull
    public final android.widget.TextView takeButton;
    @NonNull
    public final android.widget.TextView takeText;
    @NonNull
    public final com.ellaria.cjds.views.TitleLayout titleLayout;
    @NonNull
    public final android.widget.TextView topUpButton;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView userHead;
    @NonNull
    public final android.widget.RelativeLayout userHeadLayout;
    @NonNull
    public final android.widget.TextView userName;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    /**
     * localFieldCount goes straight to the base class, which uses it to size its table of observed
     * fields.
     */
    protected ActivityMoneyWalletBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView moneyText, android.widget.TextView myselfButton, android.view.View statusBarLayout
        , android.widget.TextView takeButton, android.widget.TextView takeText, com.ellaria.cjds.views.TitleLayout titleLayout
        , android.widget.TextView topUpButton, com.makeramen.roundedimageview.RoundedImageView userHead, android.widget.RelativeLayout userHeadLayout
        , android.widget.TextView userName) {
        super(bindingComponent, root, localFieldCount);
        this.moneyText = moneyText;
        this.myselfButton = myselfButton;
        this.statusBarLayout = statusBarLayout;
        this.takeButton = takeButton;
        this.takeText = takeText;
        this.titleLayout = titleLayout;
        this.topUpButton = topUpButton;
        this.userHead = userHead;
        this.userHeadLayout = userHeadLayout;
        this.userName = userName;
    }
    /**
     * This is abstract so the concrete binding can store the listener and flag it for the next
     * rebind in one call.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityMoneyWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot follow LayoutInflater rules. This overload is marked deprecated, and
     * the three-argument form calls it with the default component.
     */
    @Deprecated
    @NonNull
    public static ActivityMoneyWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ActivityMoneyWalletBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_money_wallet, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityMoneyWalletBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMoneyWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ActivityMoneyWalletBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_money_wallet, null, false, bindingComponent);
    }
    public static ActivityMoneyWalletBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view that is already inflated instead of inflating a new one; the layout id is
     * passed so the library can build the matching binding.
     */
    @Deprecated
    public static ActivityMoneyWalletBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ActivityMoneyWalletBinding)bind(bindingComponent, view, R.layout.activity_money_wallet);
    }
}
