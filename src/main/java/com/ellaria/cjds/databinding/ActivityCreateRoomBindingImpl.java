/*
 * Binds activity_create_room and routes a single click listener to five of its views. The
 * constructor maps ten slots, gives nine to the base class, clears the binding tags and calls
 * invalidateAll. A synchronized dirty-flag long connects the setter to executeBindings: setOnClick
 * sets bit 0x1, notifies property 1 and requests a rebind. executeBindings then assigns the
 * current listener to commtentButton, countInput, nameInput, noticeButton and typeInput whenever
 * the onClick bit or the full-rebind bit is set.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.input.SwitchButtonView;
import com.ellaria.cjds.views.input.TextButtonView;

public class ActivityCreateRoomBindingImpl extends ActivityCreateRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 are found by id. Slots 1 to 5 are found by binding tag, and those are the
        // views that receive the listener.
        sViewsWithIds.put(R.id.status_bar_layout, 6);
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.commtentSwitch, 8);
        sViewsWithIds.put(R.id.noticeText, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCreateRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor: 5 is commtentButton, 8 commtentSwitch, 3
        // countInput, 1 nameInput, 4 noticeButton, 9 noticeText, 6 statusBarLayout, 7 titleLayout
        // and 2 typeInput.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (SwitchButtonView) bindings[8]
            , (TextButtonView) bindings[3]
            , (TextButtonView) bindings[1]
            , (TextButtonView) bindings[4]
            , (TextView) bindings[9]
            , (View) bindings[6]
            , (TitleLayout) bindings[7]
            , (TextButtonView) bindings[2]
            );
        // Clears the binding tags read by mapBindings on the tagged views and the root.
        this.commtentButton.setTag(null);
        this.countInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInput.setTag(null);
        this.noticeButton.setTag(null);
        this.typeInput.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass assign the listener, which is null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-rebind bit, so the next pass rewrites every bound
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to onClick. Other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // An OR keeps any full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that property 1, the onClick variable,
        // changed.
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
        View.OnClickListener onClick = mOnClick;
        // The mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so null is assigned. After setOnClick(l) the flags are 0x1, so l is assigned to
        // all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views share one listener instance, which must tell them apart itself, for
            // example by view id.
            this.commtentButton.setOnClickListener(onClick);
            this.countInput.setOnClickListener(onClick);
            this.nameInput.setOnClickListener(onClick);
            this.noticeButton.setOnClickListener(onClick);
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
