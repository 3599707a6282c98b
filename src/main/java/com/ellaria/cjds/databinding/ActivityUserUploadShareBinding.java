/*
 * Declares the binding type for R.layout.activity_user_upload_share: nine public view references
 * fixed at construction, plus one bindable click-listener variable. Callers get instances from the
 * static inflate and bind factories, which go through the data binding library using that layout
 * resource. ActivityUserUploadShareBindingImpl supplies setOnClick and the dirty-flag logic that
 * pushes the listener onto views. Overloads without a component argument delegate to the ones that
 * take DataBindingUtil.getDefaultComponent().
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ellaria.cjds.R;

public abstract class ActivityUserUploadShareBinding extends android.databinding.ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor, so callers can keep using
     * them for the binding's lifetime without looking views up again.
     */
    @NonNull
    public final android.widget.TextView addFrientButton;
    @NonNull
    public final android.widget.TextView chatButton;
    @NonNull
    public final android.widget.RelativeLayout chatLayout;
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
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected ActivityUserUploadShareBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView addFrientButton
        , android.widget.TextView chatButton
        , android.widget.RelativeLayout chatLayout
        , com.scwang.smartrefresh.layout.footer.ClassicsFooter classicsFooter
        , com.ellaria.cjds.views.EmptyView emptyView
        , com.ellaria.cjds.views.SupportEmptyRecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.view.View statusBarLayout
        , com.ellaria.cjds.views.TitleLayout titleLayout
    ) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // ActivityUserUploadShareBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addFrientButton = addFrientButton;
        this.chatButton = chatButton;
        this.chatLayout = chatLayout;
        this.classicsFooter = classicsFooter;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
    }
    /**
     * Left to the subclass, which stores the listener, marks it dirty and requests a rebind; this
     * class only holds the value.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityUserUploadShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which is null unless one was
        // set there.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserUploadShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout with root as parent, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return android.databinding.ViewDataBinding.<ActivityUserUploadShareBinding>inflateInternal(inflater, R.layout.activity_user_upload_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserUploadShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the inflated view is not attached and gets no parent layout
        // params.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserUploadShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityUserUploadShareBinding>inflateInternal(inflater, R.layout.activity_user_upload_share, null, false, bindingComponent);
    }
    public static ActivityUserUploadShareBinding bind(@NonNull android.view.View view) {
        // Builds a binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserUploadShareBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library looks the binding up by the layout id activity_user_upload_share, and the
        // cast relies on the view having come from that layout.
        return (ActivityUserUploadShareBinding)bind(bindingComponent, view, R.layout.activity_user_upload_share);
    }
}
