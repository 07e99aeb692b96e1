/*
 * Binds a category row: its name text and an expanded state that switches the name's size and
 * color and the divider's visibility. setExpanded and setCategory each set one dirty bit and
 * request a rebind. executeBindings then updates only the views tied to the bits it snapshots. No
 * fields are observed, so changes reach the views only through these setters or invalidateAll.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.binding.TextViewBindingAdapter;
import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class CategoryItemBinding2 extends CategoriesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id; all three slots from mapBindings come from binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.view.View dividerView;

    public CategoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 satisfies both masks, 0x5 and 0x6, so one full pass updates every view.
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
        if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            // BR.item routes to setCategory; unknown ids return false.
            setCategory((com.raltetix.request.bean.CategoriesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable com.raltetix.request.bean.CategoriesBean Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.expanded;
        java.lang.String categoryCategoryName = null;
        com.raltetix.request.bean.CategoriesBean category = this.category;
        boolean expanded0 = false;
        int expandedInt160;
        int categoryCategoryName0;

        // A null expanded unboxes to false. Example: true gives text size 18, color
        // primary_text_dark and divider visibility true; false gives 16, primary_text_light and
        // divider visibility false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read expanded
            expanded0 = safeUnbox(expanded);
            if ((dirtyFlags & 0x5L) != 0) {
                // Bits 0x8 to 0x40 only note which branch was taken; no later check reads them.
                if(expanded0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read expanded ? 18 : 16
            expandedInt160 = (expanded0) ? (18) : (16);
            // Holds the color int resolved through nameView's resources, which is passed to
            // bindTextColor below.
            categoryCategoryName0 = getColorFromResource(this.nameView, (expanded0) ? (R.color.primary_text_dark) : (R.color.primary_text_light));
        }
        else {
            // These placeholder zeros are never applied, because the views are updated under the
            // same 0x5 mask that skipped this branch.
            expandedInt160 = 0;
            categoryCategoryName0 = 0;
        }
        // A null category leaves the name null, so the text is set to null.
        if ((dirtyFlags & 0x6L) != 0 && category != null) {
            // read category.categoryName
            categoryCategoryName = category.getCategoryName();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.bindTextColor(this.nameView, categoryCategoryName0);
            TextViewBindingAdapter.bindTextSize(this.nameView, expandedInt160);
            ViewBindingAdapter.bindVisible(this.dividerView, expanded0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, categoryCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): category
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): expanded is false
        flag 4 (0x10L): expanded is true
        flag 5 (0x20L): expanded is false
        flag 6 (0x40L): expanded is true
    flag mapping end*/
}
