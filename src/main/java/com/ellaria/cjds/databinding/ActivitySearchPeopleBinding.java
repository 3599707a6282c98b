/*
 * Declares the people-search screen's typed view fields and its onClick variable, together with
 * static factories for R.layout.activity_search_people. The views cover a code input and the found
 * user's row, with its head image, name and signature. The row userLayout is the one that takes
 * the click listener. inflate creates a new tree and bind wraps an existing one; both overload
 * groups use the default component unless a component is given. setOnClick is abstract, so the
 * subclass decides how the listener reaches userLayout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

/**
 * Holds the views of R.layout.activity_search_people: the code input and the found user, whose row gets
 * the onClick listener.
 */
public abstract class ActivitySearchPeopleBinding extends ViewDataBinding {
  /**
   * Typed as EditText, so its text can be read directly without a cast.
   */
  @NonNull
  public final EditText inputView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ImageView userHead;

  /**
   * The row container holding head, name and signature. It is the clickable target the subclass
   * attaches the listener to.
   */
  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSignature;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass supplies all seven views from the mapped array, in the order of this parameter
   * list.
   */
  protected ActivitySearchPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputView, View statusBarLayout, TitleLayout titleLayout,
      ImageView userHead, LinearLayout userLayout, TextView userName, TextView userSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    this.userHead = userHead;
    this.userLayout = userLayout;
    this.userName = userName;
    this.userSignature = userSignature;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  /**
   * Inflates R.layout.activity_search_people under root, adding the tree to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivitySearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPeopleBinding>inflateInternal(inflater, R.layout.activity_search_people, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the new tree is not attached anywhere.
   */
  @NonNull
  public static ActivitySearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPeopleBinding>inflateInternal(inflater, R.layout.activity_search_people, null, false, component);
  }

  /**
   * Creates the binding for a view tree already inflated from this layout. The cast to this type
   * fails for a view from another layout.
   */
  public static ActivitySearchPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchPeopleBinding)bind(component, view, R.layout.activity_search_people);
  }
}
