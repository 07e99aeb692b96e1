/*
 * Declares the view fields and bindable variables for the item_comment_reply layout: a
 * show-hide-floor flag, the reply item and a CommentReplyAdapter.CommentItemPresenter. Setters are
 * abstract so a concrete binding can mark its own dirty bits. Static inflate and bind methods
 * create a binding either from a fresh inflation of that layout or from an existing view.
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

import com.raltetix.core.widget.CollapsibleTextView;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.CommentReplyAdapter;
import com.raltetix.request.bean.CommentReplyItem;

public abstract class ItemCommentReplyBinding extends ViewDataBinding {
  /**
   * Public views are the ones given ids in the layout; the constructor receives them already
   * looked up and stores them once.
   */
  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final TextView tvOpenHideFloor;

  @NonNull
  public final CollapsibleTextView tvReplyContent;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * These fields back the getters below and are written by the concrete setters, which also
   * schedule a rebind.
   */
  @Bindable
  protected Boolean mShowHidefloor;

  @Bindable
  protected CommentReplyItem mReply;

  @Bindable
  protected CommentReplyAdapter.CommentItemPresenter mDataInterface;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields the binding
   * tracks.
   */
  protected ItemCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPraise, TextView tvOpenHideFloor, CollapsibleTextView tvReplyContent,
      TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPraise = llPraise;
    this.tvOpenHideFloor = tvOpenHideFloor;
    this.tvReplyContent = tvReplyContent;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * Abstract so the implementing class can record which variable changed before rebinding.
   */
  public abstract void setShowHidefloor(@Nullable Boolean showHidefloor);

  @Nullable
  public Boolean getShowHidefloor() {
    return mShowHidefloor;
  }

  public abstract void setReply(@Nullable CommentReplyItem reply);

  @Nullable
  public CommentReplyItem getReply() {
    return mReply;
  }

  public abstract void setDataInterface(@Nullable CommentReplyAdapter.CommentItemPresenter dataInterface);

  @Nullable
  public CommentReplyAdapter.CommentItemPresenter getDataInterface() {
    return mDataInterface;
  }

  /**
   * Uses the app-wide default component; pass attachToRoot false when a RecyclerView will add the
   * row itself.
   */
  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_comment_reply and returns the binding created for it.
    return ViewDataBinding.<ItemCommentReplyBinding>inflateInternal(inflater, R.layout.item_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a parent are not applied to the root.
    return ViewDataBinding.<ItemCommentReplyBinding>inflateInternal(inflater, R.layout.item_comment_reply, null, false, component);
  }

  /**
   * Binds a view already inflated from item_comment_reply instead of inflating a new one.
   */
  public static ItemCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from item_comment_reply.
    return (ItemCommentReplyBinding)bind(component, view, R.layout.item_comment_reply);
  }
}
