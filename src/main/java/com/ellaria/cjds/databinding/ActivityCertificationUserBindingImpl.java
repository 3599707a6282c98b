/*
 * Collects the views of a certification layout into typed fields and applies one click listener to
 * two of them. The constructor maps the view tree into an array, passes the typed views to the
 * superclass, then marks everything dirty. setOnClick, also reached through setVariable with id 1,
 * records the listener and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings,
 * run later by the data binding library, takes and clears the flags under the lock. If either bit
 * was set, it gives the listener to commtentButton and idcardImage. mDirtyFlags is the only state
 * guarded by synchronized(this).
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityCertificationUserBindingImpl extends ActivityCertificationUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are left for the root and the
        // two views found by their binding tags, so the array size passed to mapBindings (8)
        // covers the highest slot, 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.typeButton, 5);
        sViewsWithIds.put(R.id.idInput, 6);
        sViewsWithIds.put(R.id.nameInput, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCertificationUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position; a
        // slot holding another view type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.ellaria.cjds.views.input.TextInputView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.ellaria.cjds.views.input.TextInputView) bindings[7]
            , (android.view.View) bindings[3]
            , (com.ellaria.cjds.views.TitleLayout) bindings[4]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so they are free for
        // other use.
        this.commtentButton.setTag(null);
        this.idcardImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings, with flags 0x2,
        // applies the current listener to both views; that listener is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It replaces any pending bits instead of
                // OR-ing them, which is enough because executeBindings tests 0x3.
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
        // Only id 1 is recognised, the same id announced by notifyPropertyChanged in setOnClick. A
        // value that is not a listener throws ClassCastException at the cast, and any other id
        // returns false without touching state.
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
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClick = mOnClick;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so both views get
        // the listener; after setOnClick alone the flags are 0x1, which also passes. A null
        // listener is applied too, which clears any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.commtentButton.setOnClickListener(OnClick);
            this.idcardImage.setOnClickListener(OnClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is no change to react
        // to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClick
        flag 1 (0x2L): null
    flag mapping end*/
}
