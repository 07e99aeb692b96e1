/*
 * Keeps the comment-room views in step with their variables through a bit set of dirty flags. Each
 * setter stores its value, sets its own bit (0x2 listener, 0x4 view model, 0x8 adapter, 0x10
 * layout manager) and asks for a rebind. A new value in the view model's liveCommentData LiveData
 * arrives through onFieldChange as bit 0x1, and invalidateAll sets 0x20. executeBindings takes and
 * clears the flags under the lock, then runs only the blocks whose mask overlaps them.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CommonBindingAdapter;
import com.raltetix.core.binding.RecyclerViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.adapter.LiveCommentRoomAdaptr;
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class FragmentLiveCommentRoomBindingImpl extends FragmentLiveCommentRoomBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it straight to 0x20.
   */
  private long mDirtyFlags = -1L;

  public FragmentLiveCommentRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Looks up two views in the inflated tree. Index 0 is cast to SmartRefreshLayout and index 1
      // to RecyclerView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentLiveCommentRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Reserves one local field slot, slot 0, which later holds the liveCommentData observation.
      super(bindingComponent, root, 1
          , (RecyclerView) bindings[1]
          , (SmartRefreshLayout) bindings[0]
      );
      // initialize components
      this.recyclerView.setTag(null);
      this.smartRefreshLayout.setTag(null);
      setRootTag(root);
      // Queues the first full bind, so the header, footer and initial data are applied even if no
      // variable is ever set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x20 alone means everything: each mask in
        // executeBindings contains it.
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
   * Returns false for an id this layout does not declare. A value of the wrong type makes the cast
   * throw.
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
        setAdapter((com.raltetix.modulehome.adapter.LiveCommentRoomAdaptr) variable);
      }
      else if (BR.linearLayoutManager == variableId) {
        setLinearLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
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
    // Bit 0x4 falls in mask 0x2d, so the observation moves to the new model's LiveData and the
    // list is refreshed.
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable LiveCommentRoomAdaptr Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setLinearLayoutManager(@Nullable LinearLayoutManager LinearLayoutManager) {
    this.mLinearLayoutManager = LinearLayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.linearLayoutManager);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmLiveCommentData((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.LiveCommentBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLiveCommentData(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.LiveCommentBean> VmLiveCommentData, int fieldId) {
    // LiveData reports a new value as BR._all, which marks bit 0x1. Returning true makes the base
    // class schedule a rebind.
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
    com.raltetix.modulehome.adapter.LiveCommentRoomAdaptr adapter = mAdapter;
    java.util.List<com.raltetix.request.bean.LiveCommentItem> vmLiveCommentDataItems = null;
    com.raltetix.request.bean.LiveCommentBean vmLiveCommentData = null;
    boolean vmIsAddCommentList = false;
    androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = mLinearLayoutManager;
    androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.LiveCommentBean> vmLiveCommentData1 = null;

    // 0x2d is 0x20|0x8|0x4|0x1, meaning a full invalidation, adapter, view model or LiveData
    // value. For example, setAdapter alone gives 0x8. That passes here and at the refresh block,
    // but 0x8&0x30 and 0x8&0x22 are 0, so the layout manager and listener are left untouched.
    if ((dirtyFlags & 0x2dL) != 0) {



            if (vm != null) {
              // read vm.liveCommentData
              vmLiveCommentData1 = vm.getLiveCommentData();
              // read vm.isAddCommentList
              vmIsAddCommentList = vm.isAddCommentList();
            }
        // Runs on every pass, so a different LiveData, or null when vm is null, replaces the
        // previous slot-0 observation.
        updateLiveDataRegistration(0, vmLiveCommentData1);


            if (vmLiveCommentData1 != null) {
              // read vm.liveCommentData.getValue()
              vmLiveCommentData = vmLiveCommentData1.getValue();
            }


            // A null vm, null LiveData or null value each leave the item list null, and
            // refreshData receives null.
            if (vmLiveCommentData != null) {
              // read vm.liveCommentData.getValue().items
              vmLiveCommentDataItems = vmLiveCommentData.getItems();
            }
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.recyclerView.setLayoutManager(linearLayoutManager);
    }
    if ((dirtyFlags & 0x2dL) != 0) {

      RecyclerViewBindingAdapter.refreshData(this.recyclerView, adapter, vmLiveCommentDataItems, vmIsAddCommentList);
    }
    // The header and footer arguments are constants, so this block runs only on a full
    // invalidation.
    if ((dirtyFlags & 0x20L) != 0) {

      CommonBindingAdapter.setHeader(this.smartRefreshLayout, false);
      CommonBindingAdapter.setFooter(this.smartRefreshLayout, true);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      CommonBindingAdapter.setLoadMoreListener(this.smartRefreshLayout, loadMoreListener);
    }
  }
}
