/*
 * Connects the group settings layout to a single click listener through Android data binding. The
 * public constructor has mapBindings gather the inflated views into a 20-slot array. The private
 * constructor passes those slots to the parent's fields, clears their binding tags and schedules a
 * first pass. setOnClick stores the listener and sets a dirty bit. Later, executeBindings takes
 * and clears the bits under the object lock and hands the listener to each clickable view.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

/**
 * Binding for activity_group_seting. The onClick listener goes to groupLayout, peopleButton,
 * noticeButton, noticeText, gtoupNameButton, groupNikeName, qrcodeButton, historyButton,
 * managementButton and exitButton.
 */
public class ActivityGroupSetingBindingImpl extends ActivityGroupSetingBinding  {

    /**
     * Null because this layout pulls in no other layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no binding expression take the slots after the tagged ones,
        // 11 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 11);
        sViewsWithIds.put(R.id.titleLayout, 12);
        sViewsWithIds.put(R.id.gtoupImage, 13);
        sViewsWithIds.put(R.id.gtoupName, 14);
        sViewsWithIds.put(R.id.gtoupSignature, 15);
        sViewsWithIds.put(R.id.sumText, 16);
        sViewsWithIds.put(R.id.peopleRecyclerView, 17);
        sViewsWithIds.put(R.id.topButton, 18);
        sViewsWithIds.put(R.id.receiveMessageButton, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupSetingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is one more than the highest slot, 19. An index in the table or a cast
        // below at or past 20 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSetingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slots 1 to 10 are the tagged clickable views. They
        // are passed in the parent constructor's parameter order, not slot order, so the first
        // argument comes from slot 10. A view of another type at any slot makes its cast throw
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[8]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[9]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[7]
            , (com.ellaria.cjds.views.input.SwitchButtonView) bindings[19]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.ellaria.cjds.views.TitleLayout) bindings[12]
            , (com.ellaria.cjds.views.input.SwitchButtonView) bindings[18]
            );
        // Removes the binding tags that mapBindings used to find these views, so the tags don't
        // stay on them after setup.
        this.exitButton.setTag(null);
        this.groupLayout.setTag(null);
        this.groupNikeName.setTag(null);
        this.gtoupNameButton.setTag(null);
        this.historyButton.setTag(null);
        this.managementButton.setTag(null);
        this.noticeButton.setTag(null);
        this.noticeText.setTag(null);
        this.peopleButton.setTag(null);
        this.qrcodeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word rather than ORing into it, so a pending onClick bit is
                // dropped. That does no harm, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. Once executeBindings zeroes the word,
            // this returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only id this binding takes. Any other id leaves everything unchanged and
        // returns false, and a value that is not a View.OnClickListener throws ClassCastException.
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
            // Example: with no pass pending, the word goes from 0 to 0x1; just after construction
            // it goes from 0x2 to 0x3. Either way the mask test in executeBindings is nonzero.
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
            // Copying and zeroing under the lock means a setOnClick that lands during this pass
            // sets a new bit and requests another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // The same listener goes to every clickable view; the screen tells them apart by id.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener is passed on as is, which removes any listener these views had.
            this.exitButton.setOnClickListener(onClick);
            this.groupLayout.setOnClickListener(onClick);
            this.groupNikeName.setOnClickListener(onClick);
            this.gtoupNameButton.setOnClickListener(onClick);
            this.historyButton.setOnClickListener(onClick);
            this.managementButton.setOnClickListener(onClick);
            this.noticeButton.setOnClickListener(onClick);
            this.noticeText.setOnClickListener(onClick);
            this.peopleButton.setOnClickListener(onClick);
            this.qrcodeButton.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
