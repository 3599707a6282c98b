/*
 * Concrete binding for the dialog_video_room_data layout. The constructor locates the root
 * LinearLayout and the two text views, then marks everything dirty and schedules a rebind. Dirty
 * state lives in mDirtyFlags and is read and written only under the instance lock, so setters on
 * other threads and the rebind pass do not interleave. Here the click listener is only stored, and
 * executeBindings just clears the flags, so a rebind updates no view.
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

public class DialogVideoRoomDataBindingImpl extends DialogVideoRoomDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   private final LinearLayout mboundView0;
   private long mDirtyFlags;

   static {
      // Maps each view id to its slot in the bindings array; slot 0 is the root, so the array size
      // 3 passed to mapBindings covers slots 0 to 2.
      sViewsWithIds.put(R.id.titleView, 1);
      sViewsWithIds.put(R.id.contentView, 2);
   }

   public DialogVideoRoomDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private DialogVideoRoomDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1]);
      // All bits set until invalidateAll replaces them with 2 at the end of this constructor.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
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
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
   }
}
