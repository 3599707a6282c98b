/*
 * Concrete question list binding: the constructor maps the inflated hierarchy into a 13-slot
 * array, passes twelve views to the parent, keeps the root LinearLayout, resets binding tags and
 * schedules the first bind. Listener changes from setOnClick or setVariable go into bit 0x1 of
 * mDirtyFlags, and a full invalidate goes into bit 0x2. executeBindings consumes both by setting
 * the listener on the waiting, through and unThrough layouts, and every flag access is
 * synchronized on this object.
 */
package com.ellaria.cjds.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityMyselfQuestionBindingImpl extends ActivityMyselfQuestionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * recyclerView sits at slot 12 and the tagged layouts at slots 1 to 3, which this id map
     * leaves out.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.waitingText, 6);
        sViewsWithIds.put(R.id.waitingLine, 7);
        sViewsWithIds.put(R.id.throughText, 8);
        sViewsWithIds.put(R.id.throughLine, 9);
        sViewsWithIds.put(R.id.unThroughText, 10);
        sViewsWithIds.put(R.id.unThroughLine, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyselfQuestionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 13 covers the highest index used, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyselfQuestionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from parameter order: recyclerView comes first from slot 12, and
        // waitingButton comes from slot 1.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.ellaria.cjds.views.TitleLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and the three tagged layouts are reset after mapping; setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        this.throughButton.setTag(null);
        this.unThroughButton.setTag(null);
        this.waitingButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces all bits with 0x2, so the initial all-ones value of
                // mDirtyFlags never reaches executeBindings.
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
        // Returns false for any id other than 1, telling the caller that the variable is not part
        // of this layout.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Calls the base requestRebind directly, which schedules executeBindings rather than
        // running it inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (localFieldCount is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: setOnClick(l) followed by invalidateAll() before the pass leaves only 0x2,
        // which is still inside 0x3, so l is applied to all three layouts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.throughButton.setOnClickListener(onClick);
            this.unThroughButton.setOnClickListener(onClick);
            this.waitingButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClick
        flag 1 (0x2L): null
    flag mapping end*/
}
