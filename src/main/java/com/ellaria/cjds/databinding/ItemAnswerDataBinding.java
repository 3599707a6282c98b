/*
 * An abstract binding for a layout that exposes one TextView, stateText, and two bindable
 * variables: a click listener and a QuestionResponse. Subclass setters store each variable and
 * flag it for the next rebind, and the getters here return the stored values. Static inflate and
 * bind factories target the same layout id and use DataBindingUtil's default component unless one
 * is passed.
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
 * Holds the views of item_answer_data plus the bindable onClick and dataInfo.
 */
public abstract class ItemAnswerDataBinding extends ViewDataBinding {

  /**
   * Exposed for code outside the binding; the subclass's executeBindings never writes to it.
   */
  @NonNull
  public final android.widget.TextView stateText;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Read through getDataInfo and by the subclass's executeBindings; setting it directly skips the
   * dirty flag, so the texts would not refresh.
   */
  @Bindable
  protected com.ellaria.cjds.request.model.response.QuestionResponse mDataInfo;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected ItemAnswerDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only stateText is kept as a field here; the views the subclass fills stay private to it.
    this.stateText = stateText;
  }

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public com.ellaria.cjds.request.model.response.QuestionResponse getDataInfo() {
    // Returns the stored response, which may be null and may not yet be shown.
    return mDataInfo;
  }

  /**
   * The shown implementation sets dirty bit 0x2 and notifies observers of variable id 3.
   */
  public abstract void setDataInfo(@Nullable com.ellaria.cjds.request.model.response.QuestionResponse dataInfo);

  @NonNull
  public static ItemAnswerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemAnswerDataBinding>inflateInternal(inflater, R.layout.item_answer_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAnswerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAnswerDataBinding>inflateInternal(inflater, R.layout.item_answer_data, null, false, bindingComponent);
  }

  public static ItemAnswerDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view being the root of an inflated copy of this layout.
    return (ItemAnswerDataBinding) bind(bindingComponent, view, R.layout.item_answer_data);
  }
}
