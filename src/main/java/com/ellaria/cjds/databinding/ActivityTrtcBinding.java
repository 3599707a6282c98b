/*
 * Abstract binding for the activity_trtc layout. It holds two TXCloudVideoView surfaces, a status
 * bar view and five image buttons (handsFree, hangup, moveToBack, mute, switch), plus a bindable
 * click listener that subclasses apply through setOnClick. The static inflate and bind helpers
 * create or attach to that layout, and the non-deprecated overloads pass DataBindingUtil's default
 * component.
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

import com.ellaria.cjds.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityTrtcBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setOnClick and returned by getOnClick; null until set.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @NonNull
    public final ImageView handsFreeButton;
    @NonNull
    public final ImageView hangupButton;
    @NonNull
    public final TXCloudVideoView mLocalPreviewView;
    @NonNull
    public final TXCloudVideoView mSubVideoView;
    @NonNull
    public final ImageView moveToBackButton;
    @NonNull
    public final ImageView muteButton;
    @NonNull
    public final View statusBarLayout;
    @NonNull
    public final ImageView switchButton;

    /**
     * Each argument is the view the subclass found for that field, so the order here must match
     * the subclass's super call.
     */
    protected ActivityTrtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView handsFreeButton,
        ImageView hangupButton,
        TXCloudVideoView mLocalPreviewView,
        TXCloudVideoView mSubVideoView,
        ImageView moveToBackButton,
        ImageView muteButton,
        View statusBarLayout,
        ImageView switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.handsFreeButton = handsFreeButton;
        this.hangupButton = hangupButton;
        this.mLocalPreviewView = mLocalPreviewView;
        this.mSubVideoView = mSubVideoView;
        this.moveToBackButton = moveToBackButton;
        this.muteButton = muteButton;
        this.statusBarLayout = statusBarLayout;
        this.switchButton = switchButton;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityTrtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with a non-null root and attachToRoot true, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_trtc through DataBindingUtil and returns the
        // binding created for it, cast to this type.
        return (ActivityTrtcBinding)ViewDataBinding.<ActivityTrtcBinding>inflateInternal(inflater, R.layout.activity_trtc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTrtcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not applied and nothing
        // is attached.
        return (ActivityTrtcBinding)ViewDataBinding.<ActivityTrtcBinding>inflateInternal(inflater, R.layout.activity_trtc, null, false, bindingComponent);
    }
    public static ActivityTrtcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTrtcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_trtc with its binding tags for a
        // binding of this type to come back.
        return (ActivityTrtcBinding)bind(bindingComponent, view, R.layout.activity_trtc);
    }
}
