/*
 * Gives typed access to the views of the activity_group_video layout: button rows, guidelines, a
 * constraint Group, image and text views, the title layout and a TRTCVideoLayoutManager view, plus
 * a bindable click listener. The subclass hands the views in once through the constructor, taking
 * them from the array its layout mapping produced, so the parameter order must line up with the
 * casts there. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * bind with the layout id. The overloads without a component use DataBindingUtil's default one.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.videolayout.TRTCVideoLayoutManager;

public abstract class ActivityGroupVideoBinding extends ViewDataBinding {
    /**
     * Read back through getOnClick; the subclass setter also marks it dirty so the next binding
     * pass pushes it onto the clickable views.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final LinearLayout callButtonLayout;
    @NonNull
    public final LinearLayout callMessageLayout;
    /**
     * Guidelines only position other views inside a ConstraintLayout and never show content
     * themselves.
     */
    @NonNull
    public final Guideline glHorizontalBottom;
    @NonNull
    public final Guideline glHorizontalTop;
    /**
     * A constraint Group draws nothing itself; it applies visibility to the views it references as
     * one unit.
     */
    @NonNull
    public final Group groupSponsor;
    @NonNull
    public final ImageView ivDialing;
    /**
     * ivHandsfree, ivMute and ivVideo are the only views the shown implementation attaches
     * mOnClick to; the other buttons here get no listener from this binding.
     */
    @NonNull
    public final ImageView ivHandsfree;
    @NonNull
    public final ImageView ivHangup;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView ivSponsorAvatar;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final LinearLayout llDialing;
    @NonNull
    public final LinearLayout llHandsfree;
    @NonNull
    public final LinearLayout llHangup;
    @NonNull
    public final LinearLayout llImgContainer;
    @NonNull
    public final LinearLayout llMute;
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    public final View shadeSponsor;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TRTCVideoLayoutManager trtcLayoutManager;
    @NonNull
    public final TextView tvInvitingTag;
    @NonNull
    public final TextView tvSponsorUserName;
    @NonNull
    public final TextView tvSponsorVideoTag;
    /**
     * All twenty-five view arguments are stored as-is, in alphabetical name order rather than
     * layout order, so a subclass must match each argument to its array slot by name.
     */
    protected ActivityGroupVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonLayout, LinearLayout callButtonLayout, LinearLayout callMessageLayout
        , Guideline glHorizontalBottom, Guideline glHorizontalTop, Group groupSponsor
        , ImageView ivDialing, ImageView ivHandsfree, ImageView ivHangup, ImageView ivMute
        , ImageView ivSponsorAvatar, ImageView ivVideo, LinearLayout llDialing, LinearLayout llHandsfree
        , LinearLayout llHangup, LinearLayout llImgContainer, LinearLayout llMute
        , LinearLayout llVideo, View shadeSponsor, View statusBarLayout, TitleLayout titleLayout
        , TRTCVideoLayoutManager trtcLayoutManager, TextView tvInvitingTag, TextView tvSponsorUserName
        , TextView tvSponsorVideoTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.callButtonLayout = callButtonLayout;
        this.callMessageLayout = callMessageLayout;
        this.glHorizontalBottom = glHorizontalBottom;
        this.glHorizontalTop = glHorizontalTop;
        this.groupSponsor = groupSponsor;
        this.ivDialing = ivDialing;
        this.ivHandsfree = ivHandsfree;
        this.ivHangup = ivHangup;
        this.ivMute = ivMute;
        this.ivSponsorAvatar = ivSponsorAvatar;
        this.ivVideo = ivVideo;
        this.llDialing = llDialing;
        this.llHandsfree = llHandsfree;
        this.llHangup = llHangup;
        this.llImgContainer = llImgContainer;
        this.llMute = llMute;
        this.llVideo = llVideo;
        this.shadeSponsor = shadeSponsor;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
        this.trtcLayoutManager = trtcLayoutManager;
        this.tvInvitingTag = tvInvitingTag;
        this.tvSponsorUserName = tvSponsorUserName;
        this.tvSponsorVideoTag = tvSponsorVideoTag;
    }
    /**
     * Abstract so the subclass can flag a rebind when the listener changes.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivityGroupVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null parent and attachToRoot false, LayoutInflater uses the parent only to
        // build layout params for the root.
        return ViewDataBinding.<ActivityGroupVideoBinding>inflateInternal(inflater, R.layout.activity_group_video, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGroupVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the root comes back detached and without parent layout
        // params.
        return ViewDataBinding.<ActivityGroupVideoBinding>inflateInternal(inflater, R.layout.activity_group_video, null, false, component);
    }
    public static ActivityGroupVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_group_video; the cast relies on the binding
        // found for that layout being this type.
        return (ActivityGroupVideoBinding)bind(component, view, R.layout.activity_group_video);
    }
}
