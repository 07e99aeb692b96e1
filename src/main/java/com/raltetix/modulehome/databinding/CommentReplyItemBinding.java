/*
 * Binds one reply row. It copies a CommentReplyItem, a presenter and an expanded flag into the
 * row's views, and it sends four view clicks back to the presenter. Each setter stores its value,
 * sets one bit in mDirtyFlags (0x1 handler, 0x2 reply, 0x4 expanded) and asks for a rebind, while
 * invalidateAll sets 0x8 instead. executeBindings then takes and clears those bits and updates
 * only the views whose mask overlaps them. Because 0x8 lies inside every mask, a full invalidation
 * refreshes every view. Clicks reach onViewClick with the id each ViewClickListener was built
 * with, and the presenter is read at click time, so a null presenter turns a click into a no-op.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltetix.request.bean.CommentReplyItem;

public class CommentReplyItemBinding extends CommentReplyBinding implements com.raltetix.modulehome.generated.callback.ViewClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final View divider;
    @androidx.annotation.NonNull
    private final ImageView avatarImage;
    @androidx.annotation.NonNull
    private final TextView likeCountText;
    @androidx.annotation.NonNull
    private final ImageView likeIcon;
    // listeners
    @androidx.annotation.Nullable
    private final View.OnClickListener reportClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener likeClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener refreshClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener replyClickListener;

    /**
     * mapBindings walks the inflated tree and collects 11 views into an array indexed by binding
     * slot; the private constructor below picks each view out of that array by index.
     */
    public CommentReplyItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable com.raltetix.modulehome.adapter.CommentReplyAdapter.CommentItemPresenter Handler) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads the new presenter.
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 drives the divider visibility. Together with 0x2 it also drives the
            // position-and-nickname text, because the position label comes from the presenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.raltetix.modulehome.BR.handler);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setReply(@androidx.annotation.Nullable CommentReplyItem Reply) {
        this.reply = Reply;
        synchronized (this) {
            // Bit 0x2 refreshes the like count, the praise icon, the IP line, the reply content
            // and the time, and also the position-and-nickname text, which ends with the reply's
            // nickname.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.raltetix.modulehome.BR.reply);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@androidx.annotation.Nullable Boolean Expanded) {
        // Bit 0x4 drives only the visibility of this.nameText.
        this.expanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.raltetix.modulehome.BR.expanded);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each ViewClickListener in the constructor: 1 comes from
        // avatarImage, 2 from container, 3 from contentText and 4 from nameText. Any other id
        // matches no case and does nothing.
        boolean handlerNotNull = false;
        switch (sourceId) {
            case 1: {
                // Copying the field into a local once keeps the null check and the call on the
                // same reference, even if setHandler runs in between.
                com.raltetix.modulehome.adapter.CommentReplyAdapter.CommentItemPresenter handler = this.handler;
                handlerNotNull = (handler)!=(null);
                if (handlerNotNull) {
                    {
                        handler.onAvatarClick();
                    }
                }
                break;
            }
            case 2: {
                com.raltetix.modulehome.adapter.CommentReplyAdapter.CommentItemPresenter handler = this.handler;
                handlerNotNull = (handler)!=(null);
                if (handlerNotNull) {
                    {
                        handler.onLikeClick();
                    }
                }
                break;
            }
            case 4: {
                com.raltetix.modulehome.adapter.CommentReplyAdapter.CommentItemPresenter handler = this.handler;
                handlerNotNull = (handler)!=(null);
                if (handlerNotNull) {
                    {
                        handler.onCollapseClick();
                    }
                }
                break;
            }
            case 3: {
                com.raltetix.modulehome.adapter.CommentReplyAdapter.CommentItemPresenter handler = this.handler;
                handlerNotNull = (handler)!=(null);
                if (handlerNotNull) {
                    {
                        handler.onReplyClick();
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x8 that the constructor leaves through
            // invalidateAll, so a new binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 already falls inside every mask that
            // executeBindings tests (0x8, 0x9, 0xa, 0xb, 0xc), so keeping older bits would add
            // nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for an id this layout does not declare, so a caller can tell an ignored
        // variable from an accepted one. For a known id, a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (com.raltetix.modulehome.BR.handler == variableId) {
            setHandler((com.raltetix.modulehome.adapter.CommentReplyAdapter.CommentItemPresenter) variable);
        } else if (com.raltetix.modulehome.BR.reply == variableId) {
            setReply((CommentReplyItem) variable);
        } else if (com.raltetix.modulehome.BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, since the constructor passes 0 local fields, so
        // there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the same lock the setters use. A setter that
            // runs during this pass therefore sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxDActionsVLikeCount = null;
        com.raltetix.modulehome.adapter.CommentReplyAdapter.CommentItemPresenter handler = this.handler;
        CommentReplyItem reply = this.reply;
        String textCommentPositionConstantY = null;
        String replyNickName = null;
        Integer textCommentZanLable = null;
        java.lang.String replyIpHome = null;
        boolean handlerIsLast = false;
        boolean replyNickNameZanLabletextCommentPosition = false;
        boolean replyIpHomeJavaLangObjectNull = false;
        Boolean expanded = this.expanded;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxDVisibleIGONE = false;
        java.lang.String textCommentZanLableJavaLangString = null;
        int handlerGetPositionLa = 0;
        boolean dIsPraised = false;
        java.lang.String replyCommentTime = null;
        int reMainLikeCount = 0;
        java.lang.String replyCommTime = null;

        // Mask 0xb covers handler, reply and full invalidation; a change to expanded alone (0x4)
        // skips this whole block.
        if ((dirtyFlags & 0xbL) != 0) {


            // The divider is shown unless the presenter reports the last row. With no presenter,
            // handlerIsLast stays false and the divider counts as visible.
            if ((dirtyFlags & 0x9L) != 0) {

                if (handler != null) {
                    // read handler.isLast()
                    handlerIsLast = handler.isLast();
                }


                // read !(handler.isLast())
                replyNickNameZanLabletextCommentPosition = !(handlerIsLast);
            }
            if (handler != null) {
                // read handler.getPositionLabel()
                handlerGetPositionLa = handler.getPositionLabel();
            }
            // The header text is the label's digits, then the comment_position string, then the
            // nickname. For a label of 3 it starts with "3". With a null reply, Java string
            // concatenation appends the text "null" where the nickname would go, and with no
            // presenter the label stays 0.
            if (reply != null) {
                // read reply.getNickName()
                replyNickName = reply.getNickName();
            }


            // read getPositionLabel() + R.string.comment_position
            androidxDatabindingViewDataBindingSafeUnboxDActionsVLikeCount = (handlerGetPositionLa) + (this.replyCountText.getResources().getString(com.raltetix.modulehome.R.string.comment_position));
            // read (getPositionLabel() + R.string.comment_position) + replyNickName
            textCommentPositionConstantY = (androidxDatabindingViewDataBindingSafeUnboxDActionsVLikeCount) + (replyNickName);

            // Only a reply change or a full invalidation reaches here. With a null reply the count
            // stays 0 and shows as "0", and ipHome stays null, so likeText's visibility flag is
            // false.
            if ((dirtyFlags & 0xaL) != 0) {
                if (reply != null) {
                    // read reply.getLikeCount()
                    reMainLikeCount = reply.getLikeCount();
                    // read reply.getIpHome()
                    replyIpHome = reply.getIpHome();
                    // read reply.getCommentTime()
                    replyCommTime = reply.getCommentTime();
                    // read reply.isPraised()
                    dIsPraised = reply.isPraised();
                }


                // read String.valueOf(reply.getLikeCount())
                textCommentZanLableJavaLangString = String.valueOf(reMainLikeCount);


                // read reply.getIpHome() != null
                replyIpHomeJavaLangObjectNull = (replyIpHome) != (null);
                    // read reply.getCommentTime()
                    replyCommentTime = replyCommTime;
            }
        }

        // safeUnbox treats a null expanded as false, so nameText gets a false visibility flag
        // until a true value is set.
        if ((dirtyFlags & 0xcL) != 0) {

            // read safeUnbox(expanded)
                AndroidxDatabindingViewDataBindingSafeUnboxDVisibleIGONE = ViewDataBinding.safeUnbox(expanded);
        }
        // Listeners are attached only on a full invalidation. They never change after
        // construction, and each one reads the current presenter when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(this.likeClickListener);
            this.avatarImage.setOnClickListener(this.reportClickListener);
            this.nameText.setOnClickListener(this.refreshClickListener);
            this.contentText.setOnClickListener(this.replyClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.raltetix.core.binding.ViewBindingAdapter.setVisible(this.divider, replyNickNameZanLabletextCommentPosition);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, textCommentZanLableJavaLangString);
            com.raltetix.modulehome.binding.ContentBindingAdapters.setPraiseIcon(this.likeIcon, textCommentZanLable, dIsPraised);
            com.raltetix.core.binding.ViewBindingAdapter.setVisible(this.likeText, replyIpHomeJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, replyIpHome);
            com.raltetix.modulehome.binding.ContentBindingAdapters.setReplyContent(this.contentText, reply, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, replyCommentTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.raltetix.core.binding.ViewBindingAdapter.setVisible(this.nameText, AndroidxDatabindingViewDataBindingSafeUnboxDVisibleIGONE);
        }
        // This is written last, and its mask is wider than 0xa because the text depends on both
        // the presenter's label and the reply's nickname.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountText, textCommentPositionConstantY);
        }
    }

    private CommentReplyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The six views come from fixed slots of
        // the mapped array and are kept by the parent class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.raltetix.core.widget.CollapsibleTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on each bound view after mapping, and setRootTag then ties the root
        // view back to this binding.
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[10];
        this.divider.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[6];
        this.likeCountText.setTag(null);
        this.likeIcon = (android.widget.ImageView) bindings[7];
        this.likeIcon.setTag(null);
        this.likeText.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.replyCountText.setTag(null);
        setRootTag(root);
        // listeners
        this.reportClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 1);
        // The id, not the field name, picks the presenter method in onViewClick: 1 is
        // onAvatarClick, 2 onLikeClick, 3 onReplyClick and 4 onCollapseClick.
        this.likeClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 2);
        this.refreshClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 4);
        this.replyClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 3);
        // This runs last so that every view and listener exists before the first pass, which flag
        // 0x8 makes update every view.
        invalidateAll();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
