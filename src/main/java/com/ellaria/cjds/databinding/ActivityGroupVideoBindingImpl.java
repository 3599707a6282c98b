/*
 * Concrete binding for activity_group_video: mapBindings fills a 26-entry array from the root, the
 * static table places 22 id'd views in slots 4 to 25, and the constructor passes them to the
 * parent by slot. The one bindable value is the click listener. It flows from setOnClick, or from
 * setVariable with id 1, into the field, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then copies it onto the mute, handsfree and video image views. mDirtyFlags is read and written
 * under this object's lock.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.videolayout.TRTCVideoLayoutManager;

public class ActivityGroupVideoBindingImpl extends ActivityGroupVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, and slots 1 to 3 are ivMute, ivHandsfree and ivVideo,
        // which have no entry here; 22 ids plus those 4 give the 26 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.gl_horizontal_top, 6);
        sViewsWithIds.put(R.id.group_sponsor, 7);
        sViewsWithIds.put(R.id.trtc_layout_manager, 8);
        sViewsWithIds.put(R.id.shade_sponsor, 9);
        sViewsWithIds.put(R.id.callMessageLayout, 10);
        sViewsWithIds.put(R.id.iv_sponsor_avatar, 11);
        sViewsWithIds.put(R.id.tv_sponsor_user_name, 12);
        sViewsWithIds.put(R.id.tv_sponsor_video_tag, 13);
        sViewsWithIds.put(R.id.tv_inviting_tag, 14);
        sViewsWithIds.put(R.id.ll_img_container, 15);
        sViewsWithIds.put(R.id.buttonLayout, 16);
        sViewsWithIds.put(R.id.ll_mute, 17);
        sViewsWithIds.put(R.id.ll_handsfree, 18);
        sViewsWithIds.put(R.id.ll_video, 19);
        sViewsWithIds.put(R.id.callButtonLayout, 20);
        sViewsWithIds.put(R.id.ll_hangup, 21);
        sViewsWithIds.put(R.id.iv_hangup, 22);
        sViewsWithIds.put(R.id.ll_dialing, 23);
        sViewsWithIds.put(R.id.iv_dialing, 24);
        sViewsWithIds.put(R.id.gl_horizontal_bottom, 25);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGroupVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityGroupVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[10]
            , (Guideline) bindings[25]
            , (Guideline) bindings[6]
            , (Group) bindings[7]
            , (ImageView) bindings[24]
            , (ImageView) bindings[2]
            , (ImageView) bindings[22]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[19]
            , (View) bindings[9]
            , (View) bindings[4]
            , (TitleLayout) bindings[5]
            , (TRTCVideoLayoutManager) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // The three listener targets and the root get their tags reset to null once mapped, and
        // setRootTag then stores this binding on the root view.
        this.ivHandsfree.setTag(null);
        this.ivMute.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it drops any other pending bits, which
                // loses nothing because the full pass covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setOnClick reports through notifyPropertyChanged; a value of another
        // type throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Marks only the onClick bit so the next pass knows the listener changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of id 1 before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // 0x3 tests both bits. After setOnClick alone the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, also nonzero; so either path reapplies the listener. A null
        // listener is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivHandsfree.setOnClickListener(onClick);
            this.ivMute.setOnClickListener(onClick);
            this.ivVideo.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
