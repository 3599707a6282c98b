/*
 * Gives the room settings layout's clickable rows and buttons one shared click listener through
 * Android data binding. Construction maps the inflated views into a 13-slot array and fills the
 * parent's fields from it. It then clears the binding tags, marks this binding on the root and
 * queues a first pass. setOnClick stores the listener and a dirty bit, and executeBindings, run
 * later by the library, takes the bits and reassigns the listener to all eight views together.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

/**
 * Binding for activity_room_seting. The onClick listener goes to nameInput, countInput, typeInput,
 * noticeButton, complaintsInput, dissolutionButton, onLineButton and offLineButton.
 */
public class ActivityRoomSetingBindingImpl extends ActivityRoomSetingBinding  {

    /**
     * Null: the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no binding expression take the slots after the tagged ones,
        // 9 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 9);
        sViewsWithIds.put(R.id.titleLayout, 10);
        sViewsWithIds.put(R.id.commtentSwitch, 11);
        sViewsWithIds.put(R.id.noticeText, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRoomSetingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots, 0 to 12: the root at 0, the eight clickable views at 1 to 8, and the four
        // id-only views at 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRoomSetingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters come in name order, so slots arrive mixed; for example nameInput
        // is slot 1, typeInput slot 3 and commtentSwitch slot 11. A view of the wrong type at any
        // slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.ellaria.cjds.views.input.SwitchButtonView) bindings[11]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[5]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[2]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[6]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[1]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (com.ellaria.cjds.views.TitleLayout) bindings[10]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[3]
            );
        // Only the views found by binding tags are cleared; the views at 9 to 12 were found by id
        // instead.
        this.complaintsInput.setTag(null);
        this.countInput.setTag(null);
        this.dissolutionButton.setTag(null);
        this.nameInput.setTag(null);
        this.noticeButton.setTag(null);
        this.offLineButton.setTag(null);
        this.onLineButton.setTag(null);
        this.typeInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; because executeBindings masks with 0x3, this bit
                // alone reassigns the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit means a pass is still owed; after executeBindings zeroes the
                // word, this returns false until the next change.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; any other id leaves state alone and returns false.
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
            // Example: the constructor leaves 0x2; a setOnClick before the first pass makes it
            // 0x3, and one pass then handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step, so a setOnClick during this pass sets a new bit
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // The same listener goes to every clickable view; the screen tells them apart by id.
        if ((dirtyFlags & 0x3L) != 0) {

            this.complaintsInput.setOnClickListener(onClick);
            this.countInput.setOnClickListener(onClick);
            this.dissolutionButton.setOnClickListener(onClick);
            this.nameInput.setOnClickListener(onClick);
            this.noticeButton.setOnClickListener(onClick);
            this.offLineButton.setOnClickListener(onClick);
            this.onLineButton.setOnClickListener(onClick);
            this.typeInput.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
