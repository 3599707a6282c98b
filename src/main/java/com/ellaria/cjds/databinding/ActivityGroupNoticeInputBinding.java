/*
 * Exposes the seven views of the group notice screen as final fields, among them a TextView
 * noticeText and an EditText noticeInput for the same notice. Static factories inflate
 * R.layout.activity_group_notice_input or attach to a tree already inflated from it. Each factory
 * goes through ViewDataBinding.inflateInternal or bind with that layout id, so the library
 * produces the concrete binding and the fields arrive already resolved.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.views.TitleLayout;

/**
 * Holds the views of R.layout.activity_group_notice_input: the group header and the notice, shown as
 * text or, while editing, as an input. The title's right icon switches between the two.
 */
public abstract class ActivityGroupNoticeInputBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids exactly, so renaming an id in the XML renames the field and
   * breaks its callers.
   */
  @NonNull
  public final ImageView gtoupImage;

  @NonNull
  public final TextView gtoupName;

  @NonNull
  public final TextView gtoupSignature;

  @NonNull
  public final EditText noticeInput;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The parameters come in alphabetical order of field name, not layout order, so a subclass that
   * passes views by position must follow this order; several share the TextView type, so a swap
   * would still compile.
   */
  protected ActivityGroupNoticeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gtoupImage, TextView gtoupName, TextView gtoupSignature,
      EditText noticeInput, TextView noticeText, View statusBarLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gtoupImage = gtoupImage;
    this.gtoupName = gtoupName;
    this.gtoupSignature = gtoupSignature;
    this.noticeInput = noticeInput;
    this.noticeText = noticeText;
    this.statusBarLayout = statusBarLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityGroupNoticeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNoticeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, yet the result is still this
    // binding and not root.
    return ViewDataBinding.<ActivityGroupNoticeInputBinding>inflateInternal(inflater, R.layout.activity_group_notice_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupNoticeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNoticeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the result stands alone until the caller places
    // binding.getRoot().
    return ViewDataBinding.<ActivityGroupNoticeInputBinding>inflateInternal(inflater, R.layout.activity_group_notice_input, null, false, component);
  }

  public static ActivityGroupNoticeInputBinding bind(@NonNull View view) {
    // The view must be the root of this layout; a child of it will not carry the binding's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNoticeInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupNoticeInputBinding)bind(component, view, R.layout.activity_group_notice_input);
  }
}
