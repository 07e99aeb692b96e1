/*
 * Declares the typed binding for a live comment row. It exposes the presenter avatar image view
 * and the content text view, and it holds the bindable LiveCommentItem whose setter a subclass
 * implements. The static inflate and bind methods create or attach the binding for the
 * item_live_comment layout, falling back to the default binding component.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulehome.R;
import com.raltetix.request.bean.LiveCommentItem;

public abstract class ItemLiveCommentBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivPresenterHeadImg;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected LiveCommentItem mData;

  /**
   * Both view references are fixed at construction and shared with the subclass that fills them.
   */
  protected ItemLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivPresenterHeadImg, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPresenterHeadImg = ivPresenterHeadImg;
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable LiveCommentItem data);

  @Nullable
  public LiveCommentItem getData() {
    return mData;
  }

  /**
   * Inflates under root and adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCommentBinding>inflateInternal(inflater, R.layout.item_live_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCommentBinding>inflateInternal(inflater, R.layout.item_live_comment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_live_comment and casts the result to this type.
   */
  public static ItemLiveCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveCommentBinding)bind(component, view, R.layout.item_live_comment);
  }
}
