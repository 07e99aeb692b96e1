/*
 * Binds the views of R.layout.activity_about_us (a ConstraintLayout, an ImageView and three
 * TextViews) to two bindable variables: a close handler and a TextLiveDataViewModel. The static
 * factories either inflate the layout or bind a view that already exists. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do
 * the work. Both setters are abstract, so a concrete subclass decides how a value is applied, and
 * the getters only read the protected fields.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.AboutUsActivity;
import com.raltetix.modulehome.viewmodel.TextLiveDataViewModel;

public abstract class AboutUsBinding extends ViewDataBinding {
  /**
   * This field is kept apart from the _root view given to super, and the constructor does not
   * check that the two are the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView copyrightText;

  /**
   * This stays null until a subclass assigns it, and getAboutUsActions returns it unchanged, so
   * callers must handle null.
   */
  @Bindable
  protected AboutUsActivity.CloseHandler aboutUsActions;

  @Bindable
  protected TextLiveDataViewModel aboutUsViewModel;

  protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView logoImage, TextView nameText, TextView versionText,
      TextView copyrightText) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observable fields; super has to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.versionText = versionText;
    this.copyrightText = copyrightText;
  }

  public abstract void setAboutUsActions(@Nullable AboutUsActivity.CloseHandler aboutUsActions);

  @Nullable
  public AboutUsActivity.CloseHandler getAboutUsActions() {
    return aboutUsActions;
  }

  public abstract void setAboutUsViewModel(@Nullable TextLiveDataViewModel aboutUsViewModel);

  @Nullable
  public TextLiveDataViewModel getAboutUsViewModel() {
    return aboutUsViewModel;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so bindings built here follow whatever component DataBindingUtil
    // has been configured with.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixed to R.layout.activity_about_us; attachToRoot true adds the view to root immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach return a detached view, and with no parent the layout's root
    // element gets no LayoutParams built from its layout attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for R.layout.activity_about_us being this class, so the
    // layout id and the class must stay paired.
    return (AboutUsBinding) ViewDataBinding.bind(component, view, R.layout.activity_about_us);
  }
}
