/*
 * Binds one column entry to a row holding a ConstraintLayout root, a TextView and a plain View.
 * setData and setIsFocused store their value, set a dirty bit and request a rebind.
 * executeBindings then takes the pending bits under the lock. For the bits that are set, it writes
 * the column name, a focus-dependent text size and color, and the visibility of the second view.
 * Bit 0x4 comes from invalidateAll and forces every view to be written.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ItemColumnBindingImpl extends ItemColumnBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings finds the three views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the
        // TextView and slot 2 the View, which is the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to, so no field listeners
        // are registered.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, so the view's tag is free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is fine because 0x4 already lies inside both masks
                // (0x5 and 0x6) used in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a setter or invalidateAll means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was not applied.
        if (BR.isFocused == variableId) {
            setIsFocused((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.raltetix.request.bean.ColumnItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFocused(@Nullable java.lang.Boolean IsFocused) {
        this.mIsFocused = IsFocused;
        synchronized(this) {
            // Bit 0x1 marks only the focus-driven writes (color, size, visibility) as stale, and
            // leaves the name text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFocused);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.raltetix.request.bean.ColumnItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks only the name text as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFocused = mIsFocused;
        java.lang.String dataName = null;
        int boolBoldItem0 = 0;
        boolean dataIsFocused = false;
        int colorBlackColorSecondColor = 0;
        com.raltetix.request.bean.ColumnItem data = mData;

        // Example: setIsFocused(true) leaves flags 0x1, and 0x1 & 0x5 is non-zero, so the text
        // becomes size 18 with the color_222222 resource and the View is shown. A null Boolean is
        // unboxed to false, which gives size 16, color_999999 and a hidden View.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read isFocused
                    dataIsFocused = ViewDataBinding.safeUnbox(isFocused);
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIsFocused) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read isFocused ? 18 : 16
                boolBoldItem0 = ((dataIsFocused) ? (18) : (16));
                // read isFocused ? @color/color_222222 : @color/color_999999
                colorBlackColorSecondColor = ((dataIsFocused) ? (getColorFromResource(mboundView1, R.color.color_222222)) : (getColorFromResource(mboundView1, R.color.color_999999)));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // When data is null, dataName stays null and the TextView is given null text.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        // Only runs when focus or a full refresh is pending, so changing just the data does not
        // recompute colors.
        if ((dirtyFlags & 0x5L) != 0) {

            com.raltetix.core.binding.TextViewBindingAdapter.setTextColor(this.mboundView1, colorBlackColorSecondColor);
            com.raltetix.core.binding.TextViewBindingAdapter.setTextSize(this.mboundView1, boolBoldItem0);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView2, dataIsFocused);
        }
        // The name is written only for bit 0x2 or a full refresh. For example, flags 0x1 & 0x6 ==
        // 0, so a focus change keeps the current text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
