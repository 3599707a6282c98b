/*
 * Binds the address map layout. The constructor maps the view tree into a nine-slot array, passes
 * the slots to the parent constructor, clears tags and calls invalidateAll. Dirty bits record what
 * changed: setOnClick sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the object's lock. When either bit is set, it gives the current listener to the
 * close, delete and send views.
 */
package com.ellaria.cjds.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

public class ActivityChooseAddressMapBindingImpl extends ActivityChooseAddressMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mapView, 4);
    sViewsWithIds.put(R.id.status_bar_layout, 5);
    sViewsWithIds.put(R.id.inputView, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.emptyView, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityChooseAddressMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 9 is one more than the highest slot index, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityChooseAddressMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.ellaria.cjds.views.EmptyView) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (com.amap.api.maps2d.MapView) bindings[4]
        , (com.ellaria.cjds.views.SupportEmptyRecyclerView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        );
    // The views found by tag have their tags cleared after mapping, and the root's tag is set by
    // setRootTag.
    this.closeButton.setTag(null);
    this.deleteInput.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sendButton.setTag(null);
    setRootTag(root);
    // Marking everything dirty makes the first pass set the listener, even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 alone is enough because executeBindings tests against 0x3, and 0x2 & 0x3 =
        // 0x2, which is non-zero.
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
    // Id 1 is the only variable handled here; any other id returns false, so the caller knows
    // nothing was set.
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
      // Uses the same lock that executeBindings holds while it reads and clears the flags.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners that variable 1 changed.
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
    // Copying the flags and zeroing them in one locked step means that a change arriving during
    // this pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;

    // 0x3 covers a new listener (0x1) and a full invalidate (0x2); passing a null listener removes
    // any earlier one.
    if ((dirtyFlags & 0x3L) != 0) {

      this.closeButton.setOnClickListener(onClick);
      this.deleteInput.setOnClickListener(onClick);
      this.sendButton.setOnClickListener(onClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
