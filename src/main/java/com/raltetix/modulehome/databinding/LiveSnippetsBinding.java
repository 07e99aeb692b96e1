/*
 * Binds a refreshable list screen: the snippets LiveData of a LiveInteractiveViewModel feeds the
 * recycler view's adapter, and refresh and load-more listeners are attached to a
 * SmartRefreshLayout. Each setter, and the single observed LiveData at local field 0, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings snapshots those bits, reads the view model
 * when its mask matches and applies the values through shared binding adapters.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.adapter.LiveSnippetsAdapter;
import com.raltetix.request.bean.LiveSnippetsBean;
import com.raltetix.request.bean.LiveSnippetsItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class LiveSnippetsBinding extends RefreshRecyclerBinding3 {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit flags marking which observed values and variables need rebinding
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills a two-slot array: slot 0 holds the SmartRefreshLayout and slot 1 the
   * RecyclerView, matching the casts in the private constructor.
   */
  public LiveSnippetsBinding(
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, 
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LiveSnippetsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local observable field count and matches the single id handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 with the full-rebind bit and schedules the first pass, which is
    // also the only pass that enables refresh and load-more.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone triggers a full pass, since every mask checked in executeBindings() includes that bit.
        mDirtyFlags = 0x20L;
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

  /**
   * An unknown id returns false; a value of the wrong type for a known id fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      if (com.raltetix.modulehome.BR.loadMoreListener == variableId) {
        setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
      }
      else if (com.raltetix.modulehome.BR.viewModel == variableId) {
        setViewModel((com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel) variable);
      }
      else if (com.raltetix.modulehome.BR.adapter == variableId) {
        setAdapter((LiveSnippetsAdapter) variable);
      }
      else if (com.raltetix.modulehome.BR.refreshListener == variableId) {
        setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Bits used by the setters: 0x2 load-more listener, 0x4 view model, 0x8 adapter, 0x10 refresh
   * listener. Each setter stores its field before setting its bit.
   */
  @Override
  public void setLoadMoreListener(@androidx.annotation.Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
    this.loadMoreListener = LoadMoreListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.raltetix.modulehome.BR.loadMoreListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.raltetix.modulehome.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@androidx.annotation.Nullable LiveSnippetsAdapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.raltetix.modulehome.BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setRefreshListener(@androidx.annotation.Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
    this.refreshListener = RefreshListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.raltetix.modulehome.BR.refreshListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return observeSnippets((androidx.lifecycle.MutableLiveData<LiveSnippetsBean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) marks bit 0x1 and asks for a rebind; other field ids
   * return false.
   */
  private boolean observeSnippets(androidx.lifecycle.MutableLiveData<LiveSnippetsBean> LiveDate, int fieldId) {
      if (fieldId == com.raltetix.modulehome.BR._all) {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
          }
          return true;
      }
        return false;
  }

  /**
   * Clears the flags under the lock, so a change made during the pass schedules another pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.loadMoreListener;
    com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel viewModel = this.viewModel;
    boolean viewModelLoadMore = false;
    List<LiveSnippetsItem> viewModelSnippetsItems = null;
    LiveSnippetsAdapter adapter = this.adapter;
    LiveSnippetsBean viewModelSnippets = null;
    com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.refreshListener;

    // 0x2d covers the full rebind 0x20, the adapter 0x8, the view model 0x4 and the snippets
    // LiveData 0x1. isLoadMore is a plain call rather than an observed value, so a change to it
    // alone triggers nothing; it is re-read only when one of these bits is set.
    if ((dirtyFlags & 0x2d) != 0) {

            LiveData viewModelSnippetsData = null;
            if (viewModel != null) {
                // read viewModel.isLoadMore()
                viewModelLoadMore = viewModel.isLoadMore();
                // read viewModel.getSnippets()
                viewModelSnippetsData = viewModel.getSnippets();
            }
            // Moves the observer on local field 0 to the current view model's LiveData.
            updateLiveDataRegistration(0, viewModelSnippetsData);

            if (viewModelSnippetsData != null) {
                viewModelSnippets = (LiveSnippetsBean) viewModelSnippetsData.getValue();
            }

            // A null snippets value leaves the item list null, and a null view model also keeps
            // viewModelLoadMore false, so setAdapterData then receives null and false.
            if (viewModelSnippets != null) {
                // read viewModel.getSnippets().getValue().getItems()
                viewModelSnippetsItems = viewModelSnippets.getItems();
            }
    }
    if ((dirtyFlags & 0x2d) != 0) {
            com.raltetix.core.binding.RecyclerViewBindingAdapter.setAdapterData(this.recyclerView, adapter, viewModelSnippetsItems, viewModelLoadMore);
    }
    // No setter sets bit 0x20, so refresh and load-more are switched on only during a full rebind
    // from invalidateAll.
    if ((dirtyFlags & 0x20) != 0) {
            com.raltetix.core.binding.ViewBindingAdapter.setEnableRefresh(this.refreshLayout, true);
            com.raltetix.core.binding.ViewBindingAdapter.setEnableLoadMore(this.refreshLayout, true);
    }
    // Example: setRefreshListener sets 0x10. Since 0x10 & 0x30 is nonzero while 0x10 & 0x2d and
    // 0x10 & 0x22 are zero, only the refresh listener is re-applied.
    if ((dirtyFlags & 0x30) != 0) {
            com.raltetix.core.binding.ViewBindingAdapter.setOnRefreshListener(this.refreshLayout, refreshListener);
    }
    if ((dirtyFlags & 0x22) != 0) {
            com.raltetix.core.binding.ViewBindingAdapter.setOnLoadMoreListener(this.refreshLayout, loadMoreListener);
    }
  }
}
