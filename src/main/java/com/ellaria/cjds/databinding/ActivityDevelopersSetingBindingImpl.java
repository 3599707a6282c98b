/*
 * Binds activity_developers_seting by mapping six view slots, handing five to the base class and
 * keeping the root LinearLayout. Dirty flags held under a lock on this tie setOnClick to
 * executeBindings. Setting the listener marks bit 0x1, notifies property 1 and requests a rebind.
 * Each pass then copies the current listener onto sendButton and serverButton. locationButton,
 * statusBarLayout and titleLayout are only found by id and never receive the listener here.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.input.SwitchButtonView;
import com.ellaria.cjds.views.input.TextButtonView;

public class ActivityDevelopersSetingBindingImpl extends ActivityDevelopersSetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id, and slots 1 and 2 by binding tag; only the tagged slots
        // receive the listener.
        sViewsWithIds.put(R.id.status_bar_layout, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.locationButton, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDevelopersSetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDevelopersSetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the base constructor: 5 is locationButton, 2 sendButton, 1
        // serverButton, 3 statusBarLayout and 4 titleLayout.
        super(bindingComponent, root, 0
            , (SwitchButtonView) bindings[5]
            , (TextView) bindings[2]
            , (TextButtonView) bindings[1]
            , (View) bindings[3]
            , (TitleLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the binding tags that mapBindings used to locate the root and the two tagged
        // buttons.
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        this.serverButton.setTag(null);
        setRootTag(root);
        // Queues an initial pass that sets both buttons' listeners to the current null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2L, rather than OR-ing it, overwrites the all-ones initial flags
                // with only the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is onClick. Any other id yields false, and a non-listener value fails the cast with
        // ClassCastException.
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
            // OR-ing preserves a full-rebind bit that has not yet run.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks watching property 1 before the rebind is scheduled.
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
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Either bit triggers the update. For example, flags of 0x1 after setOnClick(l) give 0x1 &
        // 0x3 = 1, so both buttons get l; flags of 0 skip the update.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons share the same listener, so it has to tell them apart itself, for
            // example by view id.
            this.sendButton.setOnClickListener(onClick);
            this.serverButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
