/*
 * Concrete binding for activity_answer_question that copies the listener onto playButton and the
 * content of dataInfo into an unnamed text view held as mboundView2. Each setter sets its own bit
 * in mDirtyFlags and requests a rebind. invalidateAll sets a third bit, which executeBindings
 * treats as a change to both variables. executeBindings takes and clears the bits under the lock,
 * then updates only the views whose inputs changed, so setting the listener alone leaves the text
 * untouched.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ellaria.cjds.R;

/**
 * Binding for activity_answer_question. The onClick listener goes to playButton.
 * The texts marked in the layout come from dataInfo and are cleared when it is null.
 */
public class ActivityAnswerQuestionBindingImpl extends ActivityAnswerQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no binding expression take the slots after the tagged ones,
        // 3 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_layout, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.stateText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityAnswerQuestionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is playButton, 2 is the text view, and 3 to 5 are the views
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerQuestionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.ellaria.cjds.views.TitleLayout) bindings[4]
            );
        // This tag and the next ones only served to find the views during mapping, so they are
        // cleared.
        this.playButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view has no id, so this field is the only handle to it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Both masks in executeBindings (0x5 and 0x6) include
                // it, so the first pass sets the listener and the text.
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
        // Id 1 is onClick and id 3 is dataInfo. Any other id returns false.
        if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setDataInfo((com.ellaria.cjds.request.model.response.QuestionResponse) variable);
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
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.QuestionResponse DataInfo) {
        this.mDataInfo = DataInfo;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x6 mask, so a new dataInfo never resets the listener.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear about property 3 before the rebind is requested.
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
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        com.ellaria.cjds.request.model.response.QuestionResponse dataInfo = mDataInfo;
        // Stays null when dataInfo is null. The text view is then set to null and shows nothing,
        // and no call is made on a null object.
        java.lang.String dataInfoContent = null;

        // Example: after only setDataInfo, the flags are 0x2. Since 0x2 & 0x6 is non-zero, the
        // content is read, and since 0x2 & 0x5 is zero, the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                if (dataInfo != null) {
                    // read dataInfo.content
                    dataInfoContent = dataInfo.getContent();
                }
        }
        // The same listener goes to every clickable view; the screen tells them apart by id.
        if ((dirtyFlags & 0x5L) != 0) {

            this.playButton.setOnClickListener(onClick);
        }
        // Same test as above, so the text is written only when dataInfo changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataInfoContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): dataInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
