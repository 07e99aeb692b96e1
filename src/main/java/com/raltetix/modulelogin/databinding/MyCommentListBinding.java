/*
 * Binds the comment list screen, which holds a RecyclerView of comments, an empty-state layout and
 * a SmartRefreshLayout whose refresh and load-more listeners come from the view model. Setting the
 * view model or the adapter, or a new comments LiveData value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots the bits, reads the comments list once, and
 * updates visibility, list contents and refresh listeners according to which bits are set. The
 * refresh header and footer are initialised only on a full invalidation.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulelogin.BR;
import com.raltetix.request.bean.MyCommentBean;
import com.raltetix.request.bean.MyCommentItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyCommentListBinding extends MyCommentListBaseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    private final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    private final LinearLayout emptyLayout;

    public MyCommentListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings gathers the 4 tagged views into an array: 0 is the root, 1 the refresh
        // layout, 2 the list and 3 the empty layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyCommentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single LiveData slot used for viewModel.comments; the refresh layout goes
        // to the base constructor, which stores it in the public field.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[1]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        // refreshLayout can only be tagged here, after super has assigned it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 is a comments LiveData change, 0x2 a new view model, 0x4 a new adapter and 0x8 a
     * full rebind. invalidateAll in the constructor replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.raltetix.modulelogin.viewmodel.CommentListViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulelogin.adapter.MyCommentListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setAdapter(@androidx.annotation.Nullable com.raltetix.modulelogin.adapter.MyCommentListAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // An adapter change (0x4) rebinds the list contents but falls outside 0xb, so
            // visibility is not recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.raltetix.modulelogin.viewmodel.CommentListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model falls inside 0xa and 0xb, so it refreshes the listeners and the
            // comment-based bindings, and executeBindings moves the LiveData observer to the new
            // model's comments.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the comments LiveData registered in executeBindings.
                return onChangeViewModelComments((androidx.lifecycle.MutableLiveData<MyCommentBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.lifecycle.MutableLiveData<MyCommentBean> ViewModelComments, int fieldId) {
        // Only a whole-value change marks the comments dirty and reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clear under the lock, so changes that arrive mid-pass set new bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasComment = false;
        OnLoadMoreListener viewModelQueryLoadMoreListener = null;
        List<MyCommentItem> viewModelCommentsItems = null;
        LiveData viewModelComments = null;
        OnRefreshListener viewModelQueryRefreshListener = null;
        boolean noComment = false;
        com.raltetix.modulelogin.viewmodel.CommentListViewModel viewModel = this.viewModel;
        int viewModelCommentsItemsSize = 0;
        com.raltetix.modulelogin.adapter.MyCommentListAdapter adapter = this.adapter;

        if ((dirtyFlags & 0xfL) != 0) {
            // The refresh and load-more listeners are read only when the view model changes or on
            // a full rebind; a null view model leaves both null.
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    viewModelQueryLoadMoreListener = viewModel.getLoadMoreListener();
                    viewModelQueryRefreshListener = viewModel.getRefreshListener();
                }
            }
            // The comments are read for any dirty bit, including an adapter-only change, because
            // bindComments below needs the current list.
            if (viewModel != null) {
                // read viewModel.comments
                viewModelComments = viewModel.getComments();
            }
            // Runs with null as well, which drops the observer on any previous view model's
            // comments.
            updateLiveDataRegistration(0, viewModelComments);

            if (viewModelComments != null) {
                // read viewModel.comments.items
                MyCommentBean viewModelCommentsGet = (MyCommentBean) viewModelComments.getValue();
                if (viewModelCommentsGet != null) {
                    viewModelCommentsItems = viewModelCommentsGet.getItems();
                }
            }

            // Example: a comments value holding 3 items gives size 3, so hasComment is true and
            // noComment is false; a null bean or null list keeps size at 0, so noComment is true.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelCommentsItems != null) {
                    // read viewModel.comments.items.size()
                    viewModelCommentsItemsSize = viewModelCommentsItems.size();
                }

                // read viewModel.comments.items.size() <= 0
                noComment = viewModelCommentsItemsSize <= 0;
                // read viewModel.comments.items.size() > 0
                hasComment = viewModelCommentsItemsSize > 0;
            }
        }
        // The list and the empty layout receive opposite values computed from the same size.
        if ((dirtyFlags & 0xbL) != 0) {
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.recyclerView, hasComment);
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.emptyLayout, noComment);
        }
        // Rebinds the list for every dirty bit, passing the adapter and the items read above,
        // either of which may be null.
        if ((dirtyFlags & 0xfL) != 0) {
            com.raltetix.core.binding.CommentBindingAdapters.bindComments(this.recyclerView, adapter, viewModelCommentsItems, null);
        }
        // Header and footer setup happens only on a full invalidation, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
                com.raltetix.core.binding.ViewBindingAdapter.bindInitFooter(this.refreshLayout, true);
                com.raltetix.core.binding.ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
        }
        // The listeners are rebound when the view model changes, so the previous model's listeners
        // are replaced, by nulls if the new view model is null.
        if ((dirtyFlags & 0xaL) != 0) {
                com.raltetix.core.binding.ViewBindingAdapter.bindLoadMoreListener(this.refreshLayout, viewModelQueryLoadMoreListener);
                com.raltetix.core.binding.ViewBindingAdapter.bindRefreshListener(this.refreshLayout, viewModelQueryRefreshListener);
        }
    }
}
