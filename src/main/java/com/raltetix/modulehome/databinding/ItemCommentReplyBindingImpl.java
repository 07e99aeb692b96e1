/*
 * Binds a comment reply row: a label built from the floor number and nickname, time, like count,
 * like icon, collapsible content and a divider. The setters for presenter (bit 0x1), reply (0x2)
 * and show-floor flag (0x4) set a bit and request a rebind. invalidateAll sets 0x8 to redraw
 * everything. executeBindings combines these bits into masks so each view is rewritten only when
 * its inputs changed. Three click listeners call back into onViewClick with ids 1 to 3, which then
 * forward to the presenter current at click time.
 */
package com.raltetix.modulehome.databinding;

import com.raltetix.modulehome.generated.callback.ViewClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ItemCommentReplyBindingImpl extends ItemCommentReplyBinding implements ViewClickListener.ClickCallback {

    /**
     * Both null: the layout has no included layouts and no untagged id views, so all nine bound
     * views come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener carries a source id (16 → 1, 17 → 2, 18 → 3) that onViewClick switches on.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    public ItemCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 nickname, 2 time, 3 praise row, 4 like count, 5 like icon, 6 reply
        // content, 7 open/hide floor, 8 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four views with ids go to the base class as public fields; the other slots stay
        // private here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.raltetix.core.widget.CollapsibleTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag on each bound view so the tag is free for other use.
        this.llPraise.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvOpenHideFloor.setTag(null);
        this.tvReplyContent.setTag(null);
        this.tvUserNickname.setTag(null);
        // Marks the root as belonging to this binding so bind() can later find it.
        setRootTag(root);
        // listeners
        mCallback17 = new ViewClickListener(this, 2);
        // Created before invalidateAll, because the first executeBindings attaches these listeners
        // and would set null if they were not ready.
        mCallback16 = new ViewClickListener(this, 1);
        mCallback18 = new ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask used in executeBindings, so the first pass writes all
                // views and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending while any dirty bit is set and not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows this layout does not use the variable.
        if (BR.dataInterface == variableId) {
            setDataInterface((com.raltetix.modulehome.adapter.CommentReplyAdapter.CommentItemPresenter) variable);
        }
        else if (BR.reply == variableId) {
            setReply((com.raltetix.request.bean.CommentReplyItem) variable);
        }
        else if (BR.showHidefloor == variableId) {
            setShowHidefloor((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataInterface(@Nullable com.raltetix.modulehome.adapter.CommentReplyAdapter.CommentItemPresenter DataInterface) {
        this.mDataInterface = DataInterface;
        synchronized(this) {
            // Bit 0x1: presenter changed, which affects the divider (mask 0x9) and the floor label
            // (0xb).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataInterface);
        super.requestRebind();
    }
    @Override
    public void setReply(@Nullable com.raltetix.request.bean.CommentReplyItem Reply) {
        this.mReply = Reply;
        synchronized(this) {
            // Bit 0x2: reply changed, which affects time, likes, icon, content (0xa) and the floor
            // label (0xb).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }
    @Override
    public void setShowHidefloor(@Nullable java.lang.Boolean ShowHidefloor) {
        this.mShowHidefloor = ShowHidefloor;
        synchronized(this) {
            // Bit 0x4: show-floor flag changed, which affects only the open/hide floor visibility
            // (0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showHidefloor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so that changes made while binding run again on the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.adapter.CommentReplyAdapter.CommentItemPresenter dataInterface = mDataInterface;
        com.raltetix.request.bean.CommentReplyItem reply = mReply;
        java.lang.Boolean showHidefloor = mShowHidefloor;
        java.lang.String replyNickName = null;
        int num = 0;
        int intCurFloorIntCurFloor0 = 0;
        java.lang.String replyLikeCount1 = null;
        boolean dataInterfaceIsLastItem = false;
        java.lang.String replyCommentTime2 = null;
        boolean stringValueOfReplyIsPraisedReplyIsPraised3 = false;
        java.lang.String textViewAndroidStringBlank = null;
        java.lang.String floorNickName = null;
        boolean showHidefloorUnboxed = false;

        // Mask 0xb covers presenter, reply or full refresh, since the label depends on both the
        // presenter and the reply.
        if ((dirtyFlags & 0xbL) != 0) {
                // isLast is read only when the presenter changed or on a full refresh, because
                // only the divider uses it.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dataInterface != null) {
                        // read dataInterface.isLastItem()
                        dataInterfaceIsLastItem = dataInterface.isLast();
                    }
                }

                // A null presenter leaves the label number at 0.
                if (dataInterface != null) {
                    // read dataInterface.curFloor()
                    intCurFloorIntCurFloor0 = dataInterface.getPositionLabel();
                }
                // A null reply leaves replyNickName null, and string concatenation then appends
                // the text "null".
                if (reply != null) {
                    // read reply.nickName
                    replyNickName = reply.getNickName();
                }

                // read @string/blank
                textViewAndroidStringBlank = tvUserNickname.getResources().getString(R.string.blank);
                // Example: position label 3 and nickname Ann give "3" plus the R.string.blank text
                // plus "Ann".
                floorNickName = java.lang.String.valueOf(intCurFloorIntCurFloor0) + textViewAndroidStringBlank + replyNickName;
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null reply, likes are 0 (shown as "0"), the time is null and isPraised is
                // false.
                if (reply != null) {
                    // read reply.likeCount
                    num = reply.getLikeCount();
                    // read reply.commentTime
                    replyCommentTime2 = reply.getCommentTime();
                    // read reply.isPraised
                    stringValueOfReplyIsPraisedReplyIsPraised3 = reply.isPraised();
                }


                // read String.valueOf(num)
                replyLikeCount1 = java.lang.String.valueOf(num);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null Boolean into false, so the floor toggle is hidden by
                // default.
                showHidefloorUnboxed = ViewDataBinding.safeUnbox(showHidefloor);
        }

        // Listeners are attached only on a full refresh; they never need resetting because
        // onViewClick reads the current presenter.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llPraise.setOnClickListener(mCallback16);
            this.tvOpenHideFloor.setOnClickListener(mCallback18);
            this.tvReplyContent.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, replyCommentTime2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, replyLikeCount1);
            // The like icon adapter gets a null Integer for its second argument and the praised
            // state for its third.
            com.raltetix.modulehome.binding.NewsBindingAdapter.isPraised(this.mboundView5, (java.lang.Integer) null, stringValueOfReplyIsPraisedReplyIsPraised3);
            // The whole reply object is passed, with 3, to the content adapter, so content updates
            // only when the reply changes.
            com.raltetix.modulehome.binding.NewsBindingAdapter.setReplyContent(this.tvReplyContent, reply, 3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The divider is shown unless the presenter reports the last item; with no presenter,
            // isLast stays false and the divider shows.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView8, !dataInterfaceIsLastItem);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.tvOpenHideFloor, showHidefloorUnboxed);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Written under mask 0xb, so a change to either the presenter or the reply refreshes
            // the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickname, floorNickName);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dataInterface != null
        boolean dataInterfaceJavaLangObjectNull = false;
        // dataInterface
        com.raltetix.modulehome.adapter.CommentReplyAdapter.CommentItemPresenter dataInterface = mDataInterface;



        // Ids match the listeners: 1 is the praise row, 2 the reply content, 3 the open/hide floor
        // text.
        switch(sourceId) {
            case 2: {

                // The presenter is read at click time, so a click before a presenter is set does
                // nothing.
                dataInterfaceJavaLangObjectNull = (dataInterface) != (null);
                if (dataInterfaceJavaLangObjectNull) {

                    dataInterface.onReplyClick();
                }
                break;
            }
            case 1: {

                dataInterfaceJavaLangObjectNull = (dataInterface) != (null);
                if (dataInterfaceJavaLangObjectNull) {

                    dataInterface.onLikeClick();
                }
                break;
            }
            case 3: {

                dataInterfaceJavaLangObjectNull = (dataInterface) != (null);
                if (dataInterfaceJavaLangObjectNull) {

                    dataInterface.onCollapseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
