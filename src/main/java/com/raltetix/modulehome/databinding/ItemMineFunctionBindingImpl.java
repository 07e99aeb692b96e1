/*
 * Shows or hides the divider from visibleLine and writes the VerticalMenu name into the function
 * TextView. Bit 0 is visibleLine, bit 1 is data and bit 2 is the full refresh set by
 * invalidateAll. executeBindings takes and clears the bits, then updates only the view whose bit
 * group is set. tvHint is located by id only and is never written here.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ItemMineFunctionBindingImpl extends ItemMineFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_hint has no bound expression, so it is mapped by id to slot 3 to let the base class
        // expose it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMineFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: 0 is the root layout, 1 is the function text, 2 is the divider line and 3
        // is the hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the bound views have their lookup tags cleared; tvHint is looked up by id and is
        // not in this list.
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemFunction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 0x5 and 0x6, so the line and the name are both
                // refreshed.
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
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.visibleLine == variableId) {
            setVisibleLine((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.raltetix.request.bean.VerticalMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleLine(@Nullable java.lang.Boolean VisibleLine) {
        this.mVisibleLine = VisibleLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleLine);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.raltetix.request.bean.VerticalMenu Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
            // The flags are cleared under the lock so that setters called meanwhile schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleLine = mVisibleLine;
        com.raltetix.request.bean.VerticalMenu data = mData;
        boolean visibleLineBoolean = false;
        java.lang.String dataName = null;

        // Mask 0x5 covers visibleLine or a full refresh. safeUnbox turns null into false, so
        // before the flag is set the line gets visible(false).
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(visibleLine)
            visibleLineBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visibleLine);
        }
        // Mask 0x6 covers data or a full refresh. Null data leaves dataName null, and null is what
        // gets passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.line, visibleLineBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFunction, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibleLine
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
