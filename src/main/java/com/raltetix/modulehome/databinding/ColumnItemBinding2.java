/*
 * Binds a column entry's title text and divider from a ColumnItem and a nullable loading flag. The
 * flag picks the style: when true, the title uses size 17 and color O0 and the divider is visible;
 * when false or null, it uses size 15 and color V1 and the divider is hidden. The item supplies
 * only the title text. The two inputs refresh separately through dirty bit 1 for loading and 2 for
 * the item, with bit 4 forcing both.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltetix.core.binding.CommonBindingAdapters;
import com.raltetix.core.binding.TextStyleBindingAdapters;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.request.bean.ColumnItem;

public class ColumnItemBinding2 extends ColumnItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View divider;

    // dirty flag
    private  long dirtyFlags = -1L;

    public ColumnItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ColumnItemBinding2(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // No observable fields. The three views come from mapBindings slots 0 to 2 and are kept
        // here, not in the superclass.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) objArr[1];
        this.titleText.setTag(null);
        this.divider = (View) objArr[2];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setColumnItem(@Nullable ColumnItem columnItem) {
        // The notification uses BR.item, the id that setVariable maps to this setter.
        this.columnItem = columnItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean bool) {
        // Only the style and divider depend on this bit; the title text is left untouched.
        this.loading = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so a full refresh applies both the style and the text.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Unknown ids return false so the caller knows the variable was not applied.
        if (BR.loading == variableId) {
            setLoading((Boolean) obj);
        } else if (BR.item != variableId) {
            return false;
        } else {
            setColumnItem((ColumnItem) obj);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock so changes made during the pass are kept for the next
        // one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.loading;
        String name = null;
        ColumnItem columnItem = this.columnItem;
        boolean highlighted = false;
        long loadingDirty = dirty & 5;
        int textSize;
        int textColor;
        if (loadingDirty != 0) {
            // safeUnbox turns null into false, so an unset flag gets the size 15, color V1 style.
            highlighted = ViewDataBinding.safeUnbox(bool);
            if (loadingDirty != 0) {
                long flagged;
                long sizeFlag;
                if (highlighted) {
                    flagged = dirty | 16;
                    sizeFlag = 64;
                } else {
                    flagged = dirty | 8;
                    sizeFlag = 32;
                }
                dirty = flagged | sizeFlag;
            }
            // Example: setLoading(true) alone gives dirty 1, which sets size 17 and color O0 and
            // shows the divider. The title text is kept because dirty & 6 is 0.
            textSize = highlighted ? 17 : 15;
            textColor = ViewDataBinding.getColorFromResource(this.titleText, highlighted ? R.color.O0 : R.color.V1);
        } else {
            textSize = 0;
            textColor = 0;
        }
        long itemDirty = dirty & 6;
        // A null item with bit 2 or 4 set leaves name null, which clears the title text.
        if (itemDirty != 0 && columnItem != null) {
            name = columnItem.getName();
        }
        if ((dirty & 5) != 0) {
            TextStyleBindingAdapters.setTextColor(this.titleText, textColor);
            TextStyleBindingAdapters.setTextSize(this.titleText, textSize);
            CommonBindingAdapters.setVisible(this.divider, highlighted);
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, name);
        }
    }
}
