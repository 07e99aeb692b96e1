/*
 * Fills a comment row from a MyCommentItem and routes taps on the title to the click proxy.
 * mDirtyFlags holds three bits: 0x1 for click, 0x2 for data and 0x4 for a full refresh from
 * invalidateAll. executeBindings follows data.comment and data.article, stopping at any null, and
 * writes the nickname, comment time, content, head image and article title when bit 0x2 or 0x4 is
 * set. The title's listener is attached only on a full refresh, and it reads mClick when tapped,
 * so changing the click proxy needs no view update.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.BR;
import com.raltetix.request.bean.MyCommentItem;

public class ItemMyCommentBindingImpl extends ItemMyCommentBinding implements com.raltetix.modulelogin.generated.callback.ViewClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @Nullable
  private final android.view.View.OnClickListener mCallback44;

  public ItemMyCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six views are mapped: index 0 is the LinearLayout root, 1 the head image, 2 and 3 the
    // nickname and time text views, 4 the content and 5 the title, as the constructor below
    // assigns them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMyCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views 4, 1 and 5 are passed up as content, headImg and title; the zero means no observable
    // fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.raltetix.core.widget.RoundImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.content.setTag(null);
    this.headImg.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.title.setTag(null);
    // setRootTag stores this binding on the root so a later bind on the same view finds it.
    setRootTag(root);
    // listeners
    mCallback44 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both the text mask and the listener mask; assigning drops the other bits,
        // which 0x4 already covers.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are read, so no field change can dirty this binding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.click == variableId) {
      // Checked before data; a value of the wrong type throws ClassCastException, and any other id
      // returns false.
      setClick((com.raltetix.modulelogin.adapter.MyCommentsAdapter.ClickProxy) variable);
    }
    else if (BR.data == variableId) {
      setData((MyCommentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.raltetix.modulelogin.adapter.MyCommentsAdapter.ClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 alone matches neither mask in executeBindings, so a new proxy redraws nothing; the
      // title listener picks it up at tap time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  public void setData(@Nullable MyCommentItem Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 text mask, so a new item rewrites all five views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing under the lock means a setter called during the pass sets a fresh bit
      // for the next pass.
      mDirtyFlags = 0;
    }
    com.raltetix.modulelogin.adapter.MyCommentsAdapter.ClickProxy click = mClick;
    MyCommentItem data = mData;
    com.raltetix.request.bean.CommentItem dataComment = null;
    java.lang.String dataCommentContent = null;
    com.raltetix.request.bean.MyCommentArticle dataArticle = null;
    java.lang.String dataCommentHeadImage = null;
    java.lang.String dataCommentCommentTime = null;
    java.lang.String dataArticleTitle = null;
    java.lang.String dataCommentNickName = null;

    if ((dirtyFlags & 0x6L) != 0) {



        if (data != null) {
            // read data.comment
            dataComment = data.getComment();
            // read data.article
            dataArticle = data.getArticle();
        }


        // A null comment leaves content, head image URL, time and nickname null, which clears
        // those views; a null article does the same for the title.
        if (dataComment != null) {
            // read data.comment.content
            dataCommentContent = dataComment.getContent();
            // read data.comment.headImage
            dataCommentHeadImage = dataComment.getHeadImage();
            // read data.comment.commentTime
            dataCommentCommentTime = dataComment.getCommentTime();
            // read data.comment.nickName
            dataCommentNickName = dataComment.getNickName();
        }


        if (dataArticle != null) {
            // read data.article.title
            dataArticleTitle = dataArticle.getTitle();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataCommentContent);
        // The head image is loaded from the comment's URL, with null passed for the last two
        // arguments.
        com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.headImg, dataCommentHeadImage, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCommentNickName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCommentCommentTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataArticleTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Example: after invalidateAll the flags are 0x4, so 0x4 & 0x6 writes the text and 0x4 &
        // 0x4 sets this listener; a later setData gives 0x2, which rewrites the text and skips
        // this line.
        this.title.setOnClickListener(mCallback44);
    }
  }
  // callback impls
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    com.raltetix.modulelogin.adapter.MyCommentsAdapter.ClickProxy click = mClick;



    // With no proxy set, a tap on the title does nothing.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {




        click.gotoDetail();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): data
    flag mapping end*/
}
