/*
 * Binds a refreshable comment list: a RecyclerView filled from the view model's comment LiveData,
 * and a SmartRefreshLayout that gets a load-more handler. Each of the four setters stores its
 * variable, sets its dirty bit and requests a rebind. A LiveData change reaches onFieldChange and
 * sets bit 0x1. executeBindings then takes and clears the bits under the lock and runs only the
 * view updates whose masks those bits hit, with bit 0x20 marking the first full pass.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.adapter.LiveCommentAdapter;
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel;
import com.raltetix.request.bean.LiveCommentBean;
import com.raltetix.request.bean.LiveCommentItem;

import java.util.List;

public class LiveCommentListBinding extends RefreshRecyclerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LiveCommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated layout; slot 0 must hold the
        // refresh layout and slot 1 the RecyclerView, as the casts in the private constructor
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiveCommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observed-field slots; executeBindings only registers slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the tags mapBindings read to locate these views.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x20, so this
                // one bit drives a full pass and replaces the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.LiveCommentAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 reaches only the load-more listener update, under mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.LiveCommentAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is in mask 0x2d, so a new adapter also re-reads the comments and
            // isCommentLiked and binds all three together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the comments LiveData registered in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.LiveCommentBean>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.LiveCommentBean> viewModelItems, int fieldId) {
        // A LiveData value change arrives as BR._all; any other field id leaves the bits alone and
        // returns false, so no rebind is scheduled.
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
        // Taking and zeroing the bits in one locked step lets a setter that runs during this pass
        // set fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener handler = this.handler;
        LiveInteractiveViewModel viewModel = this.viewModel;
        LiveCommentAdapter adapter = this.adapter;
        LinearLayoutManager layoutManager = this.layoutManager;
        long dirtyFlags_0 = dirtyFlags & 0x22L;
        List<LiveCommentItem> viewModelItemsItems = null;
        // 0x2d is items (0x1), view model (0x4), adapter (0x8) and first pass (0x20). With only
        // setAdapter called, the bits are 0x8: this mask hits, but 0x8 & 0x30 and 0x8 & 0x22 are
        // zero, so the layout manager and handler are left alone.
        long dirtyFlags_1 = dirtyFlags & 0x2dL;
        boolean viewModelIsCommentLiked;
        if (dirtyFlags_1 != 0) {
            LiveData viewModelItems;
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getCommentsData();
                // isCommentLiked is a plain call, not LiveData, so a change to it shows only when
                // one of the 0x2d bits fires.
                viewModelIsCommentLiked = viewModel.isCommentLiked();
            } else {
                viewModelItems = null;
                viewModelIsCommentLiked = false;
            }
            // Re-registering on each read moves the observer to the view model's current LiveData;
            // null drops the old observation.
            updateLiveDataRegistration(0, viewModelItems);

            LiveCommentBean viewModelItemsValue;
            if (viewModelItems != null) {
                viewModelItemsValue = (LiveCommentBean) viewModelItems.getValue();
            } else {
                viewModelItemsValue = null;
            }

            // A missing view model, LiveData or value leaves the item list null, and bindAdapter
            // receives it that way.
            if (viewModelItemsValue != null) {
                // read viewModel.items.value.items
                viewModelItemsItems = viewModelItemsValue.getItems();
            }
        } else {
            viewModelIsCommentLiked = false;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if (dirtyFlags_1 != 0) {
            com.raltetix.core.binding.CommentBindingAdapters.bindAdapter(this.recyclerView, adapter, viewModelItemsItems, viewModelIsCommentLiked);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the first pass: header init gets false and footer init gets true.
            com.raltetix.core.binding.ViewBindingAdapter.bindInitHeader(this.refreshLayout, false);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitFooter(this.refreshLayout, true);
        }
        // Runs on the first pass and on each setHandler; a null handler is handed to
        // bindLoadMoreListener unchanged.
        if (dirtyFlags_0 != 0) {
            com.raltetix.core.binding.ViewBindingAdapter.bindLoadMoreListener(this.refreshLayout, handler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): layoutManager
        flag 5 (0x20L): null
    flag mapping end*/
}
