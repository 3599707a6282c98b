/*
 * Concrete binding for the dialog_video_room_people layout that routes one click listener to the
 * seven action text views. setOnClick stores the listener, sets dirty bit 1, notifies property 1
 * and requests a rebind. executeBindings later snapshots and clears mDirtyFlags under the instance
 * lock and, if bit 1 or 2 is set, installs the listener on each action view. The constructor sets
 * bit 2 through invalidateAll, so the first pass applies the listener, even a null one.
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
import com.ellaria.cjds.views.UserHeadView;
import com.ellaria.cjds.views.UserScoreView;

public class DialogVideoRoomPeopleBindingImpl extends DialogVideoRoomPeopleBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   private final LinearLayout mboundView0;
   private long mDirtyFlags;

   static {
      // Only views without a click binding are listed, in slots 8 to 13; slots 1 to 7 hold the
      // action views, which the constructor also takes from the bindings array.
      sViewsWithIds.put(R.id.userHead, 8);
      sViewsWithIds.put(R.id.userName, 9);
      sViewsWithIds.put(R.id.userScore, 10);
      sViewsWithIds.put(R.id.userInfo, 11);
      sViewsWithIds.put(R.id.maiLine, 12);
      sViewsWithIds.put(R.id.bannedAllLine, 13);
   }

   public DialogVideoRoomPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
   }

   private DialogVideoRoomPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Fields map to slots by index, for example bindings[3] is addFrientButton and bindings[1]
      // is reportButton; a cast that does not match the view type in its slot throws
      // ClassCastException.
      super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[7], (View)bindings[13], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[6], (View)bindings[12], (TextView)bindings[1], (UserHeadView)bindings[8], (TextView)bindings[11], (TextView)bindings[9], (UserScoreView)bindings[10]);
      this.mDirtyFlags = -1L;
      // Clears the layout tags on the action views and the root once they have been mapped.
      this.addFrientButton.setTag((Object)null);
      this.bannedAllButton.setTag((Object)null);
      this.chatButton.setTag((Object)null);
      this.giftButton.setTag((Object)null);
      this.indexButton.setTag((Object)null);
      this.maiButton.setTag((Object)null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.reportButton.setTag((Object)null);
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
         // OR keeps a pending invalidateAll bit, so flags go from 2 to 3 instead of losing the
         // full refresh.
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

      OnClickListener mOnClick = this.mOnClick;
      // Mask 3 covers bit 1 from setOnClick and bit 2 from invalidateAll; for example flags 2
      // after construction gives 2 & 3 = 2, so the listener is applied.
      if ((dirtyFlags & 3L) != 0L) {
         this.addFrientButton.setOnClickListener(mOnClick);
         this.bannedAllButton.setOnClickListener(mOnClick);
         this.chatButton.setOnClickListener(mOnClick);
         this.giftButton.setOnClickListener(mOnClick);
         this.indexButton.setOnClickListener(mOnClick);
         this.maiButton.setOnClickListener(mOnClick);
         this.reportButton.setOnClickListener(mOnClick);
      }

   }
}
