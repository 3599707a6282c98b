/*
 * Fills the activity_trtc binding and sends one click listener to all five image buttons.
 * setOnClick stores the listener, sets bit 0x1 and requests a rebind. Later, executeBindings takes
 * and clears the flags under the lock and, if bit 0x1 or the refresh bit 0x2 is set, gives the
 * listener to each button. The views are found once through mapBindings and the static id table.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityTrtcBindingImpl extends ActivityTrtcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two video views and the status bar view are found by id into slots 6 to 8; the root
        // and the five buttons take slots 0 to 5.
        sViewsWithIds.put(R.id.mLocalPreviewView, 6);
        sViewsWithIds.put(R.id.status_bar_layout, 7);
        sViewsWithIds.put(R.id.mSubVideoView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    public ActivityTrtcBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTrtcBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base fields by position: slot 4 becomes handsFreeButton, 3
        // hangupButton, 6 mLocalPreviewView, 8 mSubVideoView, 1 moveToBackButton, 2 muteButton, 7
        // statusBarLayout and 5 switchButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[6]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.handsFreeButton.setTag(null);
        this.hangupButton.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.moveToBackButton.setTag(null);
        this.muteButton.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so the first pass assigns the listener, even a null one,
                // to every button.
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
        // Id 1 is the same id that setOnClick sends through notifyPropertyChanged; any other id
        // returns false.
        if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // OR keeps a pending refresh bit; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are taken and zeroed in one locked step, so a setOnClick arriving mid-pass
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x3L) != 0) {

            this.handsFreeButton.setOnClickListener(onClick);
            this.hangupButton.setOnClickListener(onClick);
            this.moveToBackButton.setOnClickListener(onClick);
            this.muteButton.setOnClickListener(onClick);
            this.switchButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
