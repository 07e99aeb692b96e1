/*
 * Binds a SmartRefreshLayout wrapping a RecyclerView to two listeners. Each setter ORs its bit
 * into mDirtyFlags and requests a rebind; executeBindings clears the bits and passes the changed
 * listener to the refresh layout. The variable called refreshListener holds an OnLoadMoreListener
 * and goes to bindLoadMoreListener. The variable called itemListener holds an OnRefreshListener
 * and goes to bindRefreshListener. No observable fields are registered, so only the setters and
 * invalidateAll start a rebind.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecyclerRefreshBinding extends RefreshRecyclerBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The recycler view is put into slot 2 by its view id rather than by a binding tag.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  // views
  @NonNull
  private final LinearLayout mRoot;

  // 0x1: refreshListener, 0x2: itemListener, 0x4: initial binding
  private long mDirtyFlags = -1L;

  public RecyclerRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 local field count matches onFieldChange, which always returns false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mRefreshLayout.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x4, which both listener masks (0x5 and 0x6) include, so the first pass also
    // binds the current listeners, null ones included.
    invalidateAll();
  }

  @Override
  public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener RefreshListener) {
    this.mRefreshListener = RefreshListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.refreshListener);
    super.requestRebind();
  }
  @Override
  public void setItemListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener ItemListener) {
    this.mItemListener = ItemListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemListener);
    super.requestRebind();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.refreshListener == variableId) {
      setRefreshListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
    }
    else if (BR.itemListener == variableId) {
      setItemListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshListener = mRefreshListener;
    com.scwang.smartrefresh.layout.listener.OnRefreshListener itemListener = mItemListener;
    if ((dirtyFlags & 0x4L) != 0) {
        // On the initial pass the header is set up with true and the footer with false.
        ViewBindingAdapter.bindInitHeader(this.mRefreshLayout,  true);
        ViewBindingAdapter.bindInitFooter(this.mRefreshLayout,  false);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Mask 0x6 matches a new itemListener or the initial pass, and mask 0x5 below matches a
        // new refreshListener or the initial pass.
        ViewBindingAdapter.bindRefreshListener(this.mRefreshLayout,  itemListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ViewBindingAdapter.bindLoadMoreListener(this.mRefreshLayout,  refreshListener);
    }
  }
}
