/*
 * Exposes the two views of the contact-person fragment layout as final fields. Static factories
 * either inflate that layout or attach to a root view that is already inflated. Each overload
 * without a component fills in DataBindingUtil's default component and then calls its deprecated
 * twin. The twin hands the layout id to the data binding library, which builds the concrete
 * subclass that supplies the views.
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
 * Holds the views of fragment_contact_person.
 */
public abstract class FragmentContactPersonBinding extends ViewDataBinding {

  /**
   * Set once by the constructor from the view tree, so callers can reach the contact list widget
   * without a findViewById lookup.
   */
  @NonNull
  public final com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout contactLayout;

  @NonNull
  public final android.view.View statusBarLayout;

  /**
   * Views are in alphabetical order of field name. The subclass casts bindings entries in this
   * same order.
   */
  protected FragmentContactPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout contactLayout, android.view.View statusBarLayout) {
    // The superclass is set up first because it records the root and the count of observed local
    // fields; the subclass passes zero for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLayout = contactLayout;
    this.statusBarLayout = statusBarLayout;
  }

  @NonNull
  public static FragmentContactPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated view to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentContactPersonBinding>inflateInternal(inflater, R.layout.fragment_contact_person, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentContactPersonBinding>inflateInternal(inflater, R.layout.fragment_contact_person, null, false, bindingComponent);
  }

  public static FragmentContactPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactPersonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id goes along with the view, so the cast expects a binding for
    // fragment_contact_person.
    return (FragmentContactPersonBinding) bind(bindingComponent, view, R.layout.fragment_contact_person);
  }
}
