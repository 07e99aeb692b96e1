/*
 * Binds a point-mall screen that has a pull-to-refresh container. Three variables (refresh
 * handler, load-more handler, click listener) are wired to views, and two views forward clicks to
 * the listener. Setters OR a bit into mDirtyFlags and request a rebind, and executeBindings takes
 * and clears the bits under the lock and reattaches only what changed, with 0x10 meaning
 * everything. No observable field is registered, so setters and invalidateAll are the only sources
 * of change. The view model is stored but read by no binding here.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.PointMallActivity;
import com.raltetix.modulelogin.viewmodel.PointViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointMallBindingImpl extends PointMallBinding implements com.raltetix.modulelogin.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps cl_title and recycler_view to slots 4 and 5 of the bindings array; slots 0 to 3 come
     * from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Id 1: a click on backButton reaches listener.close() through handleClick.
     */
    @Nullable
    private final View.OnClickListener onAdapterClickListener;
    /**
     * Id 2: a click on titleView reaches listener.openOrders().
     */
    @Nullable
    private final View.OnClickListener onTitleClickListener;
    @NonNull
    private final ConstraintLayout rootLayout9;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final TextView titleView;

    /* dirty bits:
        0x2L: refreshHandler
        0x4L: listener
        0x8L: loadMoreHandler
        0x10L: full rebind
    */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_title, 4);
        sparseIntArray.put(R.id.recycler_view, 5);
    }

    public PointMallBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // 6 is the bindings array size, covering indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PointMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
        );
        // Replaced at the end of the constructor by invalidateAll, leaving only 0x10.
        this.mDirtyFlags = -1L;
        this.rootLayout9 = (ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onAdapterClickListener = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 1);
        this.onTitleClickListener = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 2);
        // The first pass attaches the click listeners and sets up the refresh layout's header and
        // footer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks 0x18 and 0x12 and gates the header, footer and click
                // setup, so this bit alone reruns every step.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any of the four bits, including 0x4, which by itself leads to no view work.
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
            setViewModel((PointViewModel) variable);
        }
        else if (BR.refreshHandler == variableId) {
            setRefreshHandler((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((PointMallActivity.ClickHandler) variable);
        }
        else if (BR.loadMoreHandler == variableId) {
            setLoadMoreHandler((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else {
            // Ids not used by this layout return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PointViewModel ViewModel) {
        // No dirty bit and no rebind request here; executeBindings never reads viewModel, so
        // setting it changes no view.
        this.viewModel = ViewModel;
    }

    @Override
    public void setRefreshHandler(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener RefreshHandler) {
        this.refreshHandler = RefreshHandler;
        synchronized(this) {
            // 0x2 falls in mask 0x12, so the next pass calls bindLoadMoreListener with this value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refreshHandler);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable PointMallActivity.ClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x4 is in neither mask, so no view is touched; handleClick reads listener at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLoadMoreHandler(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener LoadMoreHandler) {
        this.loadMoreHandler = LoadMoreHandler;
        synchronized(this) {
            // 0x8 falls in mask 0x18, so the next pass calls bindRefreshListener with this value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadMoreHandler);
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
            // Taking and clearing the bits together under the lock means changes arriving during
            // this pass set fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        // Read once, so both refresh-listener calls in this pass see the same values.
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshHandler = this.refreshHandler;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener loadMoreHandler = this.loadMoreHandler;

        if ((dirtyFlags & 0x10L) != 0) {

            this.backButton.setOnClickListener(onAdapterClickListener);
            this.titleView.setOnClickListener(onTitleClickListener);
            // Runs only on a full rebind, passing true for the header and false for the footer to
            // the shared adapter.
            ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
            ViewBindingAdapter.bindInitFooter(this.refreshLayout, false);
        }
        // Example: setLoadMoreHandler alone leaves dirtyFlags at 0x8; 0x8 & 0x18 is nonzero and
        // 0x8 & 0x12 is zero, so only bindRefreshListener runs.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.bindRefreshListener(this.refreshLayout, loadMoreHandler);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingAdapter.bindLoadMoreListener(this.refreshLayout, refreshHandler);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg) {

        // Ids match the ViewClickCallback instances made in the constructor; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                PointMallActivity.ClickHandler listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // A click with no listener set does nothing.
                if (listenerJavaLangObjectNull) {




                    listener.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                PointMallActivity.ClickHandler listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.openOrders();
                }
                break;
            }
        }
    }
}
