/*
 * Connects the fragment_login view tree to FragmentLoginBinding and applies its one variable, the
 * click listener. mapBindings fills eleven slots: the root at 0, five tagged clickable views at 1
 * to 5, and five id-matched inputs and containers at 6 to 10. setOnClick and invalidateAll set
 * dirty bits and request a rebind. executeBindings then takes the bits under the lock and, when
 * either is set, hands the current listener to the five tagged views.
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
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id. Index 0 is the root, 1 to 5 are tagged views.
    sViewsWithIds.put(R.id.login_user, 6);
    sViewsWithIds.put(R.id.linearPwd, 7);
    sViewsWithIds.put(R.id.login_pwd, 8);
    sViewsWithIds.put(R.id.login_linearCode, 9);
    sViewsWithIds.put(R.id.login_codeInput, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots equal the root, 5 tagged views and 5 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Alphabetical field order sets the casts; for example forgetButton is slot 4, linearPwd slot
    // 7 and loginUser slot 6.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[5]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the five tagged views are cleared; the id-matched views at slots 6 to 10 keep their
    // tags.
    this.forgetButton.setTag(null);
    this.loginBtn.setTag(null);
    this.loginCodeButton.setTag(null);
    this.loginType.setTag(null);
    this.testView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 alone ensures that the first executeBindings attaches the listener, even while it is
      // still null.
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
    // Id 1 maps to onClick; any other id returns false so the caller knows it was not applied.
    if (1 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    // The field is written before the dirty bit so that the scheduled rebind reads the new value.
    this.mOnClick = OnClick;
    synchronized (this) {
      // OR-ing keeps a pending full-rebind bit, so 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 1, the same id setVariable accepts.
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
      // The flags are captured and reset under the lock; changes made after this point start a new
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener OnClick = mOnClick;
    // Either bit triggers the block: for example, flags 0x2 from invalidateAll give 0x2 & 0x3 =
    // 0x2, which is non-zero. The same listener, null included, goes to all five views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.loginCodeButton.setOnClickListener(OnClick);
      this.loginBtn.setOnClickListener(OnClick);
      this.loginType.setOnClickListener(OnClick);
      this.forgetButton.setOnClickListener(OnClick);
      this.testView.setOnClickListener(OnClick);
    }
  }
}
