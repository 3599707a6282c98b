/*
 * Concrete binding for the text message item. The constructor fills a four-slot view array, clears
 * binding tags on the root and both text views, and marks everything dirty. setDataInfo stores the
 * message, sets bit 0x1, notifies observers and schedules a rebind. executeBindings copies and
 * clears mDirtyFlags under the lock and, when bit 0x1 or the full-rebind bit 0x2 is set, writes
 * the message's content and user name into the two text views. The userHead image is never touched
 * here.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

public class ItemVideoRoomTextMessageBindingImpl extends ItemVideoRoomTextMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // userHead is found only by its id and sits in slot 3. It has no binding expression, so
        // its tag is not cleared and executeBindings never updates it.
        sViewsWithIds.put(R.id.userHead, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVideoRoomTextMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is userName, 2 is messageContent and 3 is userHead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoRoomTextMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to messageContent and slot 1 goes to userName, following the parent
        // constructor's parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageContent.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It lies inside the 0x3 mask, so both text views are
                // refreshed.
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
        // Accepts only id 3 (dataInfo). Any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setDataInfo((com.ellaria.cjds.model.videoroom.data.VideoRoomTextMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataInfo(@Nullable com.ellaria.cjds.model.videoroom.data.VideoRoomTextMessage DataInfo) {
        this.mDataInfo = DataInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change immediately, but the views update only when
        // executeBindings runs.
        notifyPropertyChanged(3);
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
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass sets its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.ellaria.cjds.model.videoroom.data.VideoRoomTextMessage dataInfo = mDataInfo;
        java.lang.String dataInfoUserName = null;
        java.lang.String dataInfoContent = null;

        // Example: setDataInfo leaves the flags at 0x1, and 0x1 & 0x3 is 0x1, so both getters are
        // read when the message is non-null. Otherwise both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataInfo != null) {
                    // read dataInfo.userName
                    dataInfoUserName = dataInfo.getUserName();
                    // read dataInfo.content
                    dataInfoContent = dataInfo.getContent();
                }
        }
        // Uses the same mask as the read, so the name and content always change together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, dataInfoContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, dataInfoUserName);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
