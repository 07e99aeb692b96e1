/*
 * Declares the view fields and bindable variables for the item_comments layout, which holds a
 * comment, its CommentsAdapter.DataInterface and a CommentReplyAdapter for the nested reply list.
 * Abstract setters leave dirty-bit tracking to the concrete binding, and the getters return
 * whatever was last set. Static inflate and bind methods create the binding from a new inflation
 * of item_comments or from an existing view.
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
import com.raltetix.modulehome.adapter.CommentReplyAdapter;
import com.raltetix.modulehome.adapter.CommentsAdapter;
import com.raltetix.request.bean.CommentItem;

public abstract class ItemCommentsBinding extends ViewDataBinding {
  /**
   * These six views have ids in the layout and are handed in by the subclass constructor already
   * resolved.
   */
  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final RecyclerView rvCommentReply;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentsTime;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Holds the reply list adapter value; like every bindable field here, it is null until its
   * setter runs.
   */
  @Bindable
  protected CommentReplyAdapter mAdapter;

  /**
   * Stores the comment-level DataInterface as last set through setDataInterface.
   */
  @Bindable
  protected CommentsAdapter.DataInterface mDataInterface;

  @Bindable
  protected CommentItem mComment;

  /**
   * The view arguments must be in this order, since each is assigned to the field of the same
   * name.
   */
  protected ItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivUserHead, LinearLayout llPraise, RecyclerView rvCommentReply,
      TextView tvComment, TextView tvCommentsTime, TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHead = ivUserHead;
    this.llPraise = llPraise;
    this.rvCommentReply = rvCommentReply;
    this.tvComment = tvComment;
    this.tvCommentsTime = tvCommentsTime;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind.
   */
  public abstract void setAdapter(@Nullable CommentReplyAdapter adapter);

  @Nullable
  public CommentReplyAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Stores a new DataInterface; the implementing class decides which views refresh.
   */
  public abstract void setDataInterface(@Nullable CommentsAdapter.DataInterface dataInterface);

  @Nullable
  public CommentsAdapter.DataInterface getDataInterface() {
    return mDataInterface;
  }

  /**
   * Sets the comment whose fields the implementing class writes into the row.
   */
  public abstract void setComment(@Nullable CommentItem comment);

  @Nullable
  public CommentItem getComment() {
    return mComment;
  }

  /**
   * Pass the RecyclerView as root with attachToRoot false, so layout params are applied without
   * adding the view.
   */
  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_comments and returns the binding attached to its
    // root.
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against a
    // container.
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, null, false, component);
  }

  /**
   * Binds an already-inflated item_comments view using the default component.
   */
  public static ItemCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_comments.
    return (ItemCommentsBinding)bind(component, view, R.layout.item_comments);
  }
}
