/*
 * Implements the title bar binding with three dirty bits: 0x1 for the title, 0x2 for
 * showBackArrows and 0x4 for a full refresh. Each setter stores its value, sets its bit, notifies
 * observers of that property and requests a rebind. executeBindings then snapshots and clears the
 * flags and updates only the views whose bit is present. The back-arrow image is a private view
 * here, while the title text view comes from the parent.
 */
package com.raltetix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltetix.core.BR;
import com.raltetix.core.binding.ViewBindingAdapter;

public class TitleBindingImpl extends TitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is given; the constructor reads the bindings array as slot 0 root, slot 1
        // back-arrow image and slot 2 title text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;

    public TitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks tested in executeBindings (0x6 and 0x5), so a full
                // refresh updates both the image visibility and the title text.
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
        // Any id other than BR.title or BR.showBackArrows leaves both values untouched and returns
        // false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.showBackArrows == variableId) {
            setShowBackArrows((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBackArrows(@Nullable Boolean ShowBackArrows) {
        this.showBackArrows = ShowBackArrows;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind stays set for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showBackArrows);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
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
            // Copying and then zeroing the flags under the lock means later setters raise fresh
            // bits. Example: after only setTitle the snapshot is 0x1, so the 0x5 test matches and
            // the text is set, while the 0x6 test misses and the image is left alone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Boolean showBackArrows = this.showBackArrows;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBackArrows = false;
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(showBackArrows)
                androidxDatabindingViewDataBindingSafeUnboxShowBackArrows = ViewDataBinding.safeUnbox(showBackArrows);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.bindVisible(this.imageView, androidxDatabindingViewDataBindingSafeUnboxShowBackArrows);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): showBackArrows
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
