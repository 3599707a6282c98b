/*
 * Binds the buy-gift layout, giving one click listener to two RelativeLayout buttons. Construction
 * maps ten views into an array, assigns them to the superclass fields, clears the tags of
 * tag-mapped views and schedules a first bind. mDirtyFlags records what changed under the object
 * lock: bit 0 for the listener, bit 1 for a full invalidate. executeBindings consumes both bits
 * and reapplies the listener when either is set.
 */
package com.ellaria.cjds.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityV2BuyGiftBindingImpl extends ActivityV2BuyGiftBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Id-mapped views take slots 3 to 9; slots 0 to 2, the root and both buttons, are matched
        // by mapBindings through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.buyText, 5);
        sViewsWithIds.put(R.id.buyLine, 6);
        sViewsWithIds.put(R.id.buyInScoreText, 7);
        sViewsWithIds.put(R.id.buyInScoreLine, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityV2BuyGiftBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexed 0 to 9, match every index used in sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityV2BuyGiftBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the buyButton and buyInScoreButton views that receive the click
        // listener.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[3]
            , (com.ellaria.cjds.views.TitleLayout) bindings[4]
            );
        // Tags are cleared on just the tag-mapped views, after mapping is complete.
        this.buyButton.setTag(null);
        this.buyInScoreButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees assigned view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright; a dropped onClick bit does no harm because
                // executeBindings tests both bits with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the onClick variable
        if (1 == variableId) {
            // Throws ClassCastException if the value for id 1 is not an OnClickListener.
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Other variable ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Setting bit 0 inside the lock matches the locked read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 before asking for the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observed change exists to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets in one locked step so no concurrent bit is lost between the read
            // and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, and both buttons get the
        // current listener, which may be null and then clears their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buyButton.setOnClickListener(onClick);
            this.buyInScoreButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
