/*
 * Binds the limit-choice layout. The constructor maps an eleven-slot view array, stores the four
 * unnamed views (root and three labels), clears tags and calls invalidateAll. Dirty bits: 0x1 is
 * reserved for dataInfo but never set, setOnClick sets 0x2 and invalidateAll sets 0x4.
 * executeBindings gives the listener to the three buttons whenever 0x2 or 0x4 is set. Only on a
 * full invalidate does it also write the fixed integer tags and label texts.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityChooseLimitBindingImpl extends ActivityChooseLimitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.status_bar_layout, 7);
    sViewsWithIds.put(R.id.allChooseIcon, 8);
    sViewsWithIds.put(R.id.friendChooseIcon, 9);
    sViewsWithIds.put(R.id.meChooseIcon, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView6;

  public ActivityChooseLimitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 11 is one more than the highest index, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityChooseLimitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[7]
        );
    // Clears the mapping tags before executeBindings writes the integer tags 0, 1 and 2 onto the
    // buttons.
    this.allButton.setTag(null);
    this.friendButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.meButton.setTag(null);
    setRootTag(root);
    // The first pass runs the full-invalidate branch, so labels and button tags are set before the
    // view is shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both tests in executeBindings: 0x4 & 0x6 = 0x4 and 0x4 & 0x4 = 0x4.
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
    // Id 3 is dataInfo and id 1 is onClick; any other id returns false.
    if (3 == variableId) {
      setDataInfo((com.ellaria.cjds.request.model.event.LimitEvent) variable);
    }
    else if (1 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataInfo(@Nullable com.ellaria.cjds.request.model.event.LimitEvent DataInfo) {
    // Sets no dirty bit, so calling this alone triggers no rebind.
    this.mDataInfo = DataInfo;
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // Sets the onClick bit under the lock that executeBindings uses to read and reset the flags.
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
      // Copying and clearing together keeps changes made during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;

    // 0x6 combines onClick (0x2) and the full invalidate (0x4); a null listener removes any
    // earlier one.
    if ((dirtyFlags & 0x6L) != 0) {

      this.allButton.setOnClickListener(onClick);
      this.friendButton.setOnClickListener(onClick);
      this.meButton.setOnClickListener(onClick);
    }
    // Runs only on a full invalidate, because these values are constants.
    if ((dirtyFlags & 0x4L) != 0) {

      // The distinct integer tags all = 0, friend = 1, me = 2 let one shared listener tell the
      // buttons apart through getTag.
      this.allButton.setTag(0);
      this.friendButton.setTag(1);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "所有人可见");
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "好友可见");
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, "自己可见");
      this.meButton.setTag(2);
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
