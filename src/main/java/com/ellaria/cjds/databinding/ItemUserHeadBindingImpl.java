/*
 * Implements the user-head binding. It captures the root layout, the tagged userHead view and four
 * views found by id, and its one binding writes the click listener onto userHead. setOnClick and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, then applies the listener if either bit was set.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.R;

/**
 * Bit 0x1 marks onClick, and 0x2 marks a full rebind.
 */
public class ItemUserHeadBindingImpl extends ItemUserHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // statusBarLayout goes to slot 2, located by id because it has no binding tag of its own.
    sViewsWithIds = new SparseIntArray();
    // Views found by id. Index 0 is the root, 1 to 1 are tagged views.
    sViewsWithIds.put(R.id.statusBarLayout, 2);
    // userName, userScore and userSignature continue at slots 3 to 5, which is why the bindings
    // array needs six entries.
    sViewsWithIds.put(R.id.userName, 3);
    sViewsWithIds.put(R.id.userScore, 4);
    sViewsWithIds.put(R.id.userSignature, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with every bit set; the constructor replaces this with the full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  public ItemUserHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 covers slots 0 to 5: root, userHead and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemUserHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's alphabetical parameters: 2, 1, 3, 4, 5.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (com.ellaria.cjds.views.UserHeadView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.ellaria.cjds.views.UserScoreView) bindings[4]
        , (android.widget.TextView) bindings[5]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and userHead were found by tag, so only their tags are cleared; the four
    // id-mapped views are left as they are.
    this.userHead.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings covers it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the id setOnClick passes to notifyPropertyChanged; any other id returns false.
    if (1 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized (this) {
      // OR keeps a pending full rebind rather than replacing it.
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a setOnClick call during the pass schedule another one.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener OnClick = mOnClick;
    // Flags 0x1 after setOnClick and 0x2 after invalidateAll both pass the 0x3 mask, and a null
    // listener is still set, which replaces any earlier one with none.
    if ((dirtyFlags & 0x3L) != 0) {
      this.userHead.setOnClickListener(OnClick);
    }
  }
}
