/*
 * Binds a layout whose only tracked view is its ConstraintLayout root, and exposes one
 * BlankViewModel2 variable through SearchHeaderBinding. The public constructor maps the root into
 * a one-slot array. The private constructor clears the root's tag, tags it as the root and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings only clears that
 * bit because no view reads the model, so hasPendingBindings reports true only until that pass
 * runs.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.viewmodel.BlankViewModel2;

public class ConstraintItemBindingImpl extends SearchHeaderBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ConstraintItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot is mapped because the root is the only view tracked; with both lookup tables
        // null, nothing is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ConstraintItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root, before the root tag is
        // set.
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
    public void setHeaderViewModel(@androidx.annotation.Nullable BlankViewModel2 headerViewModel) {
        this.mHeaderViewModel = headerViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setHeaderViewModel((BlankViewModel2) variable);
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
