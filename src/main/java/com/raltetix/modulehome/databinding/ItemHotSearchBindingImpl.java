/*
 * Fills a hot-search row. The position, counted from 1, goes to the position text view through a
 * custom adapter, and the item's words go to a second text view. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock and updates only the views whose input changed.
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
import com.raltetix.request.bean.HotSearchItem;

public class ItemHotSearchBindingImpl extends ItemHotSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // 0x1 position, 0x2 data, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHotSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are located, indices 0 to 2; index 1 is the position text held by the
        // superclass, and 0 and 2 are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHotSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPostion.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, which both masks in executeBindings include, so the
        // first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for unknown ids; a value of the wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((HotSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x5 branch, so a new position rewrites the position text
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable HotSearchItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x6 branch, so a new item rewrites the words text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that bits set during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.request.bean.HotSearchItem data = null;
        java.lang.Integer position = null;
        boolean dataNotNull = false;
        java.lang.String dataWords = null;
        int number1 = 0;
        int position1 = 0;

        position = mPosition;
        data = mData;

        if ((dirtyFlags & 0x5L) != 0) {
            // positions are shown starting at 1; a missing position counts as 0
            position1 = androidx.databinding.ViewDataBinding.safeUnbox(position) + 1;
            // For position 4, the value passed on is 5; a null position gives 1.
            number1 = androidx.databinding.ViewDataBinding.safeUnbox(position1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            dataNotNull = (data) != (null);
            // With a null item, the words stay null and the text view is set to null.
            if (dataNotNull) {
                    dataWords = data.getWords();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataWords);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.raltetix.modulehome.binding.CustomBindingAdapter.setHotSearchPosition(this.tvPostion, number1);
        }
    }
}
