/*
 * Abstract binding for the question list layout. It holds a RecyclerView, a status bar view, a
 * title layout, and three groups of RelativeLayout, TextView and line View named waiting, through
 * and unThrough, plus one bindable click listener. Static inflate and bind methods go through the
 * data binding library with the activity_myself_question layout id and cast the returned binding
 * to this type. The subclass resolves the views, passes them to the constructor, and implements
 * setOnClick so the listener reaches the three RelativeLayouts.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ellaria.cjds.R;

public abstract class ActivityMyselfQuestionBinding extends android.databinding.ViewDataBinding {
    /**
     * Exposed so screen code can attach an adapter and layout manager; the binding itself sets
     * nothing on it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View statusBarLayout;
    @NonNull
    public final android.widget.RelativeLayout throughButton;
    @NonNull
    public final android.view.View throughLine;
    @NonNull
    public final android.widget.TextView throughText;
    @NonNull
    public final com.ellaria.cjds.views.TitleLayout titleLayout;
    @NonNull
    public final android.widget.RelativeLayout unThroughButton;
    @NonNull
    public final android.view.View unThroughLine;
    @NonNull
    public final android.widget.TextView unThroughText;
    @NonNull
    public final android.widget.RelativeLayout waitingButton;
    @NonNull
    public final android.view.View waitingLine;
    @NonNull
    public final android.widget.TextView waitingText;
    /**
     * Holds the listener the subclass applies. It is null until setOnClick is called, and
     * getOnClick hands back the same reference.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    protected ActivityMyselfQuestionBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView, android.view.View statusBarLayout, android.widget.RelativeLayout throughButton
        , android.view.View throughLine, android.widget.TextView throughText, com.ellaria.cjds.views.TitleLayout titleLayout
        , android.widget.RelativeLayout unThroughButton, android.view.View unThroughLine, android.widget.TextView unThroughText
        , android.widget.RelativeLayout waitingButton, android.view.View waitingLine, android.widget.TextView waitingText
        ) {
        // Base class setup runs first; localFieldCount sizes the base's observer slots, and the
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.statusBarLayout = statusBarLayout;
        this.throughButton = throughButton;
        this.throughLine = throughLine;
        this.throughText = throughText;
        this.titleLayout = titleLayout;
        this.unThroughButton = unThroughButton;
        this.unThroughLine = unThroughLine;
        this.unThroughText = unThroughText;
        this.waitingButton = waitingButton;
        this.waitingLine = waitingLine;
        this.waitingText = waitingText;
    }
    /**
     * Takes a nullable listener; null is applied like any other value, which removes the listener
     * from the bound layouts.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Default-component overload; the component-taking overloads are deprecated and only pass an
     * explicit component through.
     */
    @NonNull
    public static ActivityMyselfQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyselfQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ActivityMyselfQuestionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_myself_question, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching, so the caller places getRoot() in the
     * hierarchy.
     */
    @NonNull
    public static ActivityMyselfQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyselfQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ActivityMyselfQuestionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_myself_question, null, false, bindingComponent);
    }
    /**
     * Wraps an existing activity_myself_question view rather than inflating a new one.
     */
    public static ActivityMyselfQuestionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyselfQuestionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ActivityMyselfQuestionBinding)bind(bindingComponent, view, R.layout.activity_myself_question);
    }
}
