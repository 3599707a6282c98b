/*
 * Declares typed fields for the QR code scanning layout and a click-listener property. Static
 * methods inflate that layout or bind an existing tree through the data binding library. A
 * subclass fills the fields in the protected constructor and implements setOnClick.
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
import com.mylhyl.zxing.scanner.ScannerView;

/**
 * Holds the views of R.layout.activity_scanning_qrcode: the camera scanner and the album button, which
 * gets the onClick listener.
 */
public abstract class ActivityScanningQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumButton;

  /**
   * This class binds nothing to the scanner; the screen works with it through this field.
   */
  @NonNull
  public final ScannerView scannerView;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Stays null until setOnClick is called; getOnClick returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityScanningQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView albumButton, ScannerView scannerView, View statusBarLayout,
      TitleLayout titleLayout) {
    // The implementation's local field count tells the base class how many observable fields it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumButton = albumButton;
    this.scannerView = scannerView;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @NonNull
  public static ActivityScanningQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanningQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanningQrcodeBinding>inflateInternal(inflater, R.layout.activity_scanning_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanningQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanningQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanningQrcodeBinding>inflateInternal(inflater, R.layout.activity_scanning_qrcode, null, false, component);
  }

  public static ActivityScanningQrcodeBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_scanning_qrcode.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanningQrcodeBinding)bind(component, view, R.layout.activity_scanning_qrcode);
  }
}
