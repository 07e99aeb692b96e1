/*
 * Binds a layout that holds a web view inside a container, and has no variables or observed data
 * to bind. The constructor maps three tagged views, hands the container and web view to the parent
 * binding, keeps the root layout, and marks itself dirty so a first rebind runs. executeBindings
 * only clears that dirty flag.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.webview.DefineWebView;
import com.raltetix.modulehome.R;

public class ArticleWebBinding extends WebViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.web_container, 2);
    }


    public ArticleWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings scans the view tree and fills a three-slot array: slot 0 is the root, slot 1
        // the web view and slot 2 its container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction or invalidateAll until executeBindings has
        // cleared the flag.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ArticleWebBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes the container from slot 2 before the web view from slot 1, so the
        // argument order differs from the slot numbers.
        super(bindingComponent, view, 0, (LinearLayout) bindings[2], (DefineWebView) bindings[1]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
