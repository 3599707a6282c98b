/*
 * Concrete binding for fragment_my_video_room that attaches one click listener to the createRoom
 * view. Construction maps the inflated tree into a six-slot array and passes the typed views to
 * the superclass. It then marks everything dirty, so the first scheduled pass applies the
 * listener. A later setOnClick sets a dirty bit and requests another pass. executeBindings takes
 * and clears the bits under the object lock and reapplies the listener when either bit is set.
 */
package com.ellaria.cjds.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class FragmentMyVideoRoomBindingImpl extends FragmentMyVideoRoomBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 are found by view id; slot 0 (root layout) and slot 1 (createRoom) are absent
     * here and are found through the binding tags the layout gives them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.myRoomLayout, 2);
        sViewsWithIds.put(R.id.followRoomLayout, 3);
        sViewsWithIds.put(R.id.historyRoomLayout, 4);
        sViewsWithIds.put(R.id.createRoomLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyVideoRoomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 must exceed the highest index used anywhere, here 5 for
        // createRoomLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyVideoRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical by field, not
        // slot order: myRoomLayout sits in slot 2 yet is passed last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ellaria.cjds.views.VideoRoomParallelListView) bindings[3]
            , (com.ellaria.cjds.views.VideoRoomParallelListView) bindings[4]
            , (com.ellaria.cjds.views.VideoRoomParallelListView) bindings[2]
            );
        // Clears the binding tag used to find this view, so the view's tag is free for other use.
        this.createRoom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before any rebind could read one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone already makes
                // executeBindings apply the listener.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setOnClick that lands mid-pass sets its bit again
            // and gets a pass of its own.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so createRoom
        // gets the current listener, which is null if setOnClick was never called.
        if ((dirtyFlags & 0x3L) != 0) {

            this.createRoom.setOnClickListener(onClick);
        }
    }
    // dirty flag: bit 0 (0x1L) onClick, bit 1 (0x2L) rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
