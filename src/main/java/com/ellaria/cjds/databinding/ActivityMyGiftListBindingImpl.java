/*
 * Concrete gift list binding: mapBindings walks the inflated layout once and fills a 13-slot
 * array. From that array, the constructor hands views to the parent and keeps the root. One
 * listener, set through setOnClick or setVariable, is applied to the buy, buy-in-score and my
 * layouts in executeBindings. Dirty bits in mDirtyFlags, read and written under
 * synchronized(this), carry each request from the setters to that bind pass.
 */
package com.ellaria.cjds.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityMyGiftListBindingImpl extends ActivityMyGiftListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 12 are resolved by view id. Slots 1 to 3, the clickable layouts, have no entry
     * here and are resolved from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.myText, 6);
        sViewsWithIds.put(R.id.myLine, 7);
        sViewsWithIds.put(R.id.buyText, 8);
        sViewsWithIds.put(R.id.buyLine, 9);
        sViewsWithIds.put(R.id.buyInScoreText, 10);
        sViewsWithIds.put(R.id.buyInScoreLine, 11);
        sViewsWithIds.put(R.id.frameLayout, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyGiftListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root slot 0, tagged slots 1 to 3, and nine id-mapped slots 4 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyGiftListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters, so buyButton takes slot 2 and
        // myButton takes slot 1; a wrong index here yields a ClassCastException or a mismatched
        // view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (com.ellaria.cjds.views.TitleLayout) bindings[5]
            );
        // These tag resets must come after super, since buyButton and buyInScoreButton are
        // assigned only there.
        this.buyButton.setTag(null);
        this.buyInScoreButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myButton.setTag(null);
        setRootTag(root);
        // Called last so the first bind sees every field set; it marks bit 0x2 and asks for a
        // rebind.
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
            // Any set bit counts as pending, for example the 0x2 left by the constructor before
            // the first bind.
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
            // Bit 0x1 marks the listener as changed; notifyPropertyChanged(1) then informs
            // property observers before the rebind is requested.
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
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released; a listener set in the meantime raises bit
        // 0x1 again and is applied on the next pass.
        android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0x3 covers both bits, so a full invalidate (0x2) and a listener change (0x1) each
        // reapply the listener to all three layouts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buyButton.setOnClickListener(onClick);
            this.buyInScoreButton.setOnClickListener(onClick);
            this.myButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClick
        flag 1 (0x2L): null
    flag mapping end*/
}
