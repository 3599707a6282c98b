/*
 * Binds the chat settings layout by gathering fourteen views into the base class fields and
 * sending one click listener to seven of them. setOnClick, also reached by setVariable with id 1,
 * stores the listener, sets dirty bit 0x1, announces property 1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings swaps the flags out under the lock. If
 * either bit was set, it gives the same listener to the add, delete, history, remark and report
 * buttons, the user head image and the user layout. The three switch views, user name, title and
 * status bar get no listener from this class.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityChatSetingBindingImpl extends ActivityChatSetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 8 to 13. Slots 0 to 7 belong to the root and the seven
        // listener targets, which are found by their binding tags, hence 14 slots in mapBindings.
        sViewsWithIds.put(R.id.status_bar_layout, 8);
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.userName, 10);
        sViewsWithIds.put(R.id.topButton, 11);
        sViewsWithIds.put(R.id.followButton, 12);
        sViewsWithIds.put(R.id.blackListButton, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatSetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChatSetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view held at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.ellaria.cjds.views.input.SwitchButtonView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.ellaria.cjds.views.input.SwitchButtonView) bindings[12]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[4]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[3]
            , (com.ellaria.cjds.views.input.TextButtonView) bindings[5]
            , (android.view.View) bindings[8]
            , (com.ellaria.cjds.views.TitleLayout) bindings[9]
            , (com.ellaria.cjds.views.input.SwitchButtonView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Only the views found by tag have their tags cleared; the views found by id keep theirs.
        this.addButton.setTag(null);
        this.deleteButton.setTag(null);
        this.historyButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarkButton.setTag(null);
        this.reportButton.setTag(null);
        this.userHead.setTag(null);
        this.userLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies a null listener because none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a refresh not yet run, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to a variable; other ids return false, and a value that is not a listener
        // throws ClassCastException.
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
        // OR-ing keeps a pending 0x2 refresh, so 0x2 | 0x1 = 0x3 reaches executeBindings intact.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all seven views get the same instance even if setOnClick runs during this
        // pass.
        android.view.View.OnClickListener OnClick = mOnClick;

        // Example: flags of 0x1 after setOnClick give 0x1 & 0x3 = 0x1, which is nonzero, so all
        // seven views are updated together; flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addButton.setOnClickListener(OnClick);
            this.deleteButton.setOnClickListener(OnClick);
            this.historyButton.setOnClickListener(OnClick);
            this.remarkButton.setOnClickListener(OnClick);
            this.reportButton.setOnClickListener(OnClick);
            this.userHead.setOnClickListener(OnClick);
            this.userLayout.setOnClickListener(OnClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClick
        flag 1 (0x2L): null
    flag mapping end*/
}
