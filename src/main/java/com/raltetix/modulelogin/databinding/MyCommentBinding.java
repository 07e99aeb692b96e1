/*
 * Binds a comment list screen to a CommentListViewModel and a RecyclerView adapter. Setting either
 * variable, or a change in the view model's comments LiveData, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings clears the bits and updates only what they cover. The comment
 * items decide whether the recycler or the empty view is shown, and they are passed with the
 * adapter to bindAdapterItems. The view model's refresh and load-more listeners are handed on to
 * the refresh layout.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CommentBindingAdapters;
import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.viewmodel.CommentListViewModel;
import com.raltetix.request.bean.MyCommentBean;
import com.raltetix.request.bean.MyCommentItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MyCommentBinding extends RefreshListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mRoot;

  @NonNull
  private final RecyclerView mRecyclerView;

  @NonNull
  private final LinearLayout mEmptyView;

  // 0x1: comments, 0x2: view model, 0x4: adapter, 0x8: initial binding
  private long mDirtyFlags = -1L;

  public MyCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, read by the private constructor as 0 root, 1 refresh layout, 2 recycler and 3
    // empty view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MyCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field: the comments LiveData, registered at slot 0.
    super(bindingComponent, root, 1
        , (SmartRefreshLayout) bindings[1]
        );
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mRecyclerView = (RecyclerView) bindings[2];
    this.mRecyclerView.setTag(null);
    this.mEmptyView = (LinearLayout) bindings[3];
    this.mEmptyView.setTag(null);
    this.mRefreshLayout.setTag(null);
    setRootTag(root);
    // Leaves only the initial bit 0x8; every mask tested in executeBindings (0xf, 0xb, 0x8, 0xa)
    // includes it, so the first pass binds everything.
    invalidateAll();
  }

  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
      // Bit 0x4 appears only in the 0xf mask, so a new adapter rebinds the items but does not
      // recompute visibility or listeners.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable CommentListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CommentListViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((RecyclerView.Adapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; any other id returns false and requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBean((MutableLiveData<MyCommentBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(MutableLiveData<MyCommentBean> Bean, int fieldId) {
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
    CommentListViewModel viewModel = this.mViewModel;
    RecyclerView.Adapter adapter = this.mAdapter;
    boolean hasItems = false;
    // 0xf covers every bit, so the comments are re-read and re-registered on any change, including
    // one that touches only the adapter.
    long listFlags = dirtyFlags & 0xfL;
    com.scwang.smartrefresh.layout.listener.OnRefreshListener viewModelRefreshListener;
    com.scwang.smartrefresh.layout.listener.OnLoadMoreListener viewModelLoadMoreListener;
    List<MyCommentItem> viewModelCommentItems;
    boolean isEmpty;

    if (listFlags != 0) {
        // Listeners are taken from the view model only when it or the initial bit changed;
        // otherwise they stay null, and the 0xa block that would apply them is skipped too.
        if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
            viewModelRefreshListener = viewModel.getRefreshListener();
            viewModelLoadMoreListener = viewModel.getLoadMoreListener();
        } else {
            viewModelRefreshListener = null;
            viewModelLoadMoreListener = null;
        }
        LiveData<MyCommentBean> viewModelComments;
        if (viewModel != null) {
            viewModelComments = viewModel.getComments();
        } else {
            viewModelComments = null;
        }
        updateLiveDataRegistration(0, viewModelComments);
        MyCommentBean comments;
        if (viewModelComments != null) {
            comments = viewModelComments.getValue();
        } else {
            comments = null;
        }
        if (comments != null) {
            viewModelCommentItems = comments.getItems();
        } else {
            viewModelCommentItems = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            int size;
            if (viewModelCommentItems != null) {
                size = viewModelCommentItems.size();
            } else {
                size = 0;
            }
            // Example: a null bean, a null list or an empty list gives size 0, so isEmpty is true
            // and hasItems false; three items give the reverse.
            isEmpty = size <= 0;
            if (size > 0) {
                hasItems = true;
            }
        } else {
            isEmpty = false;
        }
    } else {
        viewModelCommentItems = null;
        viewModelRefreshListener = null;
        viewModelLoadMoreListener = null;
        isEmpty = false;
    }
    // Mask 0xb leaves out the adapter bit because visibility depends only on the items.
    if ((dirtyFlags & 0xbL) != 0) {
        ViewBindingAdapter.bindVisible(this.mRecyclerView, hasItems);
        ViewBindingAdapter.bindVisible(this.mEmptyView, isEmpty);
    }
    if (listFlags != 0) {
        CommentBindingAdapters.bindAdapterItems(this.mRecyclerView, adapter, viewModelCommentItems, null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Footer and header are both initialised with true, once, on the initial pass.
        ViewBindingAdapter.bindInitFooter(this.mRefreshLayout, true);
        ViewBindingAdapter.bindInitHeader(this.mRefreshLayout, true);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        ViewBindingAdapter.bindLoadMoreListener(this.mRefreshLayout, viewModelLoadMoreListener);
        ViewBindingAdapter.bindRefreshListener(this.mRefreshLayout, viewModelRefreshListener);
    }
  }
}
