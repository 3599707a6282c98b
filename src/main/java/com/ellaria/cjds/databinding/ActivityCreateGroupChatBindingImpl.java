/*
 * Binds activity_create_group_chat by filling a five-slot view array, passing four slots to the
 * base constructor and keeping slot 0, the root LinearLayout, for itself. A long of dirty flags,
 * guarded by synchronizing on this, records pending work. invalidateAll sets the full-rebind bit
 * and requests a rebind, and executeBindings takes and clears the flags. setOnClick here only
 * stores the listener, and executeBindings updates no view, so this class attaches the listener to
 * nothing.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class ActivityCreateGroupChatBindingImpl extends ActivityCreateGroupChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array; slot 0 is the root, and these four
        // views are found by id.
        sViewsWithIds.put(R.id.status_bar_layout, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.groupType, 3);
        sViewsWithIds.put(R.id.contactListView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCreateGroupChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreateGroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: 4 is contactListView, 3 is
        // groupType, 1 is statusBarLayout and 2 is titleLayout. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (ContactListView) bindings[4]
            , (LineControllerView) bindings[3]
            , (View) bindings[1]
            , (TitleLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, which leaves the tag
        // free for app code.
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on the root so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last, once every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-rebind bit. Plain assignment replaces the all-ones
                // initial value, so afterwards only this bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any pending bit, including the full-rebind bit set in the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the one treated as onClick, and the cast throws ClassCastException for a value
        // that is not a listener. Any other id returns false, so the caller learns the variable
        // does not belong to this layout.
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
        // Only the field changes: no dirty bit is set and no rebind is requested.
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means changes that arrive while bindings run
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClick
        flag 1 (0x2L): null
    flag mapping end*/
}
