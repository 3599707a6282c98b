/*
 * Wires the random-user screen. mapBindings fills sixteen slots from the inflated tree, and the
 * private constructor passes them to the base class in its parameter order. One click listener is
 * pushed to the add-friend, hands-free, hang-up and mute views. Two dirty bits track pending work:
 * 0x1 for a new listener and 0x2 for a full invalidation. setOnClick and invalidateAll set these
 * bits under a lock and request a rebind, and executeBindings takes and clears them before
 * applying the listener.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityGetRandomUserBindingImpl extends ActivityGetRandomUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 15 are found by id. Slots 1 to 4, the four clickable views, are not listed
        // and are filled from the tags mapBindings reads. Slot 0 is the root, giving sixteen slots
        // in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 5);
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.userInfoLayout, 7);
        sViewsWithIds.put(R.id.userHead, 8);
        sViewsWithIds.put(R.id.userName, 9);
        sViewsWithIds.put(R.id.myselfUserHead, 10);
        sViewsWithIds.put(R.id.myselfUserName, 11);
        sViewsWithIds.put(R.id.timeView, 12);
        sViewsWithIds.put(R.id.buttonLayout, 13);
        sViewsWithIds.put(R.id.loadingLayout, 14);
        sViewsWithIds.put(R.id.gifView, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGetRandomUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGetRandomUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (pl.droidsonroids.gif.GifImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.ellaria.cjds.views.TitleLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that located the four clickable views and the root, now that the fields
        // hold those views.
        this.addFrientButton.setTag(null);
        this.handsFreeButton.setTag(null);
        this.hangupButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.muteButton.setTag(null);
        // Ties this binding to the root view, so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings treats this bit like a listener change, so
                // all four views are refreshed on the next pass.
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
        // variable id 1 is onClick
        if (1 == variableId) {
            // A value that is not a click listener makes this cast throw ClassCastException. Any
            // other id returns false.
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
            // The OR keeps a pending 0x2 bit, so both bits can be set at once. The lock is the one
            // executeBindings uses to take and clear them.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the onClick property, so observers of that property are told before the rebind
        // is scheduled.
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
            // Clearing inside the lock means a setOnClick that arrives after this point sets a
            // fresh bit and requests its own rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both bits. For example, flags 0x1 after setOnClick, or 0x2 after
        // invalidateAll, both pass, while 0 skips the update. A null listener is applied too,
        // which clears the four views' listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addFrientButton.setOnClickListener(onClick);
            this.handsFreeButton.setOnClickListener(onClick);
            this.hangupButton.setOnClickListener(onClick);
            this.muteButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
