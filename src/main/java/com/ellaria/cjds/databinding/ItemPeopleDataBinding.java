/*
 * Declares the abstract binding for the item_people_data layout. It holds final references to ten
 * views and the two bindable variables, dataInfo and onClick. It provides getters for both
 * variables and leaves their setters abstract, so a subclass must fill them in. The static inflate
 * methods create a view from item_people_data, and the bind methods wrap one that is already
 * inflated, each returning this type. The overloads without a bindingComponent pass
 * DataBindingUtil's default component to the deprecated ones.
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
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.views.UserHeadView;
import com.ellaria.cjds.views.UserScoreView;

public abstract class ItemPeopleDataBinding extends ViewDataBinding {

    // LinearLayout birthdayLayout 生日部分
    @NonNull
    public final LinearLayout birthdayLayout;
    // TextView distanceView 距离
    @NonNull
    public final TextView distanceView;
    // TextView timeView 时间
    @NonNull
    public final TextView timeView;
    // TextView userBirthday 年龄
    @NonNull
    public final TextView userBirthday;
    // UserHeadView userHead 用户头像
    @NonNull
    public final UserHeadView userHead;
    // LinearLayout userLayout 整体
    @NonNull
    public final LinearLayout userLayout;
    // TextView userName 用户昵称
    @NonNull
    public final TextView userName;
    /**
     * Score widget from the layout; like every view field here, it is final and set once in the
     * constructor.
     */
    @NonNull
    public final UserScoreView userScore;
    // ImageView userSex 性别
    @NonNull
    public final ImageView userSex;
    // TextView userSignature 简介
    @NonNull
    public final TextView userSignature;
    /**
     * Protected so the subclass setter can write it; null until a PeopleResponse is set.
     */
    @Bindable
    protected PeopleResponse mDataInfo;
    /**
     * Listener supplied by the caller; null when none has been set.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Each view argument is stored unchanged, so callers must pass the views in exactly this
     * order. _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ItemPeopleDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout birthdayLayout, TextView distanceView, TextView timeView, TextView userBirthday, UserHeadView userHead, LinearLayout userLayout, TextView userName, UserScoreView userScore, ImageView userSex, TextView userSignature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayLayout = birthdayLayout;
        this.distanceView = distanceView;
        this.timeView = timeView;
        this.userBirthday = userBirthday;
        this.userHead = userHead;
        this.userLayout = userLayout;
        this.userName = userName;
        this.userScore = userScore;
        this.userSex = userSex;
        this.userSignature = userSignature;
    }

    /**
     * Returns the last listener given to setOnClick, or null.
     */
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Nullable
    public PeopleResponse getDataInfo() {
        return mDataInfo;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    public abstract void setDataInfo(@Nullable PeopleResponse dataInfo);

    @NonNull
    public static ItemPeopleDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPeopleDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal is generic over the binding type it returns
        // for R.layout.item_people_data.
        return (ItemPeopleDataBinding) ViewDataBinding.<ItemPeopleDataBinding>inflateInternal(inflater, R.layout.item_people_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPeopleDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPeopleDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view comes back detached, with no layout
        // parameters from a parent.
        return (ItemPeopleDataBinding) ViewDataBinding.<ItemPeopleDataBinding>inflateInternal(inflater, R.layout.item_people_data, null, false, bindingComponent);
    }

    public static ItemPeopleDataBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_people_data instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPeopleDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout id to the base bind; the cast assumes the view really came from
        // item_people_data.
        return (ItemPeopleDataBinding) bind(bindingComponent, view, R.layout.item_people_data);
    }
}
