/*
 * Declares the binding for a follow-list row. It has one bindable click listener and no data
 * variable, and it exposes the root layout, the bio and name TextViews and a RoundedImageView head
 * as public views. The setter is abstract and is left to a subclass, while the getter returns the
 * stored listener. The inflate and bind overloads all resolve to the item_follow layout through
 * the library, and the short forms supply DataBindingUtil's default component.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ellaria.cjds.R;

public abstract class ItemFollowBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The views arrive already located by the subclass and are stored in the final public fields.
     */
    protected ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView userBio, RoundedImageView userHead, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.userBio = userBio;
        this.userHead = userHead;
        this.userName = userName;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView userBio;
    @NonNull
    public final RoundedImageView userHead;
    @NonNull
    public final TextView userName;
    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the inflated row is not added to any
        // ViewGroup.
        return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, null, false, component);
    }
    public static ItemFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // The library binds the view against item_follow and returns its base type, which is cast
        // here.
        return (ItemFollowBinding)bind(component, view, R.layout.item_follow);
    }
}
