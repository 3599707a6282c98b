/*
 * Declares the abstract binding for item_poi_search. It has the same four views, PoiEvent dataInfo
 * and click listener as ItemPoiDataBinding, but is tied to a different layout id. A subclass
 * supplies the two setters, and the getters read the protected fields those setters write. Static
 * inflate methods create the view from item_poi_search, and bind methods wrap a view already
 * inflated from it. The short overloads fill in DataBindingUtil's default component.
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
import com.ellaria.cjds.request.model.event.PoiEvent;

public abstract class ItemPoiSearchBinding extends ViewDataBinding {

  /**
   * Text view; each view field is final and set once by the constructor.
   */
  @NonNull
  public final TextView addressView;
  // ImageView chooseIcon 选择图标
  @NonNull
  public final ImageView chooseIcon;
  // LinearLayout poiLayout 整体布局
  @NonNull
  public final LinearLayout poiLayout;
  // TextView titleView 标题
  @NonNull
  public final TextView titleView;
  /**
   * Null until the subclass's setDataInfo stores a PoiEvent.
   */
  @Bindable
  protected PoiEvent mDataInfo;
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Arguments are stored in the declared order, which the subclass must follow when passing the
   * views.
   */
  protected ItemPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressView, ImageView chooseIcon, LinearLayout poiLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.chooseIcon = chooseIcon;
    this.poiLayout = poiLayout;
    this.titleView = titleView;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public PoiEvent getDataInfo() {
    return mDataInfo;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setDataInfo(@Nullable PoiEvent dataInfo);

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return (ItemPoiSearchBinding) ViewDataBinding.<ItemPoiSearchBinding>inflateInternal(inflater, R.layout.item_poi_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the view is returned unattached.
    return (ItemPoiSearchBinding) ViewDataBinding.<ItemPoiSearchBinding>inflateInternal(inflater, R.layout.item_poi_search, null, false, bindingComponent);
  }

  public static ItemPoiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoiSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the item_poi_search layout id to the base bind; the cast assumes the view came from
    // that layout.
    return (ItemPoiSearchBinding) bind(bindingComponent, view, R.layout.item_poi_search);
  }
}
