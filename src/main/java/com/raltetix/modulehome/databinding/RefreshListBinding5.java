/*
 * Concrete binding for a LinearLayout that holds a SmartRefreshLayout and a RecyclerView, wiring
 * refresh and load-more listeners into the refresh layout. Each listener setter stores its value,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * bits and reapplies only the listeners whose own bit, or the initial-bind bit, is set. The
 * initial pass also runs the refresh layout's header and footer setup once. No LiveData or
 * observable is tracked, so field changes never cause a rebind.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class RefreshListBinding5 extends RecyclerRefreshBinding {
  @ Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @ Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id, at index 2. The root at index 0 and the refresh layout
    // at index 1 are found by their layout tags, giving the 3 slots requested below.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @ NonNull
  private final android.widget.LinearLayout rootLayout;
  // 0x2: load-more listener, 0x4: refresh listener, 0x8: initial bind
  private long mDirtyFlags = -1L;
  public RefreshListBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RefreshListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observable local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, and it is part of both 0xc and 0xa, so the next pass reapplies the
        // header, the footer and both listeners.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each accepted id routes to its setter; an unknown id returns false.
    if (BR.viewModel == variableId) {
      setWzViewModel((com.raltetix.modulehome.viewmodel.WzHotViewModel) variable);
    }
    else if (BR.loadMoreListener == variableId) {
      setReplyHandler((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
    }
    else if (BR.refreshListener == variableId) {
      setCommentHandler((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWzViewModel(@Nullable com.raltetix.modulehome.viewmodel.WzHotViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  public void setReplyHandler(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener ClickHandler) {
    this.replyHandler = ClickHandler;
    synchronized(this) {
      // 0x2 is inside 0xa but not 0xc, so flags of 0x2 reapply only the load-more listener and
      // skip the refresh-listener call.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loadMoreListener);
    super.requestRebind();
  }

  @Override
  public void setCommentHandler(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener ItemData) {
    this.commentHandler = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.refreshListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a setter that runs during this pass
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.scwang.smartrefresh.layout.listener.OnLoadMoreListener replyHandler = this.replyHandler;
    com.scwang.smartrefresh.layout.listener.OnRefreshListener commentHandler = this.commentHandler;

    if ((dirtyFlags & 0x8L) != 0) {
        // This runs only on the pass after invalidateAll, not on later listener changes.
        com.raltetix.core.binding.ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
        com.raltetix.core.binding.ViewBindingAdapter.bindInitFooter(this.refreshLayout, true);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Passes the current field, which is null when no refresh listener has been set.
        com.raltetix.core.binding.ViewBindingAdapter.bindRefreshListener(this.refreshLayout, commentHandler);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        com.raltetix.core.binding.ViewBindingAdapter.bindLoadMoreListener(this.refreshLayout, replyHandler);
    }
  }
}
