/*
 * Pushes the three parts of a NewsListHeaderBean into their widgets through
 * CustomBindingAdapter.refreshData: the flash report goes to the flipper, the slides to the
 * gallery and the module to the grid gallery. setHeardBean sets bit 0 and invalidateAll sets bit
 * 1. executeBindings acts when either bit is set, using mask 0x3. A null bean sends null to all
 * three refreshData calls.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;

public class ItemNewsHeaderBindingImpl extends ItemNewsHeaderBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemNewsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: 0 is the root LinearLayout, 1 is the gallery, 2 is the grid gallery and 3
        // is the flipper. The constructor below passes them in flipper, gallery, grid order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raltetix.modulehome.widget.AutoViewFlipper) bindings[3]
            , (com.raltetix.modulehome.widget.AutoGallery) bindings[1]
            , (com.raltetix.modulehome.widget.GridGallery) bindings[2]
            );
        this.autoFlipper.setTag(null);
        this.gallery.setTag(null);
        this.gridGallery.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so a full refresh rebinds all three widgets.
                mDirtyFlags = 0x2L;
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
        // An id other than heardBean returns false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.heardBean == variableId) {
            setHeardBean((com.raltetix.request.bean.NewsListHeaderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeardBean(@Nullable com.raltetix.request.bean.NewsListHeaderBean HeardBean) {
        this.mHeardBean = HeardBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.heardBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock so that a setter called during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.request.bean.NewsListHeaderBean heardBean = mHeardBean;
        java.util.List<com.raltetix.request.bean.SlideItem> heardBeanSlides = null;
        com.raltetix.request.bean.Module heardBeanModule = null;
        com.raltetix.request.bean.FlashReport heardBeanFlashReport = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all three parts stay null.
                if (heardBean != null) {
                    // read heardBean.slides
                    heardBeanSlides = heardBean.getSlides();
                    // read heardBean.module
                    heardBeanModule = heardBean.getModule();
                    // read heardBean.flashReport
                    heardBeanFlashReport = heardBean.getFlashReport();
                }
        }
        // All three widgets are refreshed together; a change to the bean cannot update just one of
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            com.raltetix.modulehome.binding.CustomBindingAdapter.refreshData(this.autoFlipper, heardBeanFlashReport);
            com.raltetix.modulehome.binding.CustomBindingAdapter.refreshData(this.gallery, heardBeanSlides);
            com.raltetix.modulehome.binding.CustomBindingAdapter.refreshData(this.gridGallery, heardBeanModule);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heardBean
        flag 1 (0x2L): null
    flag mapping end*/
}
