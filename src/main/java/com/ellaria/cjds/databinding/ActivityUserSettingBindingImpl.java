/*
 * Binds the settings layout. The constructor pulls the layout's views into a ten-slot array,
 * passes them to the superclass fields and schedules a first bind. The one bindable variable is a
 * click listener, accepted by setVariable only under id 1. setOnClick and invalidateAll set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later reads and
 * clears those bits and puts the listener on six views, so a new listener takes effect at the next
 * binding pass, not inside setOnClick.
 */
package com.ellaria.cjds.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 7 to 9 of the bindings array; slots 0 to 6 are not
        // listed and are filled by mapBindings from the binding tags of the root and the six
        // clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 7);
        sViewsWithIds.put(R.id.userHead, 8);
        sViewsWithIds.put(R.id.userSex, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the size of the array mapBindings returns; it has to cover the highest slot used,
        // 9, both here and in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, which is why onFieldChange has nothing to
        // handle; each cast picks one slot, so moving a slot means changing sViewsWithIds or the
        // layout tags to match.
        super(bindingComponent, root, 0
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[3]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[5]
            , (com.ellaria.cjds.views.input.HeadInputView) bindings[8]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[1]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[9]
            );
        // Clears the binding tags of the tag-mapped views, slots 0 to 6, once they have been
        // resolved.
        this.joinType.setTag(null);
        this.logoutButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrCodeButton.setTag(null);
        this.userBio.setTag(null);
        this.userBirthday.setTag(null);
        this.userNikeName.setTag(null);
        setRootTag(root);
        // Comes last so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending onClick bit is dropped, but executeBindings
                // still rebinds the listener because its mask 0x3 covers this bit as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the onClick variable
        if (1 == variableId) {
            // A value that is not an OnClickListener throws ClassCastException at this cast.
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown variable ids are reported as not set instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The listener is written before the bit is set, and executeBindings reads it after
            // taking the same lock, so a pass that sees the bit also sees the new listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable id 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setOnClick racing with this
            // pass sets a fresh bit and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listener
        // is applied, still null if none was set; after a lone setOnClick they are 0x1, which also
        // passes. A null listener removes any click listener from the six views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.joinType.setOnClickListener(onClick);
            this.logoutButton.setOnClickListener(onClick);
            this.qrCodeButton.setOnClickListener(onClick);
            this.userBio.setOnClickListener(onClick);
            this.userBirthday.setOnClickListener(onClick);
            this.userNikeName.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
