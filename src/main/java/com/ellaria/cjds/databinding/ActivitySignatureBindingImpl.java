/*
 * Concrete binding for activity_signature. A static table maps view ids to slots in a 21-entry
 * bindings array, and the constructor casts those slots into the parent's typed fields. A
 * dirty-flag bitmask records what executeBindings must reapply. setOnClick and invalidateAll set
 * bits under the instance lock and request a rebind; executeBindings later copies and clears the
 * bits under the same lock, then sets signInButton's listener if bit 0 or bit 1 was set. The only
 * variable it accepts is the click listener under id 1, and it observes no fields.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, covering slots 2 to 20. Slots 0 and 1 are absent: they
        // hold the root LinearLayout and signInButton, the two views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.userHeadLayout, 4);
        sViewsWithIds.put(R.id.userHead, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.sundayView, 7);
        sViewsWithIds.put(R.id.mondayView, 8);
        sViewsWithIds.put(R.id.tuesdayView, 9);
        sViewsWithIds.put(R.id.wednesdayView, 10);
        sViewsWithIds.put(R.id.thursdayView, 11);
        sViewsWithIds.put(R.id.fridayView, 12);
        sViewsWithIds.put(R.id.saturdayView, 13);
        sViewsWithIds.put(R.id.storeText, 14);
        sViewsWithIds.put(R.id.moneyText, 15);
        sViewsWithIds.put(R.id.titleText, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.emptyView, 19);
        sViewsWithIds.put(R.id.classicsFooter, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignatureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 21 views indexed by
        // slot; that array is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySignatureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The casts follow the parent constructor's parameter
        // order, not slot order: for example bindings[20] comes first, for classicsFooter, and
        // bindings[1] is ninth, for signInButton.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[20]
            , (com.ellaria.cjds.views.EmptyView) bindings[19]
            , (com.ellaria.cjds.views.SignatuerView) bindings[12]
            , (com.ellaria.cjds.views.SignatuerView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.ellaria.cjds.views.SupportEmptyRecyclerView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (com.ellaria.cjds.views.SignatuerView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.ellaria.cjds.views.SignatuerView) bindings[7]
            , (com.ellaria.cjds.views.SignatuerView) bindings[11]
            , (com.ellaria.cjds.views.TitleLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.ellaria.cjds.views.SignatuerView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.ellaria.cjds.views.SignatuerView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and signInButton are cleared once mapping has found them.
        // setRootTag then tags the root with this binding so a later bind on the same view can
        // find it.
        this.mboundView0.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass applies the listener, even a null one, even if
        // setOnClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so a pending 0x1 is replaced by
                // 0x2. Nothing is lost, because executeBindings tests the mask 0x3. Example: after
                // setOnClick the flags are 0x1, after invalidateAll they are 0x2, and 0x2 & 0x3 is
                // non-zero, so the listener is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. The field starts at all ones and the constructor
            // narrows it to 0x2, so a new binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is onClick. A value of the wrong type throws ClassCastException here, and
        // any other id returns false so the caller knows the variable was not taken.
        if (1 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so both causes survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so a setOnClick that runs during this pass
            // sets bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both the onClick bit and the invalidate-all bit, so either one reapplies
        // the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.signInButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
