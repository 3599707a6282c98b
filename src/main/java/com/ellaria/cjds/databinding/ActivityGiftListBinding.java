/*
 * Declares the typed handle for the gift-list layout. Nineteen views are exposed as final fields.
 * They include a refresh container with a classic footer, a recycler view with an empty view, and
 * four named groups (giving, gold, integral, received), each with a button, a text and a line.
 * myGiftButton, a status bar view and a title bar are also exposed. A single bindable click
 * listener is set through the abstract setOnClick. The static inflate and bind overloads create or
 * wrap a tree from activity_gift_list, using the default component when none is given.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.TitleLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityGiftListBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsFooter classicsFooter;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout givingButton;
    @NonNull
    public final View givingLine;
    @NonNull
    public final TextView givingText;
    @NonNull
    public final RelativeLayout goldButton;
    @NonNull
    public final View goldLine;
    @NonNull
    public final TextView goldText;
    @NonNull
    public final RelativeLayout integralButton;
    @NonNull
    public final View integralLine;
    @NonNull
    public final TextView integralText;
    @NonNull
    public final LinearLayout myGiftButton;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout receivedButton;
    @NonNull
    public final View receivedLine;
    @NonNull
    public final TextView receivedText;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final TitleLayout titleLayout;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The parameter order differs from the field order: recyclerView and refreshLayout come near
     * the end, after receivedText. A subclass must follow this parameter list, because many
     * neighbouring arguments share a type and a misplaced one compiles but binds the wrong view.
     */
    protected ActivityGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClassicsFooter classicsFooter
        , EmptyView emptyView
        , RelativeLayout givingButton
        , View givingLine
        , TextView givingText
        , RelativeLayout goldButton
        , View goldLine
        , TextView goldText
        , RelativeLayout integralButton
        , View integralLine
        , TextView integralText
        , LinearLayout myGiftButton
        , RelativeLayout receivedButton
        , View receivedLine
        , TextView receivedText
        , com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , View statusBarLayout
        , TitleLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.emptyView = emptyView;
        this.givingButton = givingButton;
        this.givingLine = givingLine;
        this.givingText = givingText;
        this.goldButton = goldButton;
        this.goldLine = goldLine;
        this.goldText = goldText;
        this.integralButton = integralButton;
        this.integralLine = integralLine;
        this.integralText = integralText;
        this.myGiftButton = myGiftButton;
        this.receivedButton = receivedButton;
        this.receivedLine = receivedLine;
        this.receivedText = receivedText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
    }
    /**
     * A subclass decides how a new listener reaches the buttons and whether a rebind follows.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        // Returns null until a listener has been set.
        return mOnClick;
    }
    @NonNull
    public static ActivityGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters. With true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id given here selects this binding type.
        return (ActivityGiftListBinding)ViewDataBinding.<ActivityGiftListBinding>inflateInternal(inflater, com.ellaria.cjds.R.layout.activity_gift_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view has no parent layout parameters until it is
        // added to a parent.
        return (ActivityGiftListBinding)ViewDataBinding.<ActivityGiftListBinding>inflateInternal(inflater, com.ellaria.cjds.R.layout.activity_gift_list, null, false, component);
    }
    public static ActivityGiftListBinding bind(@NonNull android.view.View view) {
        // Wraps a tree already inflated from activity_gift_list, using the default binding
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGiftListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_gift_list, so the binding returned
        // for it is of this type.
        return (ActivityGiftListBinding)bind(component, view, com.ellaria.cjds.R.layout.activity_gift_list);
    }
}
