/*
 * Binds a list layout that has no variables, and its single binding pass only sets refresh-layout
 * options. The pass turns pull-to-refresh off and load-more on, and it runs only after
 * invalidateAll.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CommonBindingAdapters;
import com.raltetix.modulehome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArticleListBinding extends RefreshListBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids cc and X8 fill slots 2 and 3. Together with slot 1 they go to the superclass as the
        // list's views.
        sViewsWithIds.put(R.id.cc, 2);
        sViewsWithIds.put(R.id.X8, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;

    public ArticleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ArticleListBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Zero observable fields, consistent with onFieldChange never reporting a change.
        super(bindingComponent, root, 0, (LinearLayout) objArr[3], (RecyclerView) objArr[2], (SmartRefreshLayout) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Bit 1 is the only dirty bit, and invalidateAll is the only place that sets it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Because only invalidateAll sets bit 1, these settings are reapplied on each full rebind
        // and at no other time.
        if ((dirty & 1) != 0) {
            CommonBindingAdapters.setRefreshEnabled(this.refreshLayout, false);
            CommonBindingAdapters.setLoadMoreEnabled(this.refreshLayout, true);
        }
    }
}
