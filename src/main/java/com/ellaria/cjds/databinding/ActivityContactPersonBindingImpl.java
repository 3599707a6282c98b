/*
 * Binds the contact person layout and applies one shared click listener to five LinearLayouts. The
 * constructors map nine slots and clear the tags on the bound views, then mark the binding fully
 * invalid. setOnClick records the listener, raises the onClick flag and requests a rebind.
 * executeBindings then puts the current listener on the four buttons and on an inner layout
 * whenever either the onClick flag or the full-invalidation flag is set.
 */
package com.ellaria.cjds.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityContactPersonBindingImpl extends ActivityContactPersonBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_layout, 6);
        sViewsWithIds.put(R.id.titlebar, 7);
        sViewsWithIds.put(R.id.contactListView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * An inner layout with no public field. It still receives the same click listener as the four
     * buttons.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityContactPersonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is slots 0 to 5 for the root and the bound layouts plus slots 6 to 8 for the id'd
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityContactPersonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.tencent.qcloud.tim.uikit.modules.contact.ContactListView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (com.ellaria.cjds.views.TitleLayout) bindings[7]
            );
        // These tags are cleared after mapping so the views' tags are free once bound. The buttons
        // are read from the parent's fields, which were set from the same slots 2 to 5.
        this.blackListButton.setTag(null);
        this.followButton.setTag(null);
        this.groupChatButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newFriendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, so the first pass sets listeners even if
                // setOnClick was never called. In that case each button gets null.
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
        // Only id 1 maps to a variable. Any other id returns false, meaning this layout has no
        // such variable.
        boolean variableSet = true;
        // 1 is the id of the onClick variable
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
            // Sets bit 0x1 under the lock, which executeBindings checks alongside 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that property 1, onClick, has changed.
        // requestRebind then schedules executeBindings.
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
        android.view.View.OnClickListener onClick = mOnClick;
        // The 0x3 mask matches either the onClick bit or the full-invalidation bit. For example,
        // after construction the flags are 0x2 and 0x2 & 0x3 = 0x2, so listeners are set; later
        // setOnClick(l) leaves 0x1, and 0x1 & 0x3 = 0x1 sets l on all five layouts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.blackListButton.setOnClickListener(onClick);
            this.followButton.setOnClickListener(onClick);
            this.groupChatButton.setOnClickListener(onClick);
            this.mboundView1.setOnClickListener(onClick);
            this.newFriendButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
