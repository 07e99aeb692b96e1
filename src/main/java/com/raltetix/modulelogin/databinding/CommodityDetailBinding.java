package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.CommodityDetailActivity;

/**
 * Data binding base for the commodity detail layout: typed view fields,
 * the data variable setters/getters and inflate/bind factories.
 */
public abstract class CommodityDetailBinding extends ViewDataBinding {

  /**
   * Nullable view model set through setViewModel. The implementation reads it when rebinding.
   */
  @Bindable
  protected com.raltetix.modulelogin.viewmodel.CommodityViewModel viewModel;

  /**
   * Nullable click target for the detail screen. Implementations read it when a click happens.
   */
  @Bindable
  protected CommodityDetailActivity.ClickHandler handler;

    /**
     * The order of the text views must match the order the implementation passes them. All five
     * are TextView, so a swap still compiles.
     */
    protected CommodityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView versionText, TextView priceText, TextView brandText, TextView stockText,
            TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionText;
        this.priceText = priceText;
        this.brandText = brandText;
        this.stockText = stockText;
        this.descriptionText = descriptionText;
    }

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Implementations store the value and request a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable com.raltetix.modulelogin.viewmodel.CommodityViewModel viewModel);

  @Nullable
  public com.raltetix.modulelogin.viewmodel.CommodityViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setHandler(@Nullable CommodityDetailActivity.ClickHandler handler);

  /**
   * Returns the last handler stored, or null if none was set.
   */
  @Nullable
  public CommodityDetailActivity.ClickHandler getHandler() {
    return handler;
  }

  /**
   * Inflates R.layout.activity_commodity_detail with the default binding component.
   */
  @NonNull
  public static CommodityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} in other cases.
   */
  @Deprecated
  @NonNull
  public static CommodityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because commodity_detail resolves to this binding type.
    return (CommodityDetailBinding) ViewDataBinding.inflateInternal(
    inflater, R.layout.activity_commodity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller attaches the root.
   */
  @NonNull
  public static CommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer
   * {@link #inflate(LayoutInflater)} in other cases.
   */
  @Deprecated
  @NonNull
  public static CommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommodityDetailBinding) ViewDataBinding.inflateInternal(
    inflater, R.layout.activity_commodity_detail, null, false, component);
  }

  /**
   * The view must have been inflated from commodity_detail, or the cast fails.
   */
  public static CommodityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer
   * {@link #bind(View)} in other cases.
   */
  @Deprecated
  public static CommodityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against R.layout.activity_commodity_detail.
    return (CommodityDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_commodity_detail);
  }
}
