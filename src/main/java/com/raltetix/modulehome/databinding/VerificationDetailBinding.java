/*
 * Declares the view fields and bindable variables for the verification detail layout, plus the
 * static factories that inflate or bind it. Subclasses implement the two setters. inflate and bind
 * go through ViewDataBinding, which picks the concrete binding registered for
 * R.layout.activity_verification_detail, and the result is cast to this type.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.VerificationDetailActivity;

public abstract class VerificationDetailBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final ImageView closeImage;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView messageText;

  @androidx.annotation.NonNull
  public final TextView confirmText;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  /**
   * These bindable fields are written by the subclass setters and returned by the getters below;
   * either may be null.
   */
  @androidx.databinding.Bindable
  protected VerificationDetailActivity.VerificationDetailClickHandler verificationListener;

  @androidx.databinding.Bindable
  protected com.raltetix.modulehome.viewmodel.VerificationViewModel2 viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass can register.
   */
  protected VerificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView closeImage, TextView titleText, TextView messageText,
      TextView confirmText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  /**
   * Abstract, so the concrete subclass decides how a new handler is stored and rebound.
   */
  public abstract void setVerificationListener(
      @androidx.annotation.Nullable VerificationDetailActivity.VerificationDetailClickHandler verificationListener);

  @androidx.annotation.Nullable
  public VerificationDetailActivity.VerificationDetailClickHandler getVerificationListener() {
    return verificationListener;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.raltetix.modulehome.viewmodel.VerificationViewModel2 viewModel);

  @androidx.annotation.Nullable
  public com.raltetix.modulehome.viewmodel.VerificationViewModel2 getViewModel() {
    return viewModel;
  }

  /**
   * Supplies the default component from DataBindingUtil; the deprecated overloads below take the
   * component explicitly.
   */
  @androidx.annotation.NonNull
  public static VerificationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
   * view group.
   */
  @androidx.annotation.NonNull
  public static VerificationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static VerificationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only while R.layout.activity_verification_detail is mapped to this binding type.
    return (VerificationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification_detail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static VerificationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (VerificationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verification_detail, null, false, component);
  }

  /**
   * Binds an existing view from this layout, using the default component.
   */
  public static VerificationDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Fails if the view was not inflated from R.layout.activity_verification_detail.
    return (VerificationDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_verification_detail);
  }
}
