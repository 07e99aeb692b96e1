/*
 * Concrete binding for a layout whose root is a LinearLayout holding two RecyclerViews and which
 * has no binding expressions. The constructor maps the inflated tree into three slots: 0 for the
 * root and 1 and 2 for the lists with ids firstList and secondList. It then hands the lists to the
 * abstract parent and marks everything dirty. mDirtyFlags records pending work. invalidateAll sets
 * it and asks for a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings
 * clears it without touching any view.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.base.BaseViewModel;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class TwoListBindingImpl extends TwoListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids and their slots in the mapped bindings array
    static {
        sViewsWithIds.put(R.id.firstList, 1);
        sViewsWithIds.put(R.id.secondList, 2);
    }
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    public TwoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 for the root and the two indexes registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TwoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. The two casts throw if the firstList or secondList
        // view is not a RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that the root view carried from the layout, once the mapping no longer
        // needs it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. executeBindings does no view work for any bit, so it then
                // simply resets the flags to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.raltetix.core.base.BaseViewModel Data) {
        // Only the field is stored; no dirty bit is set and no rebind is requested.
        this.data = Data;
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
