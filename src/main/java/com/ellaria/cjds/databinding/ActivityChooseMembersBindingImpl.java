/*
 * Binds the members layout. The constructor maps a six-slot view array, passes slots 1 to 5 to the
 * parent, keeps slot 0 as the root LinearLayout and calls invalidateAll. setOnClick only stores
 * the listener. executeBindings clears the dirty flags and writes nothing to the views.
 * hasPendingBindings reports true only between a call to invalidateAll and the next pass.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityChooseMembersBindingImpl extends ActivityChooseMembersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.status_bar_layout, 1);
    sViewsWithIds.put(R.id.titleLayout, 2);
    sViewsWithIds.put(R.id.chooseRecyclerView, 3);
    sViewsWithIds.put(R.id.memberRecyclerView, 4);
    sViewsWithIds.put(R.id.emptyView, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityChooseMembersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 6 is one more than the highest index, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityChooseMembersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.RecyclerView) bindings[3]
        , (com.ellaria.cjds.views.EmptyView) bindings[5]
        , (com.ellaria.cjds.views.SupportEmptyRecyclerView) bindings[4]
        , (android.view.View) bindings[1]
        , (com.ellaria.cjds.views.TitleLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root was found by tag, so its tag is the only one cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2; nothing in executeBindings tests it, so the pass just clears it.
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
    // Id 1 is onClick and is the only id handled; any other id returns false.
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
    // Sets no dirty bit and requests no rebind.
    this.mOnClick = OnClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock is the whole pass, so hasPendingBindings turns false
    // afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
