/*
 * Binds a list screen whose root RelativeLayout holds a SmartRefreshLayout, a RecyclerView and a
 * LinearLayout, filling the parent's fields with the last three. The constructor maps views into a
 * four-slot array and marks everything dirty. A later executeBindings pass consumes that dirty bit
 * once and sets up the refresh layout's header and footer. Nothing re-runs after that unless
 * invalidateAll is called again.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshListBinding7 extends RefreshListFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so hasPendingBindings reports true before the first pass; executeBindings tests
   * only bit 0x1.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final RelativeLayout rootLayout;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 are found by id; slot 0 is the root and slot 1 the refresh layout.
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  public RefreshListBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }

  private RefreshListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tags left on the root and the refresh layout once they are mapped.
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing; no binding here reads a variable.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so an invalidateAll that arrives mid-pass sets the flag
      // again for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs only on passes where bit 0x1 was set: the first pass and each pass after
      // invalidateAll.
      ViewBindingAdapter.bindInitFooter(refreshLayout, true);
      ViewBindingAdapter.bindInitHeader(refreshLayout, true);
    }
  }
}
