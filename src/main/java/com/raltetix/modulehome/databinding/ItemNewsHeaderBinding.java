/*
 * Abstract binding for the item_news_header layout. It exposes an auto view flipper, a gallery and
 * a grid gallery, and holds one bindable NewsListHeaderBean named heardBean. The subclass
 * implements setHeardBean, and the getter returns the last stored bean. The inflate and bind
 * overloads work as in the other bindings, using DataBindingUtil's default component when none is
 * given.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.widget.AutoGallery;
import com.raltetix.modulehome.widget.AutoViewFlipper;
import com.raltetix.modulehome.widget.GridGallery;
import com.raltetix.request.bean.NewsListHeaderBean;

public abstract class ItemNewsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AutoViewFlipper autoFlipper;

  @NonNull
  public final AutoGallery gallery;

  @NonNull
  public final GridGallery gridGallery;

  /**
   * The implementation splits this one bean into slides, module and flash report for the three
   * widgets.
   */
  @Bindable
  protected NewsListHeaderBean mHeardBean;

  /**
   * The widget views are found by the subclass and passed in here to be stored.
   */
  protected ItemNewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoViewFlipper autoFlipper, AutoGallery gallery, GridGallery gridGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoFlipper = autoFlipper;
    this.gallery = gallery;
    this.gridGallery = gridGallery;
  }

  public abstract void setHeardBean(@Nullable NewsListHeaderBean heardBean);

  @Nullable
  public NewsListHeaderBean getHeardBean() {
    return mHeardBean;
  }

  @NonNull
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated header is added to root.
    return ViewDataBinding.<ItemNewsHeaderBinding>inflateInternal(inflater, R.layout.item_news_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching.
    return ViewDataBinding.<ItemNewsHeaderBinding>inflateInternal(inflater, R.layout.item_news_header, null, false, component);
  }

  public static ItemNewsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds the item_news_header layout.
    return (ItemNewsHeaderBinding)bind(component, view, R.layout.item_news_header);
  }
}
