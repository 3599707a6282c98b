/*
 * Connects the chat message history layout's views to ActivityChatMessageAllHistoryBinding by
 * collecting them from the view tree into typed fields. The onClick variable is accepted through
 * setOnClick or setVariable with id 1, but it is only stored for getOnClick. executeBindings takes
 * and clears the dirty flags and writes nothing to any view, so no view here receives the
 * listener.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityChatMessageAllHistoryBindingImpl extends ActivityChatMessageAllHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are looked up by view id. Slot 0 is the root LinearLayout, so mapBindings
        // is asked for 5 slots.
        sViewsWithIds.put(R.id.status_bar_layout, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatMessageAllHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChatMessageAllHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellaria.cjds.views.EmptyView) bindings[4]
            , (com.ellaria.cjds.views.SupportEmptyRecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.ellaria.cjds.views.TitleLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag, which mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves dirty bit 0x2 set and asks for a rebind, which only clears the flags because no
        // expression is bound here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the only variable accepted; any other id returns false, and a value of another
        // type throws ClassCastException.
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
        // Unlike invalidateAll, this sets no dirty bit and requests no rebind, so
        // hasPendingBindings is not affected by it.
        this.mOnClick = OnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is no change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
