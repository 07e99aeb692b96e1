/*
 * Shows the view model's title in a TextView and feeds its serveSettingData list, together with
 * the supplied adapter, to a RecyclerView. Setters and LiveData changes each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, re-reads and
 * re-observes only the LiveData whose inputs changed, and updates the matching views. Bit 0x10 is
 * the full-refresh bit from invalidateAll and is part of every mask.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentServeBindingImpl extends FragmentServeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only top_view is found by id, into slot 3, and slots 0 to 2 come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.top_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentServeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentServeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observer slot 0 for the title and slot 1 for serveSettingData.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings, so a full pass refreshes both
                // the title and the list.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ServeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ServeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x1e, so a new view model re-reads and re-observes both
            // the title and serveSettingData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 sits only in 0x1e. For example, setAdapter alone leaves dirty at 0x8, which
            // passes 0x1f and 0x1e, skips the title read, and calls refreshData with the new
            // adapter and the current list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Slot 0 is the title LiveData and slot 1 the settings list, matching the registrations in
     * executeBindings; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmServeSettingData((androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ServeSettingBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only BR._all counts as a change; returning true tells the base class to rebind, and the
        // settings handler follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServeSettingData(androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ServeSettingBean>> VmServeSettingData, int fieldId) {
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
            // Clearing the flags under the same lock keeps any change made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.raltetix.request.bean.ServeSettingBean> vmServeSettingDataGetValue = null;
        java.lang.String vmTitleGetValue = null;
        com.raltetix.modulehome.viewmodel.ServeViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ServeSettingBean>> vmServeSettingData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {

                        // read vm.title
                        vmTitle = (vm != null) ? vm.title : null;
                        // A null LiveData, as with no view model, unregisters the old observer on
                        // this slot.
                        updateLiveDataRegistration(0, vmTitle);

                        // read vm.title.getValue()
                        vmTitleGetValue = (vmTitle != null) ? vmTitle.getValue() : null;
                }
                if ((dirtyFlags & 0x1eL) != 0) {

                        // read vm.serveSettingData
                        vmServeSettingData = (vm != null) ? vm.getServeSettingData() : null;
                        updateLiveDataRegistration(1, vmServeSettingData);

                        // read vm.serveSettingData.getValue()
                        vmServeSettingDataGetValue = (vmServeSettingData != null) ? vmServeSettingData.getValue() : null;
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // With no view model or no value yet, refreshData receives a null list, and the
            // Boolean argument is always null.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView2, adapter, vmServeSettingDataGetValue, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.serveSettingData
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
