/*
 * Binds a pull-to-refresh list layout. A view model's loading LiveData is passed to the refresh
 * layout's header adapter, and refresh and load-more listeners are passed to the same layout.
 * Setters and the LiveData callback set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits under the lock and calls only the adapters whose bits are set,
 * setting up the footer only on a full rebind.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.viewmodel.WzArticleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshListBinding2 extends RefreshListBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // Bit 0: loading LiveData, bits 1-3: variables, bit 4: rebind everything.
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no expression, so it takes slot 1 of the two-entry
        // bindings array, while slot 0 is the root refresh layout.
        sViewsWithIds.put(com.raltetix.modulehome.R.id.recycler_view, 1);
    }
    
    public RefreshListBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, RefreshListBinding2.sIncludes, RefreshListBinding2.sViewsWithIds));
    }
    
    private RefreshListBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observed LiveData slot. Only the refresh layout is bound here, so only its tag needs
        // clearing.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        this.refreshLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    private boolean onChangeLoading(final androidx.lifecycle.MutableLiveData<Boolean> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 is in the 0x13 mask only, so a loading change re-reads the value for the
                // header without touching the listeners.
                RefreshListBinding2.this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setLoadMoreHandler(@Nullable final com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreHandler) {
        this.loadMoreHandler = LoadMoreHandler;
        synchronized (this) {
            // Bit 0x4 is in the 0x14 mask only, so setting this handler rebinds just the load-more
            // listener.
            RefreshListBinding2.this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.loadMoreHandler);
        super.requestRebind();
    }
    
    @Override
    public void setRefreshHandler(@Nullable final com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshHandler) {
        this.refreshHandler = RefreshHandler;
        synchronized (this) {
            // Bit 0x8 is in the 0x18 mask only, so only the refresh listener is rebound.
            RefreshListBinding2.this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.refreshHandler);
        super.requestRebind();
    }
    
    @Override
    public void setListViewModel(@Nullable final WzArticleViewModel ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized (this) {
            // Bit 0x2 is in the 0x13 mask, so a new view model re-registers the loading LiveData
            // in slot 0.
            RefreshListBinding2.this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which every mask below includes, so this pass binds the header, the
            // footer and both listeners.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (BR.viewModel == n) {
            this.setListViewModel((WzArticleViewModel) o);
        }
        else if (BR.loadMoreHandler == n) {
            this.setLoadMoreHandler((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) o);
        }
        else if (BR.refreshHandler == n) {
            this.setRefreshHandler((com.scwang.smartrefresh.layout.listener.OnRefreshListener) o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // Slot 0 matches the updateLiveDataRegistration call in executeBindings; any other
                // slot is unhandled.
                return this.onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) o, n2);
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WzArticleViewModel listViewModel = this.listViewModel;
        final com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreHandler = this.loadMoreHandler;
        final com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHandler = this.refreshHandler;
        boolean loading2 = false;
        final long n10 = mDirtyFlags & 0x13L;
        if (n10 != 0L) {
            LiveData loading = null;
            if (listViewModel != null) {
                loading = listViewModel.getLoading();
            }
            // With no view model, null is registered, which drops any earlier observer in slot 0.
            this.updateLiveDataRegistration(0, loading);
            // safeUnbox maps a null LiveData value to false, so the header gets false until
            // loading holds true.
            loading2 = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
        }
        final long n12 = mDirtyFlags & 0x14L;
        final long n13 = mDirtyFlags & 0x18L;
        if (n10 != 0L) {
            ViewBindingAdapter.bindInitHeader(this.refreshLayout, loading2);
        }
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            // Reached only through the full-rebind bit, and the value passed is always true.
            ViewBindingAdapter.bindInitFooter(this.refreshLayout, true);
        }
        if (n13 != 0x0L) {
            ViewBindingAdapter.bindRefreshListener(this.refreshLayout, refreshHandler);
        }
        if (n12 != 0x0L) {
            ViewBindingAdapter.bindLoadMoreListener(this.refreshLayout, loadMoreHandler);
        }
    }
}
