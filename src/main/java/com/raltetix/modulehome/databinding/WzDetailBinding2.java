/*
 * Concrete binding for a detail layout with two clickable views, a RecyclerView and a
 * SmartRefreshLayout. Each setter stores its variable, sets one bit in mDirtyFlags and requests a
 * rebind; executeBindings then takes and clears the bits under a lock and runs only the work those
 * bits select. Clicks on the image and the text go through ViewClickListener instances with source
 * ids 1 and 2, which call back into onViewClick. That method reads clickHandler at click time, so
 * changing the handler needs no view update. setViewModel only stores the reference.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.BindingAdapters;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.WZDetailActivity;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.WzDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WzDetailBinding2 extends WzDetailBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; the RecyclerView goes into slot 4 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;

    public WzDetailBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a five-slot array: slots 0 to 3 from tagged views in the layout and
        // slot 4 from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private WzDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(component, root, 0
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        // Marks the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        this.mCallback3 = new ViewClickListener(this, 2);
        this.mCallback2 = new ViewClickListener(this, 1);
        // Invalidate
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x10 alone selects every branch in executeBindings, so
            // any other pending bits add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout doesn't declare, so the caller can tell the variable
        // wasn't applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WzDetailViewModel) variable);
        } else if (BR.loadMoreListener == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((WZDetailActivity.CommentActions) variable);
        } else if (BR.refreshListener == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable WZDetailActivity.CommentActions ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x4 is tested by no branch in executeBindings; clicks read the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.loadMoreListener = LoadMoreListener;
        synchronized (this) {
            // Bit 0x2 is matched by the 0x12 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadMoreListener);
        super.requestRebind();
    }

    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        this.refreshListener = RefreshListener;
        synchronized (this) {
            // Bit 0x8 is matched by the 0x18 mask in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WzDetailViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind; executeBindings doesn't read the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a setter running after this point marks
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.loadMoreListener;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.refreshListener;

        // Click listeners and enabling refresh and load-more happen only on a full bind, because
        // nothing else changes them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            BindingAdapters.enableLoadMore(this.refreshLayout, true);
            BindingAdapters.enableRefresh(this.refreshLayout, true);
        }
        // 0x18 is 0x10 or 0x8. Example: setRefreshListener sets 0x8; 0x8 & 0x18 = 0x8, so the
        // refresh listener is rebound, while 0x8 & 0x12 = 0 skips the load-more branch.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindOnRefreshListener(this.refreshLayout, refreshListener);
        }
        // 0x12 is the full-bind bit or the load-more bit; a null listener is passed through as is.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindOnLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        boolean clickHandlerJavaLangObjectNull = false;
        WZDetailActivity.CommentActions clickHandler = this.clickHandler;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        switch (sourceId) {
            // Source id 1 comes from mCallback2, attached to the image view.
            case 1: {
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.finishPage();
                }
                break;
            }
            // Source id 2 comes from mCallback3, attached to the text view.
            case 2: {
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.showCommentDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
