/*
 * Concrete binding for the opinion input layout. The constructor locates the layout's views once,
 * marks the binding fully dirty and requests a rebind. Setting onClick stores the listener, raises
 * a dirty bit, notifies observers and schedules a rebind. executeBindings then takes and clears
 * the dirty bits under the object's lock and applies the listener to the send button. onClick is
 * the only variable it accepts, and it tracks no observable fields.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityOpinionInputBindingImpl extends ActivityOpinionInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 (the root) and slot 1 (the send
        // button) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.inputView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOpinionInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into an array of 5 slots, using sViewsWithIds to place the views that
        // have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOpinionInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.ellaria.cjds.views.TitleLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the views located without ids, leaving their tag slots empty.
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit alone, so the first pass
        // applies the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x2 by itself is enough, because the mask in
                // executeBindings treats it as covering onClick.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: onClick
        if (1 == variableId) {
            // A value of another type fails the cast with ClassCastException; an unknown id
            // returns false instead.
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
        // Uses the same id 1 that setVariable uses for onClick.
        notifyPropertyChanged(1);
        // The rebind is deferred, so several setters called before the next pass can share one
        // executeBindings run.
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
            // Snapshot and clear under the lock, so a setter running during binding raises fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers onClick (0x1) and invalidate (0x2). After setOnClick the flags are 0x1,
        // and 0x1 & 0x3 = 0x1, so the listener is applied; a null listener is applied too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sendButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
