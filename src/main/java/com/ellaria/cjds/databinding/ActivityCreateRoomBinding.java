/*
 * Gives typed, non-null handles to the nine views of the activity_create_room layout, plus a
 * bindable click listener and static factories that inflate the layout or wrap a view already
 * inflated from it. The protected constructor only records the view references a concrete subclass
 * resolves, and the subclass implements setOnClick. getOnClick returns whatever that subclass last
 * stored in the shared mOnClick field. Every factory without a component argument delegates to the
 * one taking DataBindingUtil's default component, so all of them load activity_create_room.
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
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;
import com.ellaria.cjds.views.input.SwitchButtonView;
import com.ellaria.cjds.views.input.TextButtonView;

public abstract class ActivityCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView commtentButton;

  @NonNull
  public final SwitchButtonView commtentSwitch;

  @NonNull
  public final TextButtonView countInput;

  @NonNull
  public final TextButtonView nameInput;

  @NonNull
  public final TextButtonView noticeButton;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextButtonView typeInput;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commtentButton, SwitchButtonView commtentSwitch, TextButtonView countInput,
      TextButtonView nameInput, TextButtonView noticeButton, TextView noticeText,
      View statusBarLayout, TitleLayout titleLayout, TextButtonView typeInput) {
    // The base class must be built first; _localFieldCount sizes its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commtentButton = commtentButton;
    this.commtentSwitch = commtentSwitch;
    this.countInput = countInput;
    this.nameInput = nameInput;
    this.noticeButton = noticeButton;
    this.noticeText = noticeText;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
    this.typeInput = typeInput;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Substitutes the default component and then inflates exactly like the component-taking
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent is consulted only
    // for layout parameters.
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, null, false, component);
  }

  public static ActivityCreateRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id, so the cast succeeds only for a view whose layout is
    // activity_create_room.
    return (ActivityCreateRoomBinding)bind(component, view, R.layout.activity_create_room);
  }
}
