/*
 * Holds the views of the user QR code screen and two bindable values, a UserInfo and a click
 * listener. The static id table maps ten view ids to slots in the array that mapBindings fills
 * from the inflated tree. The private constructor casts those slots into the typed fields of the
 * parent class. Pending work is tracked in mDirtyFlags, guarded by locking on this: invalidateAll
 * seeds it and requests a rebind, hasPendingBindings reads it, and executeBindings swaps it back
 * to zero. The two setters here only store their values, and no view is written from them.
 */
package com.ellaria.cjds.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityUserQrcodeBindingImpl extends ActivityUserQrcodeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to an index in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the indexes run from 1 to 10, and that is why 11 is passed as the array
        // size below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellaria.cjds.R.id.status_bar_layout, 1);
        sViewsWithIds.put(com.ellaria.cjds.R.id.titleLayout, 2);
        sViewsWithIds.put(com.ellaria.cjds.R.id.userLayout, 3);
        sViewsWithIds.put(com.ellaria.cjds.R.id.userHead, 4);
        sViewsWithIds.put(com.ellaria.cjds.R.id.userName, 5);
        sViewsWithIds.put(com.ellaria.cjds.R.id.birthdayLayout, 6);
        sViewsWithIds.put(com.ellaria.cjds.R.id.userSex, 7);
        sViewsWithIds.put(com.ellaria.cjds.R.id.userBirthday, 8);
        sViewsWithIds.put(com.ellaria.cjds.R.id.userScore, 9);
        sViewsWithIds.put(com.ellaria.cjds.R.id.qrCodeImage, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserQrcodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 11 slots, filled using the id table. The
        // size must be greater than the largest index (10), or the casts in the private
        // constructor would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserQrcodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange always
        // returns false. The casts must follow the parent constructor's parameter order:
        // bindings[6] (birthdayLayout) goes first and bindings[10] (qrCodeImage) second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[1]
            , (com.ellaria.cjds.views.TitleLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.ellaria.cjds.views.UserHeadView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.ellaria.cjds.views.UserScoreView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it is mapped. setRootTag then attaches this binding to
        // root, so a later bind on the same view finds this instance instead of building a new
        // one.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it replaces any earlier bits with the single
                // full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reads under the same lock that invalidateAll and executeBindings use, so a clear
        // happening at the same time is never seen half-done.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 and 1 are the variable ids for dataInfo and onClick. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (3 == variableId) {
            setDataInfo((com.ellaria.cjds.request.model.response.UserInfo) variable);
        }
        else if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.UserInfo DataInfo) {
        // Only the field is written here; no dirty bit is set and no rebind is requested.
        this.mDataInfo = DataInfo;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so bits set while a pass runs stay for
        // the next one. No view is written from them in this class.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
