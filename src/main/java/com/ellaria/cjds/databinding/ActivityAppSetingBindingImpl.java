/*
 * Concrete binding for the app setting layout: it looks up the layout's views once, then keeps the
 * onClick listener in step with seven of them. A long of dirty bits records pending work: bit 0x1
 * means the listener was replaced, and bit 0x2 means everything must be redone. setOnClick and
 * invalidateAll set bits and ask for a rebind. The library later calls executeBindings, which
 * takes and clears the bits under the object lock and, if either bit was set, hands the current
 * listener to each button.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityAppSetingBindingImpl extends ActivityAppSetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id and no binding expression are placed into fixed slots of the
        // bindings array through this map. Here that is slots 8 and 9; the root takes slot 0 and
        // the seven clickable views take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 8);
        sViewsWithIds.put(R.id.titleLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppSetingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, with one slot for each indexed view from 0 through
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAppSetingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[2]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[3]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.ellaria.cjds.views.TitleLayout) bindings[9]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[5]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[6]
            );
        // Clears the tags that the view lookup relied on, so each view's tag is free for other use
        // afterwards.
        this.aboutButton.setTag(null);
        this.deleteButton.setTag(null);
        this.deleteChatButton.setTag(null);
        this.logoutButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.opinionButton.setTag(null);
        this.uploadButton.setTag(null);
        this.versionButton.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the listener is applied once even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped; 0x2 on its
                // own already passes the 0x3 mask check in executeBindings.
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
        // 1 is the id this class answers for onClick. Any other id returns false so the caller can
        // tell the variable was not taken, and a value that is not an OnClickListener throws
        // ClassCastException.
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
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rebinds the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind runs; getOnClick already returns the
        // new listener at that point.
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
        // The snapshot and the reset happen in one locked step. A setOnClick that races with this
        // pass leaves a fresh bit behind and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x3L) != 0) {
            // All seven views share one listener, so it must tell them apart itself, for instance
            // by view id; passing null removes their listeners.
            this.aboutButton.setOnClickListener(onClick);
            this.deleteButton.setOnClickListener(onClick);
            this.deleteChatButton.setOnClickListener(onClick);
            this.logoutButton.setOnClickListener(onClick);
            this.opinionButton.setOnClickListener(onClick);
            this.uploadButton.setOnClickListener(onClick);
            this.versionButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
