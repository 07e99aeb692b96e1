/*
 * Binds one row of R.layout.item_comment_mine to code. It exposes eight views as final fields and
 * holds a MyCommentItem and a MyCommentAdapter.MyCommentArticleHandler as bindable variables. The
 * setters are abstract. MyCommentItemBindingImpl implements them by marking dirty bits and
 * requesting a rebind, while the getters here only return the stored fields. The static factories
 * inflate the row or bind an existing row view, and the shorter overloads pass DataBindingUtil's
 * default component.
 */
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

import com.raltetix.core.widget.CollapsibleTextView;
import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.adapter.MyCommentAdapter;
import com.raltetix.request.bean.MyCommentItem;

public abstract class MyCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView replyContent;

  @NonNull
  public final RoundImageView headImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView ipHome;

  @NonNull
  public final CollapsibleTextView content;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView replyTime;

  @NonNull
  public final TextView nickName;

  @Bindable
  protected MyCommentItem item;

  @Bindable
  protected MyCommentAdapter.MyCommentArticleHandler handler;

  /**
   * The views are passed in the order the subclass picks them from the mapped array. Swapping two
   * arguments of the same type would silently bind the wrong view.
   */
  protected MyCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView replyContent, RoundImageView headImage, TextView articleTitle, TextView ipHome,
      CollapsibleTextView content, TextView commentTime, TextView replyTime, TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyContent = replyContent;
    this.headImage = headImage;
    this.articleTitle = articleTitle;
    this.ipHome = ipHome;
    this.content = content;
    this.commentTime = commentTime;
    this.replyTime = replyTime;
    this.nickName = nickName;
  }

  /**
   * Abstract so the subclass can record the change and schedule the views to refresh, not just
   * store the field.
   */
  public abstract void setItem(@Nullable MyCommentItem item);

  @Nullable
  public MyCommentItem getItem() {
    return item;
  }

  public abstract void setHandler(@Nullable MyCommentAdapter.MyCommentArticleHandler handler);

  @Nullable
  public MyCommentAdapter.MyCommentArticleHandler getHandler() {
    return handler;
  }

  @NonNull
  public static MyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a RecyclerView row the parent is usually passed with attachToRoot false, so the parent's
    // layout parameters apply while the adapter attaches the row.
    return ViewDataBinding.<MyCommentItemBinding>inflateInternal(inflater, R.layout.item_comment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MyCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the row root.
    return ViewDataBinding.<MyCommentItemBinding>inflateInternal(inflater, R.layout.item_comment_mine, null, false, component);
  }

  public static MyCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_comment_mine.
    return (MyCommentItemBinding)bind(component, view, R.layout.item_comment_mine);
  }
}
