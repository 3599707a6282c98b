/*
 * Concrete binding for the notice screen. Its constructor has mapBindings fill an eight-slot
 * array, with slot 0 the root LinearLayout and slots 1 to 7 the views listed in sViewsWithIds,
 * then casts each slot to the type the parent expects. From then on only the dirty-flag word
 * moves, set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

/**
 * Binding for activity_group_notice_input. It declares no variable, so it only maps the views; a
 * rebind
 * changes nothing.
 */
public class ActivityGroupNoticeInputBindingImpl extends ActivityGroupNoticeInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include layouts are used, so there is no table of included bindings.
        sIncludes = null;
        // Views with an id and no binding expression take the slots after the tagged ones,
        // 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here is the index the constructor reads below, so changing one means
        // changing the matching cast.
        sViewsWithIds.put(R.id.status_bar_layout, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.gtoupImage, 3);
        sViewsWithIds.put(R.id.gtoupName, 4);
        sViewsWithIds.put(R.id.gtoupSignature, 5);
        sViewsWithIds.put(R.id.noticeText, 6);
        sViewsWithIds.put(R.id.noticeInput, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupNoticeInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is slot 0 for the root plus the seven id entries numbered 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGroupNoticeInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical order, not slot order: bindings[7]
        // (noticeInput) is passed before bindings[6] (noticeText).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.ellaria.cjds.views.TitleLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag only served to find it during mapping and is cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) finds it later.
        setRootTag(root);
        // Raises the pending flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, meaning a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is refused, so the caller learns that the variable was not taken.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps any flag set after this point for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
