/*
 * Binds a title view and a RecyclerView of comments to an adapter, a comment list and a navigator.
 * Setters only set dirty bits and request a rebind. executeBindings later clears the bits under
 * the lock, attaches the title click listener on full passes, and passes adapter and list to
 * CommentBindingAdapters whenever either changes. A title click reaches onViewClick and goes to
 * whichever navigator is set at that moment.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CommentBindingAdapters;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.DetailTextFragment;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.request.bean.CommentItem;

import java.util.List;

public class CommentListBinding2 extends CommentListBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Two views are found by id and land in slots 3 and 4, after the tagged views in slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mRootLayout;

    @NonNull
    private final TextView mTitleView;

    /**
     * Single listener for the title with id 1; onViewClick ignores the id because this is the only
     * listener.
     */
    @Nullable
    private final View.OnClickListener mHeaderClickListener;

    /**
     * Bits follow the flag table at the end; 0x8 is the all-bit set by invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_dashline, 3);
        sViewsWithIds.put(R.id.cc_commentListAll, 4);
    }

    public CommentListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommentListBinding2(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // Zero observable fields, because nothing here watches LiveData; that is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // The -1 is replaced by 0x8 in invalidateAll below, and 0x8 alone reaches both binding
        // steps.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.commentList.setTag(null);
        setRootTag(root);
        mHeaderClickListener = new ViewClickListener(this, 1);
        // 刷新绑定表达式
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare; a value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (BR.comments == variableId) {
            setComments((java.util.List<com.raltetix.request.bean.CommentItem>) variable);
        } else if (BR.navigator == variableId) {
            setCommentListener((DetailTextFragment.ArticleNavigator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setComments(@Nullable java.util.List<com.raltetix.request.bean.CommentItem> comments) {
        this.comments = comments;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comments);
        super.requestRebind();
    }

    @Override
    public void setCommentListener(@Nullable DetailTextFragment.ArticleNavigator commentListener) {
        // Bit 0x4 is checked by no step in executeBindings, because the listener is read only when
        // the title is clicked.
        this.commentListener = commentListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during binding are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = this.adapter;
        List<CommentItem> comments = this.comments;

        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full passes, since the listener object never changes.
            this.mTitleView.setOnClickListener(mHeaderClickListener);
        }
        // 0xb is the all-bit plus the adapter and comments bits, so a change to either re-runs
        // bindComments with both current values. The fourth argument is always null here.
        if ((dirtyFlags & 0xbL) != 0) {
            CommentBindingAdapters.bindComments(this.commentList, adapter, comments, null);
        }
    }

    @Override
    public final void onViewClick(int callbackArg_0, View callbackArg_view) {
        DetailTextFragment.ArticleNavigator commentListener = this.commentListener;
        boolean z_commentListener0 = (commentListener != null);
        // With no navigator set, the click is dropped.
        if (z_commentListener0) {
            commentListener.onTitleClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): comments
        flag 2 (0x4L): commentListener
        flag 3 (0x8L): null
    flag mapping end*/
}
