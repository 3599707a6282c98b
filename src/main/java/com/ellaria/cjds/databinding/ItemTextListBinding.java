/*
 * Gives typed access to the item_text_list layout: two view references that the subclass
 * constructor fills once, one bindable TextController slot, and static factories that either
 * inflate the layout or attach to a view already inflated. Callers get an instance from inflate or
 * bind, then pass a controller to setTextInfo. The subclass implements setTextInfo by storing the
 * value, marking it dirty and scheduling a pass that writes the views.
 */
package com.ellaria.cjds.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaria.cjds.R;

/**
 * Holds the views of item_text_list plus the bindable textInfo.
 */
public abstract class ItemTextListBinding extends ViewDataBinding {

  /**
   * Found by id in the subclass; its bindings never write to this view.
   */
  @NonNull
  public final android.view.View lineView;

  /**
   * Receives the controller's text and color on each pass that covers textInfo.
   */
  @NonNull
  public final android.widget.TextView text;

  /**
   * Last controller passed to setTextInfo, possibly null; the subclass reads it once per binding
   * pass.
   */
  @Bindable
  protected com.ellaria.cjds.dialogs.controller.TextController mTextInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemTextListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View lineView, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.text = text;
  }

  @Nullable
  public com.ellaria.cjds.dialogs.controller.TextController getTextInfo() {
    return mTextInfo;
  }

  /**
   * The subclass stores the controller, sets its dirty bit and requests a rebind, so the view
   * changes on the next pass rather than at once.
   */
  public abstract void setTextInfo(@Nullable com.ellaria.cjds.dialogs.controller.TextController textInfo);

  @NonNull
  public static ItemTextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate paths end in inflateInternal with the item_text_list layout id; this form
    // supplies the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTextListBinding>inflateInternal(inflater, R.layout.item_text_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemTextListBinding>inflateInternal(inflater, R.layout.item_text_list, null, false, bindingComponent);
  }

  public static ItemTextListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding the runtime builds, and the cast holds only if the view
    // was inflated from item_text_list.
    return (ItemTextListBinding) bind(bindingComponent, view, R.layout.item_text_list);
  }
}
