/*
 * Binds one hot-search row: an item's words go to one text view, and the row's position plus one
 * chooses the background of the other view through HomeBindingAdapters. Setters set a bit and
 * request a rebind. executeBindings then runs only the step whose input changed, or both steps on
 * a full pass. Nothing is observed, so onFieldChange always returns false.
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

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.binding.HomeBindingAdapters;
import com.raltetix.request.bean.HotSearchItem;

public class HotSearchItemBinding extends HotSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mRootLayout;

    @NonNull
    private final TextView mWordsView;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        // All three views are found by binding tag, so no id table is needed.
        sViewsWithIds = null;
    }

    public HotSearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HotSearchItemBinding(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Zero observable fields, since the row takes only plain values.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // The -1 is narrowed to 0x4, the all-bit, by invalidateAll below; that bit alone runs both
        // steps.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mWordsView = (android.widget.TextView) bindings[2];
        this.mWordsView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // 刷新绑定表达式
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.itemIndex == variableId) {
            setItemIndex((java.lang.Integer) variable);
        } else if (BR.hotSearchItem == variableId) {
            setHotSearchItem((com.raltetix.request.bean.HotSearchItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHotSearchItem(@Nullable com.raltetix.request.bean.HotSearchItem HotSearchItem) {
        // Bit 0x2 re-runs only the words step.
        this.hotSearchItem = HotSearchItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hotSearchItem);
        super.requestRebind();
    }

    @Override
    public void setItemIndex(@Nullable java.lang.Integer ItemIndex) {
        // Bit 0x1 re-runs only the background step.
        this.itemIndex = ItemIndex;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemIndex);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter called during binding marks the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotSearchItemGetWords1 = null;
        java.lang.Integer itemIndex = this.itemIndex;
        HotSearchItem hotSearchItem = this.hotSearchItem;

        int itemIndex0 = 0;
        // 0x5 is the all-bit or the index bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // read (itemIndex ?: 0) + 1
            int itemIndexAdd1Idx = ViewDataBinding.safeUnbox(itemIndex) + 1;
            // Boxing and unboxing again leaves the value unchanged: a null index gives 1, index 0
            // gives 1 and index 4 gives 5. Integer.MAX_VALUE would wrap to Integer.MIN_VALUE.
            java.lang.Integer itemIndexAdd1 = java.lang.Integer.valueOf(itemIndexAdd1Idx);
            itemIndex0 = ViewDataBinding.safeUnbox(itemIndexAdd1);
        }
        // A null item leaves the words null, so the words view is cleared instead of keeping the
        // previous text.
        if ((dirtyFlags & 0x6L) != 0 && hotSearchItem != null) {
            // read hotSearchItem.getWords()
            hotSearchItemGetWords1 = hotSearchItem.getWords();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mWordsView, hotSearchItemGetWords1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            HomeBindingAdapters.setHotSearchBackground(this.textView, itemIndex0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): itemIndex
        flag 1 (0x2L): hotSearchItem
        flag 2 (0x4L): null
    flag mapping end*/
}
