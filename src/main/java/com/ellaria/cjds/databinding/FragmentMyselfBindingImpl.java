/*
 * Concrete binding for fragment_myself that attaches one shared click listener to ten clickable
 * views. The constructor maps the inflated tree into a twenty-slot array, passes the typed views
 * to the superclass, clears the locating tags and marks everything dirty. setOnClick stores the
 * listener, sets bit 0x1, notifies observers of property 1 and asks for a rebind. executeBindings
 * takes and clears the dirty bits under the lock and assigns the listener to all ten views
 * whenever either bit is set. Nothing observable is tracked, so field changes never cause a
 * rebind.
 */
package com.ellaria.cjds.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class FragmentMyselfBindingImpl extends FragmentMyselfBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 19 are looked up by view id; slots 1 to 10 (the clickable views) and slot 0 (the
     * root) come from binding tags instead, which is why none of them appear here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headLayout, 11);
        sViewsWithIds.put(R.id.status_bar_layout, 12);
        sViewsWithIds.put(R.id.userHead, 13);
        sViewsWithIds.put(R.id.userName, 14);
        sViewsWithIds.put(R.id.userSignature, 15);
        sViewsWithIds.put(R.id.lvScoreName, 16);
        sViewsWithIds.put(R.id.lvScoreProgress, 17);
        sViewsWithIds.put(R.id.lvPayName, 18);
        sViewsWithIds.put(R.id.lvPayProgress, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyselfBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19; an index added to sViewsWithIds at 20 or above would
        // need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMyselfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass's alphabetical order, not slot order: appSetingButton is slot
        // 10 but the first argument, and userLayout is slot 1 but appears near the end.
        super(bindingComponent, root, 0
            , (com.ellaria.cjds.views.IconButtonLayout) bindings[10]
            , (com.ellaria.cjds.views.IconButtonLayout) bindings[9]
            , (com.ellaria.cjds.views.IconButtonLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ellaria.cjds.views.IconButtonLayout) bindings[8]
            , (com.ellaria.cjds.views.IconButtonLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Each tagged view has its locating tag cleared once it is mapped; views looked up by id
        // never had one, so they are skipped.
        this.appSetingButton.setTag(null);
        this.contactPersonButton.setTag(null);
        this.giftButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyButton.setTag(null);
        this.myShareButton.setTag(null);
        this.qrcodeButton.setTag(null);
        this.scannerButton.setTag(null);
        this.seeHistoryButton.setTag(null);
        this.signatureButton.setTag(null);
        this.userLayout.setTag(null);
        setRootTag(root);
        // Comes after all fields are set, so the pass it schedules can safely read every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any pending 0x1, which is fine because 0x2 alone
                // passes the 0x3 mask test.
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

    /**
     * Only id 1 is accepted and routed to setOnClick; any other id returns false and changes
     * nothing. A value that is not a View.OnClickListener fails the cast.
     */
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
        // Lets observers of property 1 know about the new listener before the views themselves are
        // updated.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor passed zero local fields, so there is nothing
        // observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it under the same lock means a setOnClick during this
            // pass sets 0x1 afresh and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: setOnClick(l) after the first pass leaves flags 0x1, and 0x1 & 0x3 = 1, so all
        // ten views receive l. With a null listener each view is given null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.appSetingButton.setOnClickListener(onClick);
            this.contactPersonButton.setOnClickListener(onClick);
            this.giftButton.setOnClickListener(onClick);
            this.moneyButton.setOnClickListener(onClick);
            this.myShareButton.setOnClickListener(onClick);
            this.qrcodeButton.setOnClickListener(onClick);
            this.scannerButton.setOnClickListener(onClick);
            this.seeHistoryButton.setOnClickListener(onClick);
            this.signatureButton.setOnClickListener(onClick);
            this.userLayout.setOnClickListener(onClick);
        }
    }
    // dirty flag: bit 0 (0x1L) onClick, bit 1 (0x2L) rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
