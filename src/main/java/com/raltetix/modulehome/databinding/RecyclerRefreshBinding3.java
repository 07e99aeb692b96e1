/*
 * Binds the refresh-list layout to a SmartRefreshLayout. The setters store a load-more listener
 * (itemAdapter) and a refresh listener (itemViewModel), which go to ViewBindingAdapter on the next
 * binding pass, and a full refresh also initialises the layout's header and footer. Each setter
 * sets one bit in mDirtyFlags under the object lock, and executeBindings takes and clears those
 * bits, running only the calls whose masks match. No observable fields are tracked, so only the
 * setters and invalidateAll trigger passes.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class RecyclerRefreshBinding3 extends RecyclerRefreshBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The recycler view is located by its id into slot 2 of the bindings array rather than by
        // a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public RecyclerRefreshBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 the SmartRefreshLayout and
        // 2 the RecyclerView found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerRefreshBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The recycler view, found by id, is left untouched here.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and lies in every mask of executeBindings.
                // invalidateAll replaces the flags rather than adding to them.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller this layout has no such variable.
        if (BR.itemAdapter == variableId) {
            setItemAdapter((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (BR.itemViewModel == variableId) {
            setItemViewModel((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemAdapter(@androidx.annotation.Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener ItemAdapter) {
        this.itemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemAdapter);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(@androidx.annotation.Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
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
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener itemAdapter = this.itemAdapter;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener itemViewModel = this.itemViewModel;
        // Header and footer setup runs only on a full refresh, so it happens on the first pass and
        // after invalidateAll, not when a listener changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.raltetix.core.binding.ViewBindingAdapter.bindInitFooter(this.refreshLayout, true);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
        }
        // Example: setItemAdapter sets 0x1. Since 0x1 & 0x4 is 0, 0x1 & 0x5 is 1 and 0x1 & 0x6 is
        // 0, only the load-more listener is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            com.raltetix.core.binding.ViewBindingAdapter.bindLoadMoreListener(this.refreshLayout, itemAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.raltetix.core.binding.ViewBindingAdapter.bindRefreshListener(this.refreshLayout, itemViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAdapter
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
