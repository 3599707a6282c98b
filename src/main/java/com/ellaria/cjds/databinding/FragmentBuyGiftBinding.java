/*
 * Declares the typed view holder for the fragment_buy_gift layout: an EmptyView, a money text
 * view, a SupportEmptyRecyclerView and a top-up text view, plus one bindable click listener. Every
 * static inflate and bind overload passes this layout's resource id to the base class and casts
 * the result, and the short forms supply the default binding component. The listener is written
 * through the subclass's setOnClick and read back by getOnClick.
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

public abstract class FragmentBuyGiftBinding extends ViewDataBinding {
   @NonNull
   public final EmptyView emptyView;
   @NonNull
   public final TextView moneyText;
   @NonNull
   public final SupportEmptyRecyclerView recyclerView;
   @NonNull
   public final TextView topUpButton;
   @Bindable
   protected OnClickListener mOnClick;

   /**
    * Field order is alphabetical; the subclass feeds each parameter from a fixed slot of its
    * bindings array.
    */
   protected FragmentBuyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, TextView moneyText, SupportEmptyRecyclerView recyclerView, TextView topUpButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.emptyView = emptyView;
      this.moneyText = moneyText;
      this.recyclerView = recyclerView;
      this.topUpButton = topUpButton;
   }

   public abstract void setOnClick(@Nullable OnClickListener onClick);

   @Nullable
   public OnClickListener getOnClick() {
      return this.mOnClick;
   }

   @NonNull
   public static FragmentBuyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentBuyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With a non-null root and attachToRoot true the tree is added to root; with attachToRoot
      // false a non-null root only supplies layout parameters.
      return (FragmentBuyGiftBinding)inflateInternal(inflater, R.layout.fragment_buy_gift, root, attachToRoot, component);
   }

   @NonNull
   public static FragmentBuyGiftBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentBuyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (FragmentBuyGiftBinding)inflateInternal(inflater, R.layout.fragment_buy_gift, (ViewGroup)null, false, component);
   }

   public static FragmentBuyGiftBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentBuyGiftBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps a view inflated elsewhere; the layout id selects which binding class the base class
      // builds.
      return (FragmentBuyGiftBinding)bind(component, view, R.layout.fragment_buy_gift);
   }
}
