/*
 * Binds a pull-to-refresh list screen, where a SmartRefreshLayout wraps a RecyclerView and a
 * NewsListViewModel supplies the refresh and load-more listeners. setViewModel sets a dirty bit
 * and requests a rebind. executeBindings then reads both listeners from the view model and passes
 * them to the refresh layout, while header and footer setup runs only on a full rebind. setAdapter
 * stores its argument without marking anything dirty, and executeBindings never reads it.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RefreshRecyclerBinding extends RefreshListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three layout ids fill slots 2 to 4 of the 5-slot array; slots 0 and 1, the root
        // LinearLayout and the refresh layout, come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.G8, 2);
        sViewsWithIds.put(R.id.g6, 3);
        sViewsWithIds.put(R.id.bd, 4);
    }
    // views
    @NonNull
    private final LinearLayout container2;

    public RefreshRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the listeners are read as plain values, so a listener replaced
        // inside the view model reaches the layout only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.container2 = (android.widget.LinearLayout) bindings[0];
        this.container2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both masks, 0x4 and 0x5.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.raltetix.modulehome.viewmodel.NewsListViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.NewsListAdapter2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulehome.viewmodel.NewsListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter2 Adapter) {
        // Only stores the adapter; there is no dirty bit, no rebind request and no property-change
        // notification.
        this.adapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.NewsListViewModel viewModel = this.viewModel;
        OnLoadMoreListener viewModelLoadMoreListener = null;
        OnRefreshListener viewModelRefreshListener = null;

        // A null view model leaves both listeners null, and null is then passed to the refresh
        // layout.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.getRefreshListener();
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.getLoadMoreListener();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Header and footer are set up once per full rebind, not on each view-model
                // change.
                ViewBindingAdapter.bindInitFooter(this.refreshLayout, true);
                ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
        }
        // Runs on a view-model change or a full rebind, so the first pass binds listeners even
        // before any view model is set.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.bindLoadMoreListener(this.refreshLayout, viewModelLoadMoreListener);
            ViewBindingAdapter.bindRefreshListener(this.refreshLayout, viewModelRefreshListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
