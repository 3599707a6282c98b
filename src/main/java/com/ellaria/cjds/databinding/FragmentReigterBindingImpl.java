/*
 * Concrete binding for fragment_reigter that attaches one click listener to four views: button1,
 * eyeButton, registerCodeButton and reigerButton. The constructor maps the tree into a
 * thirteen-slot array, hands the typed views to the superclass and clears the binding tags. It
 * then sets the full-rebind bit so the first pass runs. setOnClick stores the listener, marks bit
 * 0x1 and requests a rebind. executeBindings applies the listener to the four views whenever
 * either tracked bit was set.
 */
package com.ellaria.cjds.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

public class FragmentReigterBindingImpl extends FragmentReigterBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 12 are found by view id; slot 0 (the root) and slots 1 to 4 (the four clickable
     * views) come from binding tags, which is why they are absent here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reigter_user, 5);
        sViewsWithIds.put(R.id.register_linearCode, 6);
        sViewsWithIds.put(R.id.register_codeInput, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.manRadioButton, 9);
        sViewsWithIds.put(R.id.womanRadioButton, 10);
        sViewsWithIds.put(R.id.linearPwd, 11);
        sViewsWithIds.put(R.id.reigter_pwd, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReigterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, the highest being reigter_pwd at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentReigterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass's alphabetical parameters, not slot numbers:
        // reigterPwd is slot 12 yet comes before reigterUser at slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            );
        // Only the five tagged views (four clickable ones plus the root) have tags cleared;
        // id-mapped views were never tagged.
        this.button1.setTag(null);
        this.eyeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerCodeButton.setTag(null);
        this.reigerButton.setTag(null);
        setRootTag(root);
        // Called last so all final fields exist before the first pass can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; any pending 0x1 is lost, but 0x2 already passes the
                // 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts; the initial all-ones value also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only one handled; any other id returns false without touching state.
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
            // Bit 0x1 is set inside the lock so it cannot interleave with executeBindings reading
            // and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules the pass rather than running it here, so several setOnClick
        // calls in a row can be handled by a single executeBindings.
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
            // Reset under the lock; a setOnClick during this pass sets its bit again and gets
            // another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: construction leaves 0x2, so 0x2 & 0x3 = 2 and all four views receive mOnClick;
        // a later setOnClick leaves 0x1, giving 1, and they are updated again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.button1.setOnClickListener(onClick);
            this.eyeButton.setOnClickListener(onClick);
            this.registerCodeButton.setOnClickListener(onClick);
            this.reigerButton.setOnClickListener(onClick);
        }
    }
    // dirty flag: bit 0 (0x1L) onClick, bit 1 (0x2L) rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
