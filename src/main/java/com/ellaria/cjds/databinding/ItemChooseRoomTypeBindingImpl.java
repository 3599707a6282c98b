/*
 * Binds a room-type row: the listener goes onto the root row, and the name read from the
 * RoomTypeResponse goes into typeName. Three dirty bits track the work: bit 0 for dataInfo, bit 1
 * for onClick and bit 2 for a full invalidate. Each setter ORs in its bit, notifies its property
 * id and requests a rebind. executeBindings copies and clears the bits under the lock, then
 * updates only the views whose own bit or the full-invalidate bit is set. chooseRadio is located
 * by id, but no value is bound to it here.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ItemChooseRoomTypeBindingImpl extends ItemChooseRoomTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only chooseRadio has an id entry, in slot 2; mapBindings places the root in slot 0 and
        // typeName in slot 1 without one, and the constructor clears their tags.
        sViewsWithIds.put(R.id.chooseRadio, 2);
    }

    public ItemChooseRoomTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, typeName and chooseRadio.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChooseRoomTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the root row and typeName, then setRootTag attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        this.typeName.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets both the listener and the name text, even
        // while both are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which lies in both masks 0x5 and 0x6, so one full pass
                // reapplies the name and the listener.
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
        // 3: dataInfo, 1: onClick
        if (3 == variableId) {
            // The cast throws ClassCastException for an object that is not a RoomTypeResponse;
            // null passes through.
            setDataInfo((com.ellaria.cjds.request.model.response.RoomTypeResponse) variable);
        }
        else if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.RoomTypeResponse DataInfo) {
        this.mDataInfo = DataInfo;
        synchronized(this) {
            // Bit 0 marks only the name text for update; the listener is reapplied only when its
            // own bit is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 1 marks only the root row's listener for update.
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
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a setter that runs after this point leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String dataInfoName = null;
        com.ellaria.cjds.request.model.response.RoomTypeResponse dataInfo = mDataInfo;

        // Example: after setDataInfo alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the name is
        // read, while 0x1 & 0x6 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null dataInfo leaves dataInfoName null, so typeName receives null instead of
                // the read throwing.
                if (dataInfo != null) {
                    // read dataInfo.name
                    dataInfoName = dataInfo.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same 0x5 mask as the read above, so the name is only pushed when it
            // has just been computed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, dataInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataInfo
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
