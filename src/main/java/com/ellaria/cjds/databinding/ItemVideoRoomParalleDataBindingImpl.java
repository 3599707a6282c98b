/*
 * Concrete binding for the paralle item. It collects the layout's five views into an array, keeps
 * the root and two text views privately, and marks everything dirty. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies observers and schedules a rebind. executeBindings later
 * takes and clears the bits in one step and updates only what they cover: the room name and type
 * text, or the root's click listener. mDirtyFlags is the shared state, and every read and write of
 * it happens under synchronized(this).
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

public class ItemVideoRoomParalleDataBindingImpl extends ItemVideoRoomParalleDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id take slots 3 and 4. Slots 0 to 2 (the root and two text views)
        // are found through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgImage, 3);
        sViewsWithIds.put(R.id.userLayout, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVideoRoomParalleDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each of indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoRoomParalleDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so the framework can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is contained in both the 0x5 and 0x6 masks, so a
                // full invalidation refreshes every view.
                mDirtyFlags = 0x4L;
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
        // 3 is the id for dataInfo and 1 is the id for onClick, the same ids passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setDataInfo((com.ellaria.cjds.request.model.response.RoomResponse) variable);
        }
        else if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.RoomResponse DataInfo) {
        this.mDataInfo = DataInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Views are not touched here. They change only when the scheduled executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellaria.cjds.request.model.response.RoomResponse dataInfo = mDataInfo;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String dataInfoRoomName = null;
        java.lang.String dataInfoRoomType = null;

        // Example: after only setDataInfo, the flags are 0x1. 0x1 & 0x5 is non-zero, so the text
        // is read and set. 0x1 & 0x6 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null dataInfo leaves both strings null, and null is then passed to setText for
                // both text views.
                if (dataInfo != null) {
                    // read dataInfo.roomName
                    dataInfoRoomName = dataInfo.getRoomName();
                    // read dataInfo.roomType
                    dataInfoRoomType = dataInfo.getRoomType();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the root RelativeLayout, so a tap anywhere on the item triggers
            // it. A null listener removes it.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataInfoRoomName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataInfoRoomType);
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it is
     * created.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataInfo
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
