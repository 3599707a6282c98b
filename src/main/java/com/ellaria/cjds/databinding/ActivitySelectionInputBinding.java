/*
 * Declares the typed views of a single-input screen and the static ways to create its binding. The
 * layout holds a status bar view, a title and one EditText, and it declares no variable. Callers
 * read the input through inputView and handle the title's events themselves. Each inflate overload
 * uses R.layout.activity_selection_input with the default component unless one is given, and bind
 * wraps a view tree that already exists.
 */
package com.ellaria.cjds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

/**
 * Holds the views of R.layout.activity_selection_input: one input whose text is sent back from the
 * title's right button.
 */
public abstract class ActivitySelectionInputBinding extends ViewDataBinding {
  /**
   * Read its text directly through this field, since the binding holds no variable to receive it.
   */
  @NonNull
  public final EditText inputView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The subclass supplies the three views taken from its mapped array.
   */
  protected ActivitySelectionInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputView, View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * Adds the tree to root only when attachToRoot is true; otherwise root just shapes the layout
   * parameters.
   */
  @NonNull
  public static ActivitySelectionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectionInputBinding>inflateInternal(inflater, R.layout.activity_selection_input, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivitySelectionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectionInputBinding>inflateInternal(inflater, R.layout.activity_selection_input, null, false, component);
  }

  /**
   * Needs a view already inflated from R.layout.activity_selection_input, because the result is
   * cast to this type.
   */
  public static ActivitySelectionInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectionInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectionInputBinding)bind(component, view, R.layout.activity_selection_input);
  }
}
