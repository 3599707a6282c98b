/*
 * Connects the fragment_home view tree to FragmentHomeBinding and applies its one variable, the
 * click listener. The public constructor collects 24 views: the root, seven layout-tagged views in
 * slots 1 to 7, and sixteen id-matched views in slots 8 to 23. setOnClick and invalidateAll set
 * dirty bits and request a rebind. executeBindings then takes the bits under the lock and, when
 * either bit is set, assigns the current listener to the seven tagged views.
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
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id. Index 0 is the root, 1 to 7 are tagged views.
    sViewsWithIds.put(R.id.statusBarLayout, 8);
    sViewsWithIds.put(R.id.refreshLayout, 9);
    sViewsWithIds.put(R.id.layout1, 10);
    sViewsWithIds.put(R.id.textView1, 11);
    sViewsWithIds.put(R.id.layout2, 12);
    sViewsWithIds.put(R.id.textView2, 13);
    sViewsWithIds.put(R.id.layout3, 14);
    sViewsWithIds.put(R.id.textView3, 15);
    sViewsWithIds.put(R.id.layout4, 16);
    sViewsWithIds.put(R.id.textView4, 17);
    sViewsWithIds.put(R.id.layout5, 18);
    sViewsWithIds.put(R.id.textView5, 19);
    sViewsWithIds.put(R.id.layout6, 20);
    sViewsWithIds.put(R.id.textView6, 21);
    sViewsWithIds.put(R.id.layout7, 22);
    sViewsWithIds.put(R.id.textView7, 23);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots equal the root, 7 tagged views and 16 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks the slot for the field in alphabetical order; for example flipCardButton is
    // slot 5 and voiceRoomButton is slot 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[3]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that mapBindings used on the seven tagged views, the same views that receive
    // the listener below.
    this.flipCardButton.setTag(null);
    this.locationText.setTag(null);
    this.poiSearchLayout.setTag(null);
    this.randomButton.setTag(null);
    this.sendButton.setTag(null);
    this.shareButton.setTag(null);
    this.voiceRoomButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 forces the listener block in executeBindings, because 0x2 & 0x3 is non-zero.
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
    // Only id 1 is handled; any other id returns false, and a non-listener object passed with id 1
    // fails the cast.
    if (1 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    // The field is written before the dirty bit is set, so the rebind that follows reads the new
    // listener.
    this.mOnClick = OnClick;
    synchronized (this) {
      // OR keeps any pending full-rebind bit: 0x2 | 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 1, the same id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared under the lock, so bits set during this pass are left for
    // the next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener OnClick = mOnClick;
    // 0x3 covers the onClick bit and the full-rebind bit; for example, after only setOnClick the
    // flags are 0x1, and 0x1 & 0x3 is non-zero, so all seven views get the listener. A null
    // listener is passed through as is.
    if ((dirtyFlags & 0x3L) != 0) {
      this.locationText.setOnClickListener(OnClick);
      this.poiSearchLayout.setOnClickListener(OnClick);
      this.voiceRoomButton.setOnClickListener(OnClick);
      this.randomButton.setOnClickListener(OnClick);
      this.flipCardButton.setOnClickListener(OnClick);
      this.shareButton.setOnClickListener(OnClick);
      this.sendButton.setOnClickListener(OnClick);
    }
  }
}
