/*
 * Keeps the snippets-room views in step with their variables through a bit set of dirty flags.
 * Each setter stores its value, sets its bit (0x2 load-more, 0x4 view model, 0x8 adapter, 0x10
 * refresh) and asks for a rebind. A new value in the view model's liveSnippetsData LiveData
 * arrives through onFieldChange as 0x1, and invalidateAll sets 0x20. executeBindings takes and
 * clears the flags under the lock, then runs only the blocks whose mask overlaps them. Unlike the
 * comment room, both header and footer are enabled.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CommonBindingAdapter;
import com.raltetix.core.binding.RecyclerViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.adapter.LiveSnippetsRoomAdapter;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FragmentLiveSnippetsRoomBindingImpl extends FragmentLiveSnippetsRoomBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x20.
   */
  private long mDirtyFlags = -1L;

  public FragmentLiveSnippetsRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Finds two views. Index 0 is cast to SmartRefreshLayout and index 1 to RecyclerView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentLiveSnippetsRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0, the single local field, later holds the liveSnippetsData observation.
      super(bindingComponent, root, 1
          , (RecyclerView) bindings[1]
          , (SmartRefreshLayout) bindings[0]
      );
      // initialize components
      this.recyclerView.setTag(null);
      this.smartRefreshLayout.setTag(null);
      setRootTag(root);
      // Queues the first full bind, so the header, footer and initial data are applied even before
      // any setter runs.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone stands for everything, because every mask in executeBindings contains it.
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
   * Returns false for an undeclared id. A value of the wrong type makes the cast throw.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.loadMoreListener == variableId) {
        setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
      }
      else if (BR.vm == variableId) {
        setVm((com.raltetix.modulehome.viewmodel.ArticleDetailViewModel) variable);
      }
      else if (BR.adapter == variableId) {
        setAdapter((com.raltetix.modulehome.adapter.LiveSnippetsRoomAdapter) variable);
      }
      else if (BR.refreshListener == variableId) {
        setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLoadMoreListener(@Nullable OnLoadMoreListener LoadMoreListener) {
    this.mLoadMoreListener = LoadMoreListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loadMoreListener);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable ArticleDetailViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable LiveSnippetsRoomAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setRefreshListener(@Nullable OnRefreshListener RefreshListener) {
    this.mRefreshListener = RefreshListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.refreshListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmLiveSnippetsData((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.LiveSnippetsBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLiveSnippetsData(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.LiveSnippetsBean> VmLiveSnippetsData, int fieldId) {
    // LiveData reports a new value as BR._all, which sets 0x1. Returning true makes the base class
    // schedule a rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
    com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm = mVm;
    com.raltetix.modulehome.adapter.LiveSnippetsRoomAdapter adapter = mAdapter;
    com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
    boolean vmIsAddSnippetsList = false;
    java.util.List<com.raltetix.request.bean.LiveSnippetsItem> vmLiveSnippetsDataItems = null;
    com.raltetix.request.bean.LiveSnippetsBean vmLiveSnippetsData = null;
    androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.LiveSnippetsBean> vmLiveSnippetsData1 = null;

    // 0x2d is 0x20|0x8|0x4|0x1: a full invalidation, adapter, view model or LiveData value. For
    // example, a new LiveData value gives 0x1. That re-reads the items and refreshes the list,
    // while 0x1&0x30 and 0x1&0x22 are 0, so no listener is re-set.
    if ((dirtyFlags & 0x2dL) != 0) {



            if (vm != null) {
              // read vm.isAddSnippetsList
              vmIsAddSnippetsList = vm.isAddSnippetsList();
              // read vm.liveSnippetsData
              vmLiveSnippetsData1 = vm.getLiveSnippetsData();
            }
        // Re-registers slot 0 on every pass, so a new view model's LiveData, or null, replaces the
        // old observation.
        updateLiveDataRegistration(0, vmLiveSnippetsData1);


            if (vmLiveSnippetsData1 != null) {
              // read vm.liveSnippetsData.getValue()
              vmLiveSnippetsData = vmLiveSnippetsData1.getValue();
            }


            // A null vm, LiveData or value each leave the items null, and refreshData receives
            // null.
            if (vmLiveSnippetsData != null) {
              // read vm.liveSnippetsData.getValue().items
              vmLiveSnippetsDataItems = vmLiveSnippetsData.getItems();
            }
    }
    if ((dirtyFlags & 0x2dL) != 0) {

      RecyclerViewBindingAdapter.refreshData(this.recyclerView, adapter, vmLiveSnippetsDataItems, vmIsAddSnippetsList);
    }
    // Both arguments are constants, so this block runs only on full invalidation.
    if ((dirtyFlags & 0x20L) != 0) {

      CommonBindingAdapter.setHeader(this.smartRefreshLayout, true);
      CommonBindingAdapter.setFooter(this.smartRefreshLayout, true);
    }
    // 0x30 is 0x20|0x10. setRefreshListener alone gives 0x10, which reaches only this block,
    // because 0x10&0x2d and 0x10&0x22 are both 0.
    if ((dirtyFlags & 0x30L) != 0) {

      CommonBindingAdapter.setRefreshListener(this.smartRefreshLayout, refreshListener);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      CommonBindingAdapter.setLoadMoreListener(this.smartRefreshLayout, loadMoreListener);
    }
  }
}
