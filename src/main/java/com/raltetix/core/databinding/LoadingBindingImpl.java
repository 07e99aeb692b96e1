/*
 * Implements the loading binding by mapping the layout's root and two id-bearing views into an
 * array and handing the message and spinner views to the parent. Pending work is tracked in a
 * single dirty-flag field. Setting vm or globalVm only stores the reference, and executeBindings
 * writes nothing to the views, so a rebind just clears the flags.
 */
package com.raltetix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.BR;
import com.raltetix.core.R;
import com.raltetix.core.base.BaseViewModel;

import com.raltetix.core.viewmodel.GlobalViewModel;

public class LoadingBindingImpl extends LoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slot 0 is the root, 1 the spinner image
        // and 2 the message text. The 3 passed to mapBindings below is that array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerImageView, 1);
        sViewsWithIds.put(R.id.message, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag this class sets; any nonzero value makes hasPendingBindings
                // report true until executeBindings resets the field to zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller knows the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((BaseViewModel) variable);
        }
        else if (BR.globalVM == variableId) {
            setGlobalVm((GlobalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlobalVm(@Nullable GlobalViewModel GlobalVM) {
        this.globalVm = GlobalVM;
    }

    @Override
    public void setVm(@Nullable BaseViewModel Vm) {
        // Only the field changes here: no dirty bit is set and no rebind is requested.
        this.vm = Vm;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
