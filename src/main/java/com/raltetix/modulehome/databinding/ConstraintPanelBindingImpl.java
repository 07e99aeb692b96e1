/*
 * Binds a page layout whose only tracked view is its ConstraintLayout root, and exposes one
 * PlaceholderViewModel variable through PageBinding. Construction maps the root, clears its tag,
 * tags it as the root and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind.
 * executeBindings only resets that bit, because no view reads the model. As a result,
 * hasPendingBindings is true only between an invalidation and the next binding pass.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.viewmodel.PlaceholderViewModel;

public class ConstraintPanelBindingImpl extends PageBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ConstraintPanelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot holds the root; with both tables null, no other view is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ConstraintPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag that mapBindings relied on to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public void setPageViewModel(@androidx.annotation.Nullable PlaceholderViewModel placeholderViewModel) {
        this.mPageViewModel = placeholderViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows it is not part of this layout.
        if (BR.viewModel == variableId) {
            setPageViewModel((PlaceholderViewModel) variable);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
