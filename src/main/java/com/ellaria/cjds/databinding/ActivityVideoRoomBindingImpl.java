/*
 * Binds the activity_video_room layout. mapBindings fills a sixteen-slot array, and the
 * constructor casts fifteen of the slots into the superclass's view fields while keeping the root
 * RelativeLayout itself. A single OnClickListener variable flows from setVariable or setOnClick
 * into mOnClick, sets a dirty bit and requests a rebind. executeBindings then hands that listener
 * to seven views at once. The dirty word is shared between the setters and the rebind pass and is
 * touched only under the object lock.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

/**
 * Binding for activity_video_room. The seven controls the room screen handles get the onClick
 * listener; the gift and reset buttons are left to the subclasses.
 */
public class ActivityVideoRoomBindingImpl extends ActivityVideoRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no binding expression take the slots after the tagged ones,
        // 8 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1 to 7 hold the tagged views that receive the click
        // listener, so the id-only views start at 8.
        sViewsWithIds.put(R.id.status_bar_layout, 8);
        sViewsWithIds.put(R.id.backgroundImage, 9);
        sViewsWithIds.put(R.id.roomName, 10);
        sViewsWithIds.put(R.id.sizeView, 11);
        sViewsWithIds.put(R.id.peopleRecyclerView, 12);
        sViewsWithIds.put(R.id.messageRecyclerView, 13);
        sViewsWithIds.put(R.id.giftButton, 14);
        sViewsWithIds.put(R.id.resetButton, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoRoomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 is made up of the root at slot 0, the seven tagged views at 1 to 7 and
        // the eight id-only views at 8 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVideoRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order, so the slot numbers jump around. Each
        // cast must match the type of the view in its slot, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags mapBindings matched these seven views by, so getTag on them
        // returns null afterwards.
        this.backButton.setTag(null);
        this.exteButton.setTag(null);
        this.followButton.setTag(null);
        this.inputButton.setTag(null);
        this.noticeButton.setTag(null);
        this.setingButton.setTag(null);
        this.takeSeatButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the 0x2 bit, which still passes the 0x3 mask in executeBindings. The first
        // pass therefore sets all seven listeners, to null if setOnClick has not been called yet.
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
        // Only id 1 is handled; any other id leaves the binding untouched and returns false.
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
            // 0x1 is the onClick bit. OR-ing it keeps a pending 0x2, so a call right after
            // construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The rebind is scheduled rather than run, so several setOnClick calls made before the
        // pass runs end in one pass that uses the last listener.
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
            // Copying and then zeroing under the lock means a setter that races with this pass
            // sets a new bit and a new request instead of having its change wiped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // The same listener goes to every clickable view; the screen tells them apart by id.
        if ((dirtyFlags & 0x3L) != 0) {

            // Either bit reaches here: 0x1 after setOnClick or 0x2 after invalidateAll. A null
            // listener clears the handlers of all seven views.
            this.backButton.setOnClickListener(onClick);
            this.exteButton.setOnClickListener(onClick);
            this.followButton.setOnClickListener(onClick);
            this.inputButton.setOnClickListener(onClick);
            this.noticeButton.setOnClickListener(onClick);
            this.setingButton.setOnClickListener(onClick);
            this.takeSeatButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
