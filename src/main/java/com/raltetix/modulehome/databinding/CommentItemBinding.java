/*
 * Declares the binding type for the item_comments layout. It exposes the avatar, the container,
 * the nested RecyclerView and four text views as final fields set once by the constructor. Three
 * bindable variables are stored by subclass setters and read back through the getters: a
 * CommentReplyAdapter, the CommentItem and a CommentAdapter.CommentActions handler. The static
 * inflate and bind overloads all resolve to that one layout, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.CommentAdapter;
import com.raltetix.modulehome.adapter.CommentReplyAdapter;
import com.raltetix.request.bean.CommentItem;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView likeView;

  /**
   * This field holds the CommentReplyAdapter, while mItemAdapter holds a
   * CommentAdapter.CommentActions. The two are set and read through separate setters and getters.
   */
  @Bindable
  protected CommentReplyAdapter mAdapter;

  @Bindable
  protected CommentItem mComment;

  @Bindable
  protected CommentAdapter.CommentActions mItemAdapter;

  /**
   * The view arguments are supplied by the subclass after layout mapping. _localFieldCount is the
   * number of observable slots that subclass uses.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarView, LinearLayout container, RecyclerView recyclerView,
      TextView nicknameView, TextView dateView, TextView bodyView, TextView likeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.nicknameView = nicknameView;
    this.dateView = dateView;
    this.bodyView = bodyView;
    this.likeView = likeView;
  }

  public abstract void setAdapter(@Nullable CommentReplyAdapter adapter);

  public abstract void setComment(@Nullable CommentItem comment);

  public abstract void setItemAdapter(@Nullable CommentAdapter.CommentActions itemAdapter);

  @Nullable
  public CommentReplyAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public CommentItem getComment() {
    return mComment;
  }

  @Nullable
  public CommentAdapter.CommentActions getItemAdapter() {
    return mItemAdapter;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater,
        R.layout.item_comments, root, attachToRoot, component);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.item_comments, null, false, component);
  }

  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_comments.
    return (CommentItemBinding)bind(component, view, R.layout.item_comments);
  }
}
