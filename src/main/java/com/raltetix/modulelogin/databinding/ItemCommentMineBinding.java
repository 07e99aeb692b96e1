/*
 * Declares the binding type for the item_comment_mine row layout. It holds five public views, the
 * bindable data item and click proxy that the generated subclass's setters store, and static
 * inflate and bind factories. The overloads without a component delegate to the deprecated ones
 * using DataBindingUtil's default component. Those inflate or bind R.layout.item_comment_mine and
 * return the binding typed as this class.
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
import com.raltetix.modulelogin.adapter.CommentMineAdapter;
import com.raltetix.request.bean.MyCommentItem;

public abstract class ItemCommentMineBinding extends ViewDataBinding {
  /**
   * The current row item as last set; it may be null.
   */
  @Bindable
  protected MyCommentItem mData;

  /**
   * The subclass's handleClick reads this field when a tap happens; if it is null, taps do
   * nothing.
   */
  @Bindable
  protected CommentMineAdapter.ClickProxy mClick;

  public final TextView content;

  public final RoundImageView headImg;

  public final TextView title;

  public final CollapsibleTextView tvReplyContent;

  public final TextView tvUserNickname;

  /**
   * The subclass passes the five views taken from the mapped layout array. The base constructor
   * receives the observable field count, which is 0 in the subclass shown.
   */
  protected ItemCommentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, RoundImageView headImg, TextView title,
      CollapsibleTextView tvReplyContent, TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headImg = headImg;
    this.title = title;
    this.tvReplyContent = tvReplyContent;
    this.tvUserNickname = tvUserNickname;
  }

  public abstract void setData(@Nullable MyCommentItem data);

  @Nullable
  public MyCommentItem getData() {
    return mData;
  }

  /**
   * Implementations store the proxy and set its dirty bit.
   */
  public abstract void setClick(@Nullable CommentMineAdapter.ClickProxy click);

  @Nullable
  public CommentMineAdapter.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemCommentMineBinding>inflateInternal(inflater, R.layout.item_comment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentMineBinding>inflateInternal(inflater, R.layout.item_comment_mine, null, false, component);
  }

  @NonNull
  public static ItemCommentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_comment_mine.
    return (ItemCommentMineBinding)bind(component, view, R.layout.item_comment_mine);
  }
}
