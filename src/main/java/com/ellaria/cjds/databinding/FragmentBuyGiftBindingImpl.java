/*
 * Concrete binding for the fragment_buy_gift layout that attaches the click listener to the top-up
 * text view alone. setOnClick records the listener, marks dirty bit 1, notifies property 1 and
 * requests a rebind. executeBindings takes and clears mDirtyFlags under the instance lock and
 * reapplies the listener when bit 1 or 2 is set. The constructor's invalidateAll sets bit 2, so
 * the first rebind installs the listener even if none was ever set.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;

public class FragmentBuyGiftBindingImpl extends FragmentBuyGiftBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   private final LinearLayout mboundView0;
   private long mDirtyFlags;

   static {
      // Slot 1 is not listed here: it holds topUpButton, the only click-bound view; the array size
      // 5 passed below covers slots 0 to 4.
      sViewsWithIds.put(R.id.recyclerView, 2);
      sViewsWithIds.put(R.id.emptyView, 3);
      sViewsWithIds.put(R.id.moneyText, 4);
   }

   public FragmentBuyGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private FragmentBuyGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (EmptyView)bindings[3], (TextView)bindings[4], (SupportEmptyRecyclerView)bindings[2], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      // Clears the layout tags on the root and the top-up view after mapping.
      this.topUpButton.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (1 == variableId) {
         this.setOnClick((OnClickListener)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   public void setOnClick(@Nullable OnClickListener Click) {
      this.mOnClick = Click;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Read after the lock is released; a setOnClick that lands after the flags were cleared sets
      // bit 1 again and requests another rebind, so its listener is not lost.
      OnClickListener mOnClick = this.mOnClick;
      if ((dirtyFlags & 3L) != 0L) {
         this.topUpButton.setOnClickListener(mOnClick);
      }

   }
}
