/*
 * Binds one comment row. A CommentItem fills the avatar, nickname, time, content, like count and
 * praise icon. A CommentReplyAdapter and the item's replies feed the nested reply list, and a
 * DataInterface receives taps on the praise area. Each setter stores its variable, sets one dirty
 * bit and asks for a rebind; executeBindings later takes and clears the bits under the lock and
 * updates only the views whose inputs changed. A praise tap goes through mCallback1 to
 * onViewClick, which reads the DataInterface current at the moment of the tap.
 */
package com.raltetix.modulehome.databinding;

import com.raltetix.modulehome.generated.callback.ViewClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;

import java.util.List;

public class ItemCommentsBindingImpl extends ItemCommentsBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * A single listener created with source id 1 and kept for the life of the binding; it is
     * attached to the praise layout only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // 0x1 dataInterface, 0x2 comment, 0x4 adapter, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are located from the root, indices 0 to 8. Indices 1 to 5 and 8 become the
        // named views held by the superclass, while 0, 6 and 7 are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetix.core.widget.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each located view, then tags the root so the binding can be found from
        // it later.
        this.ivUserHead.setTag(null);
        this.llPraise.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvCommentReply.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentsTime.setTag(null);
        this.tvUserNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Leaves only the full-rebind bit set, which every mask in executeBindings includes, so
        // the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone matches the 0xe, 0xa and 0x8
                // masks and so already covers every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails its cast.
        boolean variableSet = true;
        if (BR.dataInterface == variableId) {
            setDataInterface((com.raltetix.modulehome.adapter.CommentsAdapter.DataInterface) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.raltetix.request.bean.CommentItem) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.CommentReplyAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataInterface(@Nullable com.raltetix.modulehome.adapter.CommentsAdapter.DataInterface DataInterface) {
        this.mDataInterface = DataInterface;
        synchronized(this) {
            // Only bit 0x1 is set, and no mask in executeBindings tests it, so a new DataInterface
            // changes no view; onViewClick picks it up when the praise area is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataInterface);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.raltetix.request.bean.CommentItem Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x2 triggers both the text and image branch (mask 0xa) and the reply list branch
            // (mask 0xe).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.CommentReplyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 reaches only the 0xe branch, so a new adapter refreshes the reply list
            // without rewriting the text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCommentTime = null;
        java.lang.String modelNickName = null;
        java.lang.String javaLangStringCC = null;
        java.lang.String modelContent = null;
        boolean isModelPraised = false;
        com.raltetix.modulehome.adapter.CommentsAdapter.DataInterface dataInterface = mDataInterface;
        com.raltetix.request.bean.CommentItem model = mComment;
        com.raltetix.modulehome.adapter.CommentReplyAdapter adapter = mAdapter;
        java.lang.String modelHeadImage = null;
        int modelLikeCount = 0;
        List modelReplies = null;

        // Replies are read for a new comment, a new adapter or a full rebind; with a null comment
        // they stay null.
        if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    modelReplies = model.getReplies();
                    if ((dirtyFlags & 0xaL) != 0) {
                            modelCommentTime = model.getCommentTime();
                            modelNickName = model.getNickName();
                            modelHeadImage = model.getHeadImage();
                            modelContent = model.getContent();
                            modelLikeCount = model.getLikeCount();
                            isModelPraised = model.isPraised();
                    }
                }
        if ((dirtyFlags & 0xaL) != 0) {
                // The like count is shown as text: 12 becomes "12", and a null comment leaves the
                // count at 0, so the view shows "0".
                javaLangStringCC = java.lang.String.valueOf(modelLikeCount);
        }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // With a null comment, the avatar and every text view receive null, and the praise
            // icon receives false.
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.ivUserHead, modelHeadImage, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringCC);
            com.raltetix.modulehome.binding.NewsBindingAdapter.isPraised(this.mboundView7, (java.lang.Integer) null, isModelPraised);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentsTime, modelCommentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickname, modelNickName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so attaching it once per full rebind is enough.
            this.llPraise.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter and the reply list are passed together whenever the comment or the
            // adapter changes.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.rvCommentReply, adapter, modelReplies, (java.lang.Boolean) null);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltetix.modulehome.adapter.CommentsAdapter.DataInterface dataInterface = mDataInterface;
        boolean dataInterfaceJavaLangObjectNull = false;



        // sourceId is not checked because only one callback, id 1, exists; with no DataInterface
        // set, a tap does nothing.
        dataInterfaceJavaLangObjectNull = (dataInterface) != (null);
        if (dataInterfaceJavaLangObjectNull) {



            dataInterface.clickPraised();
        }
    }
}
