/*
 * Fills one "my comment" row from a MyCommentItem and sends clicks on the article title to the
 * handler. Setters record a dirty bit and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and picks what to refresh. A change of item or a full
 * invalidation rewrites every text, image and visibility from the item's comment, reply and
 * article. The title's click listener is set only on a full invalidation. The handler is never
 * copied into a view; handleClick reads it when the click happens, so replacing it needs no
 * rebind.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.generated.callback.ViewClickCallback;

/**
 * Implements ClickHandler so the ViewClickCallback can route clicks back to handleClick by id.
 */
public class MyCommentItemBindingImpl extends MyCommentItemBinding implements ViewClickCallback.ClickHandler {

    /**
     * Both tables stay null, so mapBindings gets no include or id-only lookups and fills its
     * 12-slot array by itself.
     */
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
    private final android.widget.LinearLayout rootView;
    /**
     * These four views have no public field because only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView replyNickNameView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout commentLayout;
    @NonNull
    private final android.widget.TextView ipHomeLabel;
    /**
     * Assigned once in the constructor; one listener instance serves the article title for the
     * row's whole life.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4. The row therefore reports pending bindings from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public MyCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must match the layout, because the private constructor casts indices 0 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order here must match the layout's mapping. For example, slot 11 is the article
        // title and slot 1 the round head image; a wrong index casts the wrong view or throws
        // ClassCastException. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.raltetix.core.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.raltetix.core.widget.CollapsibleTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
        );
        // The tags used to find the views are cleared once each view is held in a field.
        this.replyContent.setTag(null);
        this.headImage.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.replyNickNameView = (android.widget.TextView) bindings[2];
        this.replyNickNameView.setTag(null);
        this.commentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.commentLayout.setTag(null);
        this.ipHomeLabel = (android.widget.TextView) bindings[9];
        this.ipHomeLabel.setTag(null);
        this.articleTitle.setTag(null);
        this.ipHome.setTag(null);
        this.content.setTag(null);
        this.commentTime.setTag(null);
        this.replyTime.setTag(null);
        this.nickName.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        clickCallback = new ViewClickCallback(this, 1);
        // Runs last so the first binding pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed. 0x4 alone passes both the 0x5 and the 0x4 checks in
                // executeBindings, so earlier bits add nothing.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.raltetix.request.bean.MyCommentItem) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.raltetix.modulelogin.adapter.MyCommentAdapter.MyCommentArticleHandler) variable);
        }
        else {
            // An id this row does not declare returns false, so callers can tell the variable was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.raltetix.request.bean.MyCommentItem Item) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new item.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.raltetix.modulelogin.adapter.MyCommentAdapter.MyCommentArticleHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 meets neither mask in executeBindings. With flags at 0x2, 0x2&0x5 and
            // 0x2&0x4 are both 0, so only the click path sees the new handler.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults of null and false are what the views receive when the item or any nested object
        // is missing.
        java.lang.String itemArticleTitle = null;
        java.lang.String itemCommentContent = null;
        boolean itemCommentIpHomeIsNotNull = false;
        com.raltetix.request.bean.MyCommentItem item = this.item;
        java.lang.String itemCommentCommentTime = null;
        java.lang.String itemReplyContent = null;
        java.lang.String itemReplyHeadImage = null;
        boolean itemCommentIsNotNull = false;
        com.raltetix.request.bean.MyCommentArticle itemArticle = null;
        java.lang.String itemReplyCommentTime = null;
        java.lang.String itemCommentIpHome = null;
        java.lang.String itemCommentNickName = null;
        java.lang.String itemReplyNickName = null;
        com.raltetix.request.bean.CommentItem itemComment = null;
        com.raltetix.request.bean.CommentItem itemReply = null;
        java.lang.String itemReplyIpHome = null;
        boolean itemReplyIpHomeIsNotNull = false;

        // After setItem alone the flags are 0x1, so 0x1&0x5 is non-zero and the views refresh,
        // while 0x1&0x4 is 0 and the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves comment, article and reply null, so every text below is
                // cleared and both ipHome checks end false.
                if (item != null) {
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.article
                    itemArticle = item.getArticle();
                    // read item.reply
                    itemReply = item.getReply();
                }
                // Each level is null-checked, so a missing comment with a present reply still
                // fills the reply views.
                if(itemComment != null) {
                    // read item.comment.nickName
                    itemCommentNickName = itemComment.getNickName();
                    // read item.comment.commentTime
                    itemCommentCommentTime = itemComment.getCommentTime();
                    // read item.comment.content
                    itemCommentContent = itemComment.getContent();
                    // read item.comment.ipHome
                    itemCommentIpHome = itemComment.getIpHome();
                }
                // read item.comment != null
                itemCommentIsNotNull = (itemComment) != (null);
                // read item.article.title
                itemArticleTitle = itemArticle != null ? itemArticle.getTitle() : null;
                if(itemReply != null) {
                    // read item.reply.headImage
                    itemReplyHeadImage = itemReply.getHeadImage();
                    // read item.reply.content
                    itemReplyContent = itemReply.getContent();
                    // read item.reply.nickName
                    itemReplyNickName = itemReply.getNickName();
                    // read item.reply.commentTime
                    itemReplyCommentTime = itemReply.getCommentTime();
                    // read item.reply.ipHome
                    itemReplyIpHome = itemReply.getIpHome();
                }
                // read item.comment.ipHome != null
                itemCommentIpHomeIsNotNull = (itemCommentIpHome) != (null);
                // read item.reply.ipHome != null
                itemReplyIpHomeIsNotNull = (itemReplyIpHome) != (null);
        }
        // Every view is rewritten together, even when only part of the item differs from the last
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyContent, itemReplyContent);
            com.raltetix.core.binding.ViewBindingAdapter.bindImageUrl(this.headImage, itemReplyHeadImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyNickNameView, itemReplyNickName);
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.commentLayout, itemCommentIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipHomeLabel, itemCommentIpHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, itemArticleTitle);
            // The ipHome view is hidden when the reply carries no ipHome value.
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.ipHome, itemReplyIpHomeIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipHome, itemReplyIpHome);
            com.raltetix.core.binding.ViewBindingAdapter.bindCollapsibleText(this.content, itemCommentContent, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTime, itemCommentCommentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTime, itemReplyCommentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, itemCommentNickName);
        }
        // Only a full invalidation reaches this, because setters never set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.articleTitle.setOnClickListener(clickCallback);
        }
    }

    /**
     * The id is the 1 given to ViewClickCallback; this row has a single callback, so the id is not
     * examined.
     */
    @Override
    public final void handleClick(int variableId, android.view.View callbackArg) {
        // localize variables for thread safety
        com.raltetix.modulelogin.adapter.MyCommentAdapter.MyCommentArticleHandler handler = this.handler;
        boolean handlerItemIsNotEmpty = false;
        // handler.openArticle() null-checks
        handlerItemIsNotEmpty = (handler) != (null);

        // With no handler set, a click on the title does nothing.
        if (handlerItemIsNotEmpty) {
            handler.openArticle();
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
