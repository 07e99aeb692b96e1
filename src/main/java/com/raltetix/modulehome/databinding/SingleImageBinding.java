/*
 * Binds a root ImageView to a title string, which is handed to ViewBindingAdapter.loadImage as its
 * image argument. setTitle and invalidateAll mark bits in mDirtyFlags. executeBindings then
 * applies the image options only on a full rebind and reloads the image whenever the title or a
 * full rebind is pending.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.binding.HomeBindingAdapters;

public class SingleImageBinding extends TitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 title changed, 0x2 full rebind; they are read and written under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageView imageView;

    public SingleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root itself in slot 0, and no untagged IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 0 observed fields: nothing here watches LiveData, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 selects both blocks in executeBindings, since the 0x3 mask contains it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
            mDirtyFlags = 0;
        }
        // title
        String title = this.title;

        // Image options are set only on full rebind, before the load below in the same pass.
        if ((dirtyFlags & 0x2L) != 0) {
            HomeBindingAdapters.setImageOption(this.imageView, true);
        }
        // Example: setTitle alone gives 0x1, so 0x3 matches and the image reloads while
        // setImageOption is skipped. A null title is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.loadImage(this.imageView, title, null, null);
        }
    }
}
