/*
 * Declares the typed view holder for the fragment_buy_gift_in_give layout: the same five kinds of
 * view as FragmentBuyGiftBinding's fields, namely EmptyView, money text, recycler view and top-up
 * text, plus a score text view, and one bindable click listener. Every static inflate and bind
 * overload passes this layout's resource id to the base class and casts the result, and the short
 * forms supply the default binding component. Subclasses implement setOnClick; getOnClick only
 * returns the stored field.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.EmptyView;
import com.ellaria.cjds.views.SupportEmptyRecyclerView;

public abstract class FragmentBuyGiftInGiveBinding extends ViewDataBinding {
   @NonNull
   public final EmptyView emptyView;
   @NonNull
   public final TextView moneyText;
   @NonNull
   public final SupportEmptyRecyclerView recyclerView;
   @NonNull
   public final TextView scoreText;
   @NonNull
   public final TextView topUpButton;
   /**
    * Null until a subclass's setOnClick stores a listener.
    */
   @Bindable
   protected OnClickListener mOnClick;

   /**
    * Parameters run in alphabetical field order; a subclass must pass each view from the bindings
    * slot that holds it.
    */
   protected FragmentBuyGiftInGiveBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, TextView moneyText, SupportEmptyRecyclerView recyclerView, TextView scoreText, TextView topUpButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.emptyView = emptyView;
      this.moneyText = moneyText;
      this.recyclerView = recyclerView;
      this.scoreText = scoreText;
      this.topUpButton = topUpButton;
   }

   public abstract void setOnClick(@Nullable OnClickListener onClick);

   @Nullable
   public OnClickListener getOnClick() {
      return this.mOnClick;
   }

   @NonNull
   public static FragmentBuyGiftInGiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentBuyGiftInGiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Returns the binding whether or not the tree was attached to root.
      return (FragmentBuyGiftInGiveBinding)inflateInternal(inflater, R.layout.fragment_buy_gift_in_give, root, attachToRoot, component);
   }

   @NonNull
   public static FragmentBuyGiftInGiveBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentBuyGiftInGiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (FragmentBuyGiftInGiveBinding)inflateInternal(inflater, R.layout.fragment_buy_gift_in_give, (ViewGroup)null, false, component);
   }

   public static FragmentBuyGiftInGiveBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentBuyGiftInGiveBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds a view already inflated from this layout rather than creating a new tree.
      return (FragmentBuyGiftInGiveBinding)bind(component, view, R.layout.fragment_buy_gift_in_give);
   }
}
