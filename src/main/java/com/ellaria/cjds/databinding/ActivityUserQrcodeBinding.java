/*
 * Abstract binding for the activity_user_qrcode layout. It holds final references to the user
 * head, name, sex icon, birthday row and text, score view, QR image, user row, title bar and
 * status bar view. It also holds two bindable variables, a UserInfo and a click listener.
 * Subclasses implement both setters, while the getters simply return the stored fields. The static
 * inflate and bind helpers create or attach to that layout, and the non-deprecated overloads pass
 * DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.UserHeadView;
import com.ellaria.cjds.views.UserScoreView;

public abstract class ActivityUserQrcodeBinding extends ViewDataBinding {
    /**
     * Both bindable fields are written only through the subclass setters and stay null until those
     * run.
     */
    @Bindable
    protected UserInfo mDataInfo;
    @Bindable
    protected View.OnClickListener mOnClick;
    @NonNull
    public final LinearLayout birthdayLayout;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView userBirthday;
    @NonNull
    public final UserHeadView userHead;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final TextView userName;
    @NonNull
    public final UserScoreView userScore;
    @NonNull
    public final ImageView userSex;

    /**
     * The ten views come from the subclass in this fixed order, and _localFieldCount tells
     * ViewDataBinding how many observable fields to watch.
     */
    protected ActivityUserQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout birthdayLayout,
        ImageView qrCodeImage,
        View statusBarLayout,
        TitleLayout titleLayout,
        TextView userBirthday,
        UserHeadView userHead,
        LinearLayout userLayout,
        TextView userName,
        UserScoreView userScore,
        ImageView userSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayLayout = birthdayLayout;
        this.qrCodeImage = qrCodeImage;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
        this.userBirthday = userBirthday;
        this.userHead = userHead;
        this.userLayout = userLayout;
        this.userName = userName;
        this.userScore = userScore;
        this.userSex = userSex;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setDataInfo(@Nullable UserInfo dataInfo);
    @Nullable
    public UserInfo getDataInfo() {
        return mDataInfo;
    }

    @NonNull
    public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with a non-null root and attachToRoot true, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_user_qrcode through DataBindingUtil and
        // returns its binding cast to this type.
        return (ActivityUserQrcodeBinding)ViewDataBinding.<ActivityUserQrcodeBinding>inflateInternal(inflater, R.layout.activity_user_qrcode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not applied and the tree is
        // not attached.
        return (ActivityUserQrcodeBinding)ViewDataBinding.<ActivityUserQrcodeBinding>inflateInternal(inflater, R.layout.activity_user_qrcode, null, false, bindingComponent);
    }
    public static ActivityUserQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserQrcodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_user_qrcode carrying its binding tags
        // for a binding of this type to come back.
        return (ActivityUserQrcodeBinding)bind(bindingComponent, view, R.layout.activity_user_qrcode);
    }
}
