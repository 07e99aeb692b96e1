/*
 * Binds the comment list screen. The constructor maps five views from the inflated layout, and a
 * long of dirty bits records which inputs have changed since the last pass. Setting the view model
 * or the adapter, or a change in either watched LiveData (refreshing and comments), sets a bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and pushes only
 * the affected values into the views. The bits are 0x1 refreshing, 0x2 comments, 0x4 viewModel,
 * 0x8 adapter and 0x10 full refresh.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.core.binding.RecyclerViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.CommentAdapter;
import com.raltetix.modulehome.viewmodel.CommentViewModel;
import com.raltetix.request.bean.CommentItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class CommentBindingImpl extends ColumnPanelBinding {

    /**
     * sViewsWithIds
     * 专门用于存放 不用绑定 但是 布局中含有 id标签的 View
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the constraint_layout id to slot 4 of the bindings array, so mapBindings finds that
     * view by its id instead of by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout,4);
    }

    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final SmartRefreshLayout refreshLayout;
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Starts with every bit set, and the invalidateAll call in the constructor then replaces it
     * with 0x10, the full-refresh bit that every check in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public CommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an array of five slots, 0 to 4, and the private constructor reads each
        // slot by its fixed index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CommentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 4 and 1 go to the superclass as its two ConstraintLayout views, and 2 is the
        // number of local fields this binding watches, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1]);

        // The tags used to locate views during mapping are cleared once the views are captured.
        this.contentLayout.setTag(null);

        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);

        // Ties this binding to the root view, and invalidateAll then schedules the first complete
        // pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits fold into one full refresh.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateLiveDataRegistration, 0 for refreshing and
        // 1 for comments, and any other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onRefreshingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return this.onCommentsChanged((androidx.lifecycle.MutableLiveData<List<CommentItem>>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onRefreshingChanged(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty, and returning true tells the
        // base class to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCommentsChanged(androidx.lifecycle.MutableLiveData<List<CommentItem>> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulehome.viewmodel.CommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 reaches every dependent block, because the 0x15, 0x14 and 0x1e masks all
            // include it.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.CommentAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // Bit 0x8 falls only inside 0x1e, so a new adapter reruns just the list update,
            // although that block also rereads page and comments from the view model.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommentViewModel viewModel = this.viewModel;
        com.raltetix.modulehome.adapter.CommentAdapter adapter = this.adapter;
        int viewModelPage = 0;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener viewModelOnRefreshListener = null;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener viewModelOnLoadMoreListener = null;
        androidx.lifecycle.MutableLiveData<List<CommentItem>> viewModelComments = null;
        List<CommentItem> viewModelCommentsGetValue = null;
        boolean safeUnboxViewModelRefreshingGetValue = false;

        int viewModelPageValue = 0;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelRefreshing = null;
        Boolean viewModelRefreshingGetValue = null;


        // 0x1f covers all five bits, so with none set nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // Registers the refreshing LiveData at slot 0, or clears that slot when the view
                // model is null, so later value changes come back through onFieldChange.
                this.updateLiveDataRegistration(0, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                safeUnboxViewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
            if ((dirtyFlags & 0x14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelOnRefreshListener = viewModel.getRefreshListener();
                    // read viewModel.loadMoreListener
                    viewModelOnLoadMoreListener = viewModel.getLoadMoreListener();
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.page
                    viewModelPage = viewModel.getPage();
                    // read viewModel.comments
                    viewModelComments = viewModel.getComments();
                }
                // Registers slot 1 the same way for the comments LiveData. With a null view model,
                // the page stays 0 and the list value stays null.
                this.updateLiveDataRegistration(1, viewModelComments);

                viewModelPageValue = viewModelPage;

                if (viewModelComments != null) {

                    // read viewModel.comments.getValue()
                    viewModelCommentsGetValue = viewModelComments.getValue();
                }
            }
        }


        if ((dirtyFlags & 0x15L) != 0) {

            ViewBindingAdapter.setVisible(this.contentLayout, safeUnboxViewModelRefreshingGetValue);
        }

        // The refresh and load-more switches are set only on a full refresh (0x10) and are never
        // touched by later partial passes.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindingAdapter.setEnableRefresh(this.refreshLayout, true);
            ViewBindingAdapter.setEnableLoadMore(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapter.setOnRefreshListener(this.refreshLayout, viewModelOnRefreshListener);
            ViewBindingAdapter.setOnLoadMoreListener(this.refreshLayout, viewModelOnLoadMoreListener);
        }

        if ((dirtyFlags & 0x1eL) != 0) {

            // The last argument is true only when the page exceeds 1, so page 2 gives true while
            // page 1 or 0 gives false. The list may be null when the view model or its comments
            // LiveData is null.
            RecyclerViewBindingAdapter.setItems(this.recyclerView, adapter, viewModelCommentsGetValue,viewModelPageValue > 1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than viewModel or adapter.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.raltetix.modulehome.viewmodel.CommentViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.CommentAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
