/*
 * Binds a list screen's header and refresh container. Taps on two ImageViews go to a
 * VerificationListActivity.VerificationListClickHandler, and a SmartRefreshLayout gets its header
 * and footer initialised once. A tap reaches onViewClick through its ViewClickListener id, and the
 * handler is read at that moment, so changing the handler needs no view update. mDirtyFlags uses
 * 0x2 for a new handler and 0x4 for a full rebind, and executeBindings acts only on 0x4.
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

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.VerificationListActivity;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.VerificationViewModel2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VerificationListBinding2 extends VerificationListBinding implements com.raltetix.modulehome.generated.callback.ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views are found by id rather than binding tag: listTitle goes to index 4 and
        // listRecycler to index 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listTitle, 4);
        sViewsWithIds.put(R.id.listRecycler, 5);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.ImageView leftIconView;

    @NonNull
    private final android.widget.ImageView rightIconView;

    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    public VerificationListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root LinearLayout, 1 and 2 the left and right ImageViews, 3 the
        // SmartRefreshLayout, 4 the title and 5 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VerificationListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked; the superclass keeps the RecyclerView,
        // SmartRefreshLayout and title TextView in its own fields.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIconView = (ImageView) bindings[1];
        this.leftIconView.setTag(null);
        this.rightIconView = (ImageView) bindings[2];
        this.rightIconView.setTag(null);
        // refreshLayout is the superclass field set by super, read back here to clear its binding
        // tag.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ViewClickListener(this, 2);
        firstClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable VerificationListActivity.VerificationListClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // This bit appears in no mask of executeBindings, so the rebind pass does nothing for
            // it; taps pick up the new handler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VerificationViewModel2 viewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads the view model.
        this.viewModel = viewModel;
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        VerificationListActivity.VerificationListClickHandler handler = this.handler;



        // Id 1 is the left icon and calls close; id 2 is the right icon and calls openSearch. With
        // no handler set, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (((handler) != (null)));
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.close();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (((handler) != (null)));
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.openSearch();
                }
                break;
            }
        }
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
        // For either id, a value of the wrong type throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((VerificationViewModel2) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((VerificationListActivity.VerificationListClickHandler) variable);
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

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs on the first pass after construction and after any invalidateAll: it attaches
            // both listeners and initialises the refresh layout's footer and header with true.
            this.leftIconView.setOnClickListener(firstClickListener);
            this.rightIconView.setOnClickListener(secondClickListener);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitFooter(this.refreshLayout, true);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
        }
    }
}
