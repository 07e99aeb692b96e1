/*
 * Binds the main activity layout. A MainViewModel supplies a fragment list and a bottom item
 * position as LiveData, and these feed the view pager's data, page limit and current page. The
 * adapter and the item click listener are handed straight to the pager and to the bottom
 * navigation. Each setter or LiveData callback sets a bit in mDirtyFlags and requests a rebind,
 * and executeBindings clears the bits under the lock and re-runs only the binding calls whose
 * masks match. The two LiveData values are observed as local fields 0 and 1.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all holding views marked for binding: 0 is the root ConstraintLayout, 1 the
        // view pager and 2 the bottom navigation; no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for the observed fragment list and the bottom position; the superclass
        // receives slot 2 before slot 1.
        super(bindingComponent, root, 2
            , (com.raltetix.modulehome.widget.BottomNavigationWidget) bindings[2]
            , (com.raltetix.core.widget.ViewPagerNoScroll) bindings[1]
            );
        this.layoutBottomNavigation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // The first pass uses bit 0x40, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.MainViewModel) variable);
        }
        else if (BR.themeVM == variableId) {
            setThemeVM((com.raltetix.core.viewmodel.GlobalViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.FragmentAdapter) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setThemeVM(@Nullable com.raltetix.core.viewmodel.GlobalViewModel ThemeVM) {
        // Only stores the variable; executeBindings never reads it, so no bit and no rebind are
        // needed for it.
        this.mThemeVM = ThemeVM;
    }
    @Override
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.FragmentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the fragment list and 1 the bottom position, matching the ids
                // passed to updateLiveDataRegistration.
                return onChangeVmFragmentList((androidx.lifecycle.MutableLiveData<java.util.List<androidx.fragment.app.Fragment>>) object, fieldId);
            case 1 :
                return onChangeVmBottomItemPos((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFragmentList(androidx.lifecycle.MutableLiveData<java.util.List<androidx.fragment.app.Fragment>> VmFragmentList, int fieldId) {
        // Only whole-value changes count; bit 0x1 later selects the fragment list branch through
        // mask 0x45.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomItemPos(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBottomItemPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmFragmentListSize = 0;
        int vmBottomItemPosGetValue = 0;
        java.util.List<androidx.fragment.app.Fragment> vmFragmentListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmBottomItemPos = null;
        com.raltetix.modulehome.viewmodel.MainViewModel vm = mVm;
        java.lang.Integer vmBottomItemPosGetValueInt0 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<androidx.fragment.app.Fragment>> vmFragmentList = null;
        com.raltetix.modulehome.adapter.FragmentAdapter adapter = mAdapter;
        com.raltetix.modulehome.widget.BottomNavigationWidget.OnItemClickListener itemClickListener = mItemClickListener;

        // Mask 0x47 covers the initial pass, a new view model and either LiveData; a change to
        // only the adapter or the listener skips every view model read.
        if ((dirtyFlags & 0x47L) != 0) {
                // Mask 0x45 covers the initial pass, vm and the fragment list. Example: a
                // bottomItemPos update sets only 0x2, and 0x2 & 0x45 is 0, so the fragment list is
                // not re-read and setData is not called again.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (vm != null) {
                            // read vm.fragmentList
                            vmFragmentList = vm.getFragmentList();
                        }
                        // Registering inside this branch keeps the observer on the current
                        // fragment list LiveData, or removes it when vm is null.
                        updateLiveDataRegistration(0, vmFragmentList);


                        if (vmFragmentList != null) {
                            // read vm.fragmentList.getValue()
                            vmFragmentListGetValue = vmFragmentList.getValue();
                        }

                        // With no view model, LiveData or list, the size stays 0 and the list
                        // stays null, and both are still applied below.
                        if (vmFragmentListGetValue != null) {
                            // read vm.fragmentList.getValue().size()
                            vmFragmentListSize = vmFragmentListGetValue.size();
                        }
                }
                if ((dirtyFlags & 0x46L) != 0) {
                        if (vm != null) {
                            // read vm.bottomItemPos
                            vmBottomItemPos = vm.getBottomItemPos();
                        }
                        updateLiveDataRegistration(1, vmBottomItemPos);


                        // A null LiveData or a null value becomes 0 through safeUnbox, so the
                        // pager is then moved to item 0.
                        if (vmBottomItemPos != null) {
                            // read vm.bottomItemPos.getValue()
                            vmBottomItemPosGetValueInt0 = vmBottomItemPos.getValue();
                        }

                                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bottomItemPos.getValue())
                                vmBottomItemPosGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBottomItemPosGetValueInt0);
                }
        }
        // Masks 0x60 and 0x50 apply the listener and the adapter on the initial pass or when their
        // own setter ran; view model changes do not touch them.
        if ((dirtyFlags & 0x60L) != 0) {

            com.raltetix.modulehome.binding.CustomBindingAdapter.setItemClickListener(this.layoutBottomNavigation, itemClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.raltetix.core.binding.ViewPagerBindingAdapter.setViewPageAdapter(this.viewpager, adapter);
        }
        // Runs for the initial, vm or bottomItemPos bits; for example, position 2 from the
        // LiveData is passed as 2, and a null value as 0.
        if ((dirtyFlags & 0x46L) != 0) {

            com.raltetix.core.binding.ViewPagerBindingAdapter.setCurrentItem(this.viewpager, vmBottomItemPosGetValue);
        }
        // The page limit is the list size, so a list of 4 fragments yields 4 and a missing list
        // yields 0.
        if ((dirtyFlags & 0x45L) != 0) {

            com.raltetix.modulehome.binding.CustomBindingAdapter.setData(this.viewpager, vmFragmentListGetValue);
            com.raltetix.core.binding.ViewPagerBindingAdapter.setPageLimit(this.viewpager, vmFragmentListSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fragmentList
        flag 1 (0x2L): vm.bottomItemPos
        flag 2 (0x4L): vm
        flag 3 (0x8L): themeVM
        flag 4 (0x10L): adapter
        flag 5 (0x20L): itemClickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
