/*
 * Concrete binding for activity_login: mapBindings fills a 7-slot array from the root, the
 * constructor passes the slots to the parent, and the click listener reaches loginText and
 * reigterText through a dirty-flag pass. setOnClick stores the listener, sets bit 0x1 under this
 * object's lock, notifies property id 1 and requests a rebind. executeBindings clears the flags
 * and applies the listener if that bit or the full-rebind bit is set.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout and slots 1 and 2 are reigterText and loginText, which
        // have no entry here; the four ids fill slots 3 to 6, making 7 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 3);
        sViewsWithIds.put(R.id.reigterLine, 4);
        sViewsWithIds.put(R.id.loginLine, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // Tags on the bound views are reset to null after mapping, before setRootTag stores this
        // binding on the root.
        this.loginText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reigterText.setTag(null);
        setRootTag(root);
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
        // Only id 1 is accepted; any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear under the lock so a listener set during this pass schedules
            // another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the first pass after
        // construction applies the listener even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loginText.setOnClickListener(onClick);
            this.reigterText.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
