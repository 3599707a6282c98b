/*
 * Declares the typed view holder for the item_choose_room_type layout, exposing a radio image, the
 * root row and a type-name text. It carries two bindable values, a click listener and a
 * RoomTypeResponse. A subclass implements the abstract setters by recording which value changed
 * and reapplying it to the views; the getters return whatever was last set, or null. Static
 * inflate and bind overloads create or attach the layout through ViewDataBinding, and the short
 * forms supply DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.request.model.response.RoomTypeResponse;

public abstract class ItemChooseRoomTypeBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Room type whose name the subclass shows in typeName; it may stay null, in which case a null
   * text is bound.
   */
  @Bindable
  protected RoomTypeResponse mDataInfo;

  @NonNull
  public final ImageView chooseRadio;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView typeName;

  protected ItemChooseRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseRadio, LinearLayout rootLayout, TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseRadio = chooseRadio;
    this.rootLayout = rootLayout;
    this.typeName = typeName;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDataInfo(@Nullable RoomTypeResponse DataInfo);

  @Nullable
  public RoomTypeResponse getDataInfo() {
    return mDataInfo;
  }

  @NonNull
  public static ItemChooseRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_choose_room_type. With attachToRoot false, root only supplies layout
    // parameters; with true the new view is also added to root.
    return ViewDataBinding.<ItemChooseRoomTypeBinding>inflateInternal(inflater, R.layout.item_choose_room_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemChooseRoomTypeBinding>inflateInternal(inflater, R.layout.item_choose_room_type, null, false, component);
  }

  public static ItemChooseRoomTypeBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the single-argument inflate uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseRoomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for this layout id to this abstract type.
    return (ItemChooseRoomTypeBinding)bind(component, view, R.layout.item_choose_room_type);
  }
}
