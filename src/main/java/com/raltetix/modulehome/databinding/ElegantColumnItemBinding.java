/*
 * Binds an ElegantColumnBean and a selected flag onto a one-line column item. The bean's display
 * name becomes the text of mNameView, and the flag picks between the selected and normal text
 * colours. The two setters mark their own bit in mDirtyFlags and request a rebind. executeBindings
 * reads and clears the bits under the lock and then updates only the text, only the colour, or
 * both. Nothing observable is watched, so a change inside the bean shows only after setColumn is
 * called again or invalidateAll runs.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.binding.TextViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.request.bean.ElegantColumnBean;

public class ElegantColumnItemBinding extends ColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is selected, bit 2 the column and bit 4 a full rebind.
     */
    private long mDirtyFlags;

    @NonNull
    private final TextView mNameView;

    @NonNull
    private final LinearLayout mRootLayout;

    public ElegantColumnItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // No views are looked up by id. The array has two slots: the root and mNameView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // com.raltetix.modulehome.databinding.ColumnBinding
    public void setColumn(@Nullable ElegantColumnBean elegantColumnBean) {
        this.column = elegantColumnBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override // com.raltetix.modulehome.databinding.ColumnBinding
    public void setSelected(@Nullable Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 falls in both masks used by executeBindings (4 & 5 and 4 & 6 are
            // non-zero), so colour and text are both set.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean z = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) obj);
        } else if (BR.data == variableId) {
            setColumn((ElegantColumnBean) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override // com.raltetix.modulehome.databinding.ColumnBinding, androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int color;
        long dirtyFlags;
        boolean isSelected;
        long updatedFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.selected;
        ElegantColumnBean elegantColumnBean = this.column;
        int textColor = 0;
        String str = null;
        // The mask 5 keeps the selected bit and the full bit.
        long selectedFlags = 5 & dirtyFlags;
        if (selectedFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag gives the normal colour.
            isSelected = ViewDataBinding.safeUnbox(bool);
            if (selectedFlags != 0) {
                if (isSelected) {
                    updatedFlags = dirtyFlags | 16;
                } else {
                    updatedFlags = dirtyFlags | 8;
                }
                dirtyFlags = updatedFlags;
            }
            if (isSelected) {
                color = ViewDataBinding.getColorFromResource(this.mNameView, R.color.textSelected);
            } else {
                color = ViewDataBinding.getColorFromResource(this.mNameView, R.color.textNormal);
            }
            textColor = color;
        } else {
            isSelected = false;
        }
        // The mask 6 keeps the column bit and the full bit. Example: setSelected(true) alone
        // leaves the flags at 1, and 1 & 6 is 0, so the text is skipped and only the colour branch
        // at the end runs.
        long columnFlags = dirtyFlags & 6;
        if (columnFlags != 0) {
            if (elegantColumnBean != null) {
                // A null bean leaves the text null, which clears the name.
                str = elegantColumnBean.getDisplayName();
            }
            if ((dirtyFlags & 5) != 0) {
                // Even inside this branch, the colour is applied only when a selected or full bit
                // is set, because textColor was computed only in that case.
                TextViewBindingAdapter.bindTextColor(this.mNameView, textColor);
            }
            if (columnFlags != 0) {
                // The full package name is needed because the import above already uses the simple
                // name TextViewBindingAdapter for the core adapter.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, str);
                return;
            }
            return;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.bindTextColor(this.mNameView, textColor);
        }
    }

    private ElegantColumnItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // All bits stay set until invalidateAll below replaces them with the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameView = (TextView) bindings[1];
        this.mNameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
