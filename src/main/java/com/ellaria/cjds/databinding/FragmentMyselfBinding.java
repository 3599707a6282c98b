/*
 * Declares the binding for the fragment_myself layout: nineteen typed view references and one
 * bindable click listener. The fields are filled once by the protected constructor and are final
 * afterwards. The static inflate overloads build a new tree from fragment_myself, and the bind
 * overloads wrap an existing one. Both routes reach ViewDataBinding with the same layout resource,
 * and the non-deprecated ones supply DataBindingUtil's default component. The listener is only
 * stored here; attaching it to views is the job of the abstract setOnClick.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ellaria.cjds.R;
import com.ellaria.cjds.views.IconButtonLayout;

public abstract class FragmentMyselfBinding extends ViewDataBinding {
  @NonNull
  public final IconButtonLayout appSetingButton;

  @NonNull
  public final IconButtonLayout contactPersonButton;

  @NonNull
  public final IconButtonLayout giftButton;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView lvPayName;

  @NonNull
  public final ProgressBar lvPayProgress;

  @NonNull
  public final TextView lvScoreName;

  @NonNull
  public final ProgressBar lvScoreProgress;

  @NonNull
  public final LinearLayout moneyButton;

  @NonNull
  public final LinearLayout myShareButton;

  @NonNull
  public final IconButtonLayout qrcodeButton;

  @NonNull
  public final IconButtonLayout scannerButton;

  @NonNull
  public final LinearLayout seeHistoryButton;

  @NonNull
  public final LinearLayout signatureButton;

  /**
   * Declared as a plain View, so code needing a more specific type must cast it.
   */
  @NonNull
  public final View statusBarLayout;

  /**
   * Type comes from the makeramen roundedimageview library, so that library must stay on the
   * classpath for this binding to load.
   */
  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSignature;

  /**
   * Holds the single listener the subclass spreads over several views; getOnClick returns whatever
   * was last passed to setOnClick, including null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Parameters are in alphabetical order of field name; a subclass must pass views in exactly this
   * order, because same-typed neighbours such as the two TextView/ProgressBar pairs would be
   * swapped silently if the order slipped.
   */
  protected FragmentMyselfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButtonLayout appSetingButton, IconButtonLayout contactPersonButton,
      IconButtonLayout giftButton, LinearLayout headLayout, TextView lvPayName,
      ProgressBar lvPayProgress, TextView lvScoreName, ProgressBar lvScoreProgress,
      LinearLayout moneyButton, LinearLayout myShareButton, IconButtonLayout qrcodeButton,
      IconButtonLayout scannerButton, LinearLayout seeHistoryButton, LinearLayout signatureButton,
      View statusBarLayout, RoundedImageView userHead, LinearLayout userLayout, TextView userName,
      TextView userSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSetingButton = appSetingButton;
    this.contactPersonButton = contactPersonButton;
    this.giftButton = giftButton;
    this.headLayout = headLayout;
    this.lvPayName = lvPayName;
    this.lvPayProgress = lvPayProgress;
    this.lvScoreName = lvScoreName;
    this.lvScoreProgress = lvScoreProgress;
    this.moneyButton = moneyButton;
    this.myShareButton = myShareButton;
    this.qrcodeButton = qrcodeButton;
    this.scannerButton = scannerButton;
    this.seeHistoryButton = seeHistoryButton;
    this.signatureButton = signatureButton;
    this.statusBarLayout = statusBarLayout;
    this.userHead = userHead;
    this.userLayout = userLayout;
    this.userName = userName;
    this.userSignature = userSignature;
  }

  /**
   * Subclasses must store the value in mOnClick and schedule a rebind; this class never touches
   * the views itself.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded unchanged to inflateInternal, whereas the non-deprecated
   * overloads always pass DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyselfBinding>inflateInternal(inflater, R.layout.fragment_myself, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyselfBinding>inflateInternal(inflater, R.layout.fragment_myself, null, false, component);
  }

  /**
   * Delegates to the two-argument bind with the default component; the view should come from
   * fragment_myself.
   */
  public static FragmentMyselfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyselfBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so it must be a binding for fragment_myself.
    return (FragmentMyselfBinding)bind(component, view, R.layout.fragment_myself);
  }
}
