/*
 * Abstract binding for the gift list layout: it holds twelve final view references, a bindable
 * click listener and static factories. Inflating or binding goes through the data binding library
 * with the activity_my_gift_list layout id, and the returned object is cast to this type. The
 * concrete subclass supplies the views to the constructor and implements setOnClick, so callers
 * reach views by field and install one listener that the subclass shares among three clickable
 * layouts.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ellaria.cjds.R;

public abstract class ActivityMyGiftListBinding extends android.databinding.ViewDataBinding {
    /**
     * buyButton, buyInScoreButton and myButton are the RelativeLayouts the subclass wires to the
     * click listener; the other fields are only exposed for screen code to use.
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
    public final android.widget.RelativeLayout myButton;
    @NonNull
    public final android.view.View myLine;
    @NonNull
    public final android.widget.TextView myText;
    @NonNull
    public final android.view.View statusBarLayout;
    @NonNull
    public final com.ellaria.cjds.views.TitleLayout titleLayout;
    /**
     * This is protected so the subclass can write it in setOnClick and read it during binding.
     * getOnClick returns it as is, and it stays null until a listener is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    protected ActivityMyGiftListBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.RelativeLayout buyButton, android.widget.RelativeLayout buyInScoreButton, android.view.View buyInScoreLine
        , android.widget.TextView buyInScoreText, android.view.View buyLine, android.widget.TextView buyText
        , android.widget.FrameLayout frameLayout, android.widget.RelativeLayout myButton, android.view.View myLine
        , android.widget.TextView myText, android.view.View statusBarLayout, com.ellaria.cjds.views.TitleLayout titleLayout
        ) {
        // Passes localFieldCount to ViewDataBinding, which sizes its observed-field slots from it;
        // the view assignments after it do not depend on order.
        super(bindingComponent, root, localFieldCount);
        this.buyButton = buyButton;
        this.buyInScoreButton = buyInScoreButton;
        this.buyInScoreLine = buyInScoreLine;
        this.buyInScoreText = buyInScoreText;
        this.buyLine = buyLine;
        this.buyText = buyText;
        this.frameLayout = frameLayout;
        this.myButton = myButton;
        this.myLine = myLine;
        this.myText = myText;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
    }
    /**
     * Implementations must store the listener and mark it dirty, otherwise the clickable layouts
     * keep the previous one.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Uses DataBindingUtil's default component; root and attachToRoot carry the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityMyGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ActivityMyGiftListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_gift_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Creates a detached hierarchy, so the caller attaches getRoot() itself, for example through
     * setContentView.
     */
    @NonNull
    public static ActivityMyGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyGiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ActivityMyGiftListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_gift_list, null, false, bindingComponent);
    }
    /**
     * Takes a view already inflated from activity_my_gift_list; nothing is inflated here.
     */
    public static ActivityMyGiftListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyGiftListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ActivityMyGiftListBinding)bind(bindingComponent, view, R.layout.activity_my_gift_list);
    }
}
