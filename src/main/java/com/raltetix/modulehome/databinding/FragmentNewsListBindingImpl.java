/*
 * Binds the news list fragment's refresh layout to its view model using a three-bit dirty mask.
 * setVm sets bit 0x1, and a full invalidation sets bit 0x4. executeBindings then reads the refresh
 * and load-more listeners from the view model and installs them on the SmartRefreshLayout. Header
 * and footer are switched on only during a full invalidation. No LiveData is observed, so no
 * rebind comes from a value change in the view model.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is placed explicitly in slot
        // 2 of the bindings array.
        sViewsWithIds.put(R.id.rv_newsList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root LinearLayout (slot 0), the SmartRefreshLayout (slot
        // 1) and the RecyclerView (slot 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots exist. This matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks in executeBindings, so a full invalidation
                // installs the header, the footer and both listeners.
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
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.NewsListViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.NewsListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.NewsListViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x1 matches only the 0x5 checks, so a new view model replaces the listeners but
        // leaves the header and footer as they are.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so a setVm that runs during the bind is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.NewsListViewModel vm = mVm;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener vmRefreshListener = null;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener vmLoadMoreListener = null;

        // Runs on a vm change or a full invalidation. If vm is null, both listeners stay null and
        // null is passed to the adapters below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm.refreshListener
                    vmRefreshListener = vm.getRefreshListener();
                    // read vm.loadMoreListener
                    vmLoadMoreListener = vm.getLoadMoreListener();
                }
        }
        // The header and footer flags are constant, so they are applied only when the whole
        // binding is invalidated.
        if ((dirtyFlags & 0x4L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.setFooter(this.smartRefreshLayout, true);
            com.raltetix.core.binding.CommonBindingAdapter.setHeader(this.smartRefreshLayout, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.setLoadMoreListener(this.smartRefreshLayout, vmLoadMoreListener);
            com.raltetix.core.binding.CommonBindingAdapter.setRefreshListener(this.smartRefreshLayout, vmRefreshListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
