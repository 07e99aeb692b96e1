/*
 * Binds one MyCommentItem to a comment row and forwards clicks on the title to the handler. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock, reads comment.comment and comment.article with a null check
 * at each step, and writes the texts, the head image and the ipHome visibility. The handler is
 * read only when a click arrives, so changing it needs no view update. mDirtyFlags is the state
 * shared between the setters and the rebind, and every access to it is synchronized on this.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.adapter.MyCommentListAdapter;
import com.raltetix.modulelogin.generated.callback.ViewClickCallback;
import com.raltetix.request.bean.CommentItem;
import com.raltetix.request.bean.MyCommentArticle;
import com.raltetix.request.bean.MyCommentItem;

/**
 * Acts as its own click handler: ViewClickCallback calls back handleClick with the source id it
 * was built with.
 */
public class MyCommentBindingImpl extends MyCommentBinding3 implements ViewClickCallback.ClickHandler {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty bits: 0x1 handler, 0x2 comment, 0x4 full rebind
  private long mDirtyFlags = -1L;

  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  /**
   * Private, unlike the parent's public views; only executeBindings writes to it.
   */
  @androidx.annotation.NonNull
  private final TextView nickNameView;

  // listeners
  @androidx.annotation.Nullable
  private final View.OnClickListener titleClickListener;

  /**
   * mapBindings walks root and fills an array of 7 slots, one per tagged view. sIncludes and
   * sViewsWithIds are null, so no included layouts and no id-only views are mapped.
   */
  public MyCommentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order from mapBindings: 0 root, 1 head image, 2 nick name, 3 time, 4 ipHome, 5 content, 6
   * title. A local field count of 0 means no observable is watched.
   */
  private MyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[5]
      , (RoundImageView) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      );
    // Clears the tags mapBindings used to locate each view.
    this.contentView.setTag(null);
    this.headImageView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nickNameView = (TextView) bindings[2];
    this.nickNameView.setTag(null);
    this.titleView.setTag(null);
    this.ipHomeView.setTag(null);
    this.timeView.setTag(null);
    // Stores this binding on root, so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    // listeners
    this.titleClickListener = new ViewClickCallback(this, 1);
    // Replaces the starting value of -1 with 0x4 alone. 0x4 still passes the 0x6 test in
    // executeBindings, so the first pass writes every view and also attaches the listener.
    invalidateAll();
  }

  @Override
  public void setHandler(@androidx.annotation.Nullable MyCommentListAdapter.MyCommentListArticleHandler Handler) {
    // executeBindings never tests bit 0x1; the bit only keeps hasPendingBindings true until the
    // next pass clears it.
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setComment(@androidx.annotation.Nullable MyCommentItem Comment) {
    // Bit 0x2 makes the next executeBindings reread every field of the comment.
    this.comment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.comment);
    super.requestRebind();
  }

  /**
   * Returns false for an id this layout does not declare, so a generic caller can tell the value
   * was ignored. A value of the wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((MyCommentListAdapter.MyCommentListArticleHandler) variable);
    }
    else if (BR.comment == variableId) {
      setComment((MyCommentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the flags and clears them under the lock, then binds outside it. A
    // setter that runs during binding sets its bit again and requests another pass, so its change
    // is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // comment.comment
    CommentItem commentCom1 = null;
    // comment.article.title
    String commentArticleTitle1 = null;
    // comment.comment.nickName
    String commentComnick_nameString2 = null;
    // comment.comment.headImage
    String commentComhead_imageString3 = null;
    // comment.comment.content
    String commentComcontentString4 = null;
    // comment.article
    MyCommentArticle commentArticle = null;
    // comment.comment.ipHome
    String commentIpHome1 = null;
    // comment.comment.commentTime
    String commentComcomment_timeString1 = null;
    // comment.comment.ipHome != null
    boolean commentIpHomeNotNull = false;
    // comment
    MyCommentItem comment1 = comment;

    // 0x6 means the comment changed (0x2) or a full rebind is due (0x4). Every local starts as
    // null, so a null comment, comment.comment or article passes null to the matching views
    // instead of leaving an older row's text on them.
    if ((dirtyFlags & 0x6L) != 0) {
      if (comment1 != null) {
        // read comment.comment
        commentCom1 = comment1.getComment();
        // read comment.article
        commentArticle = comment1.getArticle();
      }


      if (commentCom1 != null) {
        // read comment.comment.nickName
        commentComnick_nameString2 = commentCom1.getNickName();
        // read comment.comment.headImage
        commentComhead_imageString3 = commentCom1.getHeadImage();
        // read comment.comment.content
        commentComcontentString4 = commentCom1.getContent();
        // read comment.comment.ipHome
        commentIpHome1 = commentCom1.getIpHome();
        // read comment.comment.commentTime
        commentComcomment_timeString1 = commentCom1.getCommentTime();
      }

      if (commentArticle != null) {
        // read comment.article.title
        commentArticleTitle1 = commentArticle.getTitle();
      }
      // Also computed when comment is null, which gives false; the flag goes to bindVisible for
      // ipHomeView.
      commentIpHomeNotNull = commentIpHome1 != null;
    }
    // Only a full rebind attaches the listener, since the listener object never changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.titleView.setOnClickListener(titleClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.contentView, commentComcontentString4);
      TextViewBindingAdapter.setText(this.nickNameView, commentComnick_nameString2);
      TextViewBindingAdapter.setText(this.timeView, commentComcomment_timeString1);
      ViewBindingAdapter.bindImageUrl(this.headImageView, commentComhead_imageString3, null, null);
      ViewBindingAdapter.bindVisible(this.ipHomeView, commentIpHomeNotNull);
      TextViewBindingAdapter.setText(this.ipHomeView, commentIpHome1);
      TextViewBindingAdapter.setText(this.titleView, commentArticleTitle1);
    }
  }
  // callback impls
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler
    MyCommentListAdapter.MyCommentListArticleHandler handler = this.handler;



    // Reads the field at click time, so whichever handler is current then gets the call. With no
    // handler set, the click does nothing.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {

      handler.openArticle();
    }
  }
  /**
   * synchronized.
   * @return true if the data binding has any dirty flags.
   */
  @Override
  public boolean hasPendingBindings()  {
    // Any set bit counts, including 0x1 from setHandler, even though no view depends on it.
    synchronized(this) {
      if (mDirtyFlags != 0)
        return true;
    }
    return false;
  }

  /**
   * synchronized.
   * Marks every binding dirty and schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, which drops the other bits; that loses nothing, because 0x4
      // triggers all the same work as 0x6.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is registered and no change reaches this method.
    return false;
  }
}
