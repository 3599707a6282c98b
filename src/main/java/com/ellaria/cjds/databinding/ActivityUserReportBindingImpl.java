/*
 * Binds one click listener to two views of the report screen, button and sendButton, and maps the
 * rest of the layout's views into typed fields. The id table puts eleven views at indexes 3 to 13,
 * leaving 0 for the root and 1 to 2 for the two listener targets. mDirtyFlags uses bit 0x1 for
 * onClick and 0x2 for a full refresh, guarded by locking on this. setOnClick sets its bit,
 * announces the change and requests a rebind, and executeBindings reads and clears the flags
 * before applying the listener.
 */
package com.ellaria.cjds.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityUserReportBindingImpl extends ActivityUserReportBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellaria.cjds.R.id.status_bar_layout, 3);
        sViewsWithIds.put(com.ellaria.cjds.R.id.titleLayout, 4);
        sViewsWithIds.put(com.ellaria.cjds.R.id.radioGroup, 5);
        sViewsWithIds.put(com.ellaria.cjds.R.id.radio1, 6);
        sViewsWithIds.put(com.ellaria.cjds.R.id.radio2, 7);
        sViewsWithIds.put(com.ellaria.cjds.R.id.radio3, 8);
        sViewsWithIds.put(com.ellaria.cjds.R.id.radio4, 9);
        sViewsWithIds.put(com.ellaria.cjds.R.id.radio5, 10);
        sViewsWithIds.put(com.ellaria.cjds.R.id.radio6, 11);
        sViewsWithIds.put(com.ellaria.cjds.R.id.inputView, 12);
        sViewsWithIds.put(com.ellaria.cjds.R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 for the root, 1 to 2 for the tagged buttons, and 3 to 13 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.ellaria.cjds.views.TitleLayout) bindings[4]
            );
        // button and sendButton are not in the id table, so they are found through their tags. The
        // tags are cleared once the views are mapped.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. Since 0x2 & 0x3 is non-zero, the first pass
                // applies the listener even if setOnClick was never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the onClick variable id. Any other id returns false, because this layout declares
        // no other variable.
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
            // OR keeps a pending full refresh. For example, flags at 0x2 become 0x3, and one pass
            // still handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The rebind is scheduled, not run, so repeated calls before the next pass apply only the
        // latest listener.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released. A listener set meanwhile has flagged
        // itself again for the next pass.
        android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0x3 covers either bit. After invalidateAll with no listener set, both views receive
        // a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(onClick);
            this.sendButton.setOnClickListener(onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count is 0), so this never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
