/*
 * Fills one row of the user's comment list from a MyCommentItem. executeBindings reads the item's
 * article, comment and reply and writes their fields into the mapped views. handleClick forwards
 * taps on the title to the current ClickProxy. Setters only store a value, set a dirty bit and
 * request a rebind; no observable fields are tracked, so only setData, setClick and invalidateAll
 * lead to a rebind.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.generated.callback.ViewClickCallback;

/**
 * Binds one comment row. Dirty bits: 0x1 data, 0x2 click, 0x4 full rebind. The title's click
 * listener is routed back through handleClick.
 */
public class ItemCommentMineBindingImpl extends ItemCommentMineBinding implements com.raltetix.modulelogin.generated.callback.ViewClickCallback.ClickHandler {

    /**
     * Null because the row has no included layouts and no views found by plain id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout container;
    /**
     * Receives data.comment.commentTime.
     */
    @NonNull
    private final android.widget.TextView commentTimeView;
    /**
     * Shown only when data.comment is not null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout replyLayout;
    /**
     * Receives data.reply.nickName.
     */
    @NonNull
    private final android.widget.TextView replyNickNameView;
    /**
     * Receives data.reply.commentTime.
     */
    @NonNull
    private final android.widget.TextView replyTimeView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener titleClickListener;

    /**
     * mapBindings fills 10 slots, 0 to 9, one for each tagged view in the row.
     */
    public ItemCommentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCommentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which is why onFieldChange
        // returns false. Slots 4, 1, 9, 8 and 6 go to content, headImg, title, tvReplyContent and
        // tvUserNickname.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.raltetix.core.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.raltetix.core.widget.CollapsibleTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.content.setTag(null);
        this.headImg.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.commentTimeView = (android.widget.TextView) bindings[7];
        this.commentTimeView.setTag(null);
        this.replyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.replyLayout.setTag(null);
        this.replyNickNameView = (android.widget.TextView) bindings[2];
        this.replyNickNameView.setTag(null);
        this.replyTimeView = (android.widget.TextView) bindings[3];
        this.replyTimeView.setTag(null);
        this.title.setTag(null);
        this.tvReplyContent.setTag(null);
        this.tvUserNickname.setTag(null);
        // Set after the child tags are cleared, linking the root view back to this binding.
        setRootTag(root);
        // listeners
        titleClickListener = new ViewClickCallback(this, 1);
        // The listener exists before this first full rebind is queued, so the 0x4 pass can attach
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside mask 0x5, so a full rebind also rewrites every text, image and
                // visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails the cast.
        if (BR.data == variableId) {
            setData((com.raltetix.request.bean.MyCommentItem) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulelogin.adapter.CommentMineAdapter.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.raltetix.request.bean.MyCommentItem Data) {
        // Any new item, null included, sets 0x1 so the next pass rewrites all the row's views.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.raltetix.modulelogin.adapter.CommentMineAdapter.ClickProxy Click) {
        // Bit 0x2 is in neither mask tested by executeBindings, so no view changes. The new proxy
        // still takes effect because handleClick reads mClick at tap time.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observable fields, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.request.bean.MyCommentItem data = mData;
        com.raltetix.request.bean.MyCommentArticle dataArticle = null;
        java.lang.String replyHeadImage = null;
        com.raltetix.request.bean.CommentItem dataComment = null;
        com.raltetix.request.bean.CommentItem dataReply = null;
        boolean dataCommentIsNotNull = false;
        java.lang.String replyNickName = null;
        java.lang.String articleTitle = null;
        java.lang.String replyContent = null;
        java.lang.String replyTime = null;
        java.lang.String commentNickName = null;
        java.lang.String commentTime = null;
        java.lang.String commentContent = null;

        // Runs for a new item or a full rebind. Each nested read stops at the first null and
        // leaves its strings null. For example, an item without a reply gives null to content,
        // headImg, replyNickNameView and replyTimeView.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.article
                    dataArticle = data.getArticle();
                    // read data.reply
                    dataReply = data.getReply();
                    // read data.comment
                    dataComment = data.getComment();
                }


                if (dataComment != null) {
                    // read data.comment.nickName
                    commentNickName = dataComment.getNickName();
                    // read data.comment.commentTime
                    commentTime = dataComment.getCommentTime();
                    // read data.comment.content
                    commentContent = dataComment.getContent();
                }
                // read data.comment != null
                dataCommentIsNotNull = (dataComment) != (null);


                if (dataArticle != null) {
                    // read data.article.title
                    articleTitle = dataArticle.getTitle();
                }
                if (dataReply != null) {
                    // read data.reply.headImage
                    replyHeadImage = dataReply.getHeadImage();
                    // read data.reply.content
                    replyContent = dataReply.getContent();
                    // read data.reply.nickName
                    replyNickName = dataReply.getNickName();
                    // read data.reply.commentTime
                    replyTime = dataReply.getCommentTime();
                }
        }
        // content gets the reply's content while tvReplyContent gets the comment's content.
        // replyLayout's visibility depends on the comment, not on the reply.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, replyContent);
            // The image URL comes from the reply; null is passed for the optional Drawable and
            // Integer arguments.
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.headImg, replyHeadImage, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyNickNameView, replyNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTimeView, replyTime);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.replyLayout, (boolean) dataCommentIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTimeView, commentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
            // The comment text goes through showLookAll with the fixed value 3 instead of a plain
            // setText.
            com.raltetix.core.binding.CommonBindingAdapter.showLookAll(this.tvReplyContent, commentContent, (int) (3));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickname, commentNickName);
        }
        // Attached only on a full rebind. titleClickListener is final, so any later full rebind
        // attaches the same object again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.title.setOnClickListener(titleClickListener);
        }
    }
    /**
     * sourceId is not checked because the title listener, created with id 1, is the only callback
     * in this binding. mClick is copied to a local once, so the null test and the call use the
     * same proxy even if setClick runs in between; with no proxy the tap is dropped.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.raltetix.modulelogin.adapter.CommentMineAdapter.ClickProxy click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.gotoDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
