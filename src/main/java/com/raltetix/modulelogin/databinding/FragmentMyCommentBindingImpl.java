/*
 * Binds the my-comments fragment layout to a MyCommentViewModel and a MyCommentsAdapter. Setters
 * and the LiveData callback record what changed as bits in mDirtyFlags (0x1 LiveData, 0x2 vm, 0x4
 * adapter, 0x8 full rebind) and request a rebind. executeBindings then takes the bits and updates
 * only the views they cover. The items of the vm's comment bean fill the RecyclerView and decide
 * whether it or emptyView is visible. The vm's refresh and load-more listeners, plus fixed header
 * and footer settings, go to the inherited smartRefreshLayout.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.BR;

public class FragmentMyCommentBindingImpl extends FragmentMyCommentBinding {

    /**
     * Null because the layout has no included layouts and no views found by plain id.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Hidden whenever the item count is 0, which includes a null vm, bean or list.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Shown exactly when recyclerView is hidden, since both follow the same item count.
     */
    @NonNull
    private final android.widget.LinearLayout emptyView;

    public FragmentMyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the tagged views into 4 slots, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the refresh layout handed to the base class. A local field count of 1 matches
        // the single LiveData tracked as id 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyView = (android.widget.LinearLayout) bindings[3];
        this.emptyView.setTag(null);
        // The inherited refresh layout's tag is cleared in the same way as the three views above.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Queues the first full pass so all initial values are applied, header and footer
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x8 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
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
            setVm((com.raltetix.modulelogin.viewmodel.MyCommentViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            // The cast is to MyCommentsAdapter, the type of the field declared in
            // FragmentMyCommentBinding.
            setAdapter((com.raltetix.modulelogin.adapter.MyCommentsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.raltetix.modulelogin.viewmodel.MyCommentViewModel Vm) {
        // Setting a vm, even null, sets bit 0x2, so the next pass re-reads the listeners, the
        // LiveData and the list.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.raltetix.modulelogin.adapter.MyCommentsAdapter Adapter) {
        // Adapter changes fall only under mask 0xf, so they re-run refreshData without touching
        // visibility or the listeners.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the LiveData attached in executeBindings through
                // updateLiveDataRegistration.
                return onChangeVmMyCommentBean((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.MyCommentBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMyCommentBean(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.MyCommentBean> VmMyCommentBean, int fieldId) {
        // Other field ids return false, so no rebind follows from them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together inside the lock, so bits set during this
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulelogin.viewmodel.MyCommentViewModel vm = mVm;
        com.raltetix.modulelogin.adapter.MyCommentsAdapter adapter = mAdapter;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = null;
        java.util.List<com.raltetix.request.bean.MyCommentItem> vmMyCommentBeanItems = null;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsSizeInt0 = false;

        if ((dirtyFlags & 0xfL) != 0) {


                    // read vm.myCommentBean
                    androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.MyCommentBean> vmMyCommentBean = null;
                com.raltetix.request.bean.MyCommentBean vmMyCommentBeanGetValue = null;
                // Skipped when only the LiveData or the adapter changed. Both listeners then stay
                // null, but they are applied only under this same 0xa mask.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (vm != null) {
                        // read vm.refreshListener
                        refreshListener = vm.getRefreshListener();
                        // read vm.loadMoreListener
                        loadMoreListener = vm.getLoadMoreListener();
                    }
                }
                if (vm != null) {
                    // read vm.myCommentBean
                    vmMyCommentBean = vm.getMyCommentBean();
                }
                // Called on every pass so the observed LiveData always follows the current vm.
                updateLiveDataRegistration(0, vmMyCommentBean);


                if (vmMyCommentBean != null) {
                    // read vm.myCommentBean.getValue()
                    vmMyCommentBeanGetValue = vmMyCommentBean.getValue();
                }
                if (vmMyCommentBeanGetValue != null) {
                    // read vm.myCommentBean.getValue().items
                    vmMyCommentBeanItems = vmMyCommentBeanGetValue.getItems();
                }


                // Example: 2 items give size 2, so isEmpty is false and sizeInt0 is true; a null
                // bean gives size 0 and the reverse. Both flags keep their false defaults when
                // this mask is clear, and in that case they are not used either.
                if ((dirtyFlags & 0xbL) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.myCommentBean.getValue().items.size())
                        int androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsSize = androidx.databinding.ViewDataBinding.safeUnbox(vmMyCommentBeanItems!=null?(vmMyCommentBeanItems.size()):0);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.myCommentBean.getValue().items.size()) <= 0
                        androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsIsEmpty = (androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsSize) <= (0);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.myCommentBean.getValue().items.size()) > 0
                        androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsSizeInt0 = (androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsSize) > (0);

                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible((android.view.View) this.recyclerView, (boolean) androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsSizeInt0);
            com.raltetix.core.binding.CommonBindingAdapter.visible((android.view.View) this.emptyView, (boolean) androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsIsEmpty);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any change. vmMyCommentBeanItems is null when there is no vm, bean or list.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.recyclerView, adapter, vmMyCommentBeanItems, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full rebind turns on the header and footer; setter or LiveData updates never
            // repeat these calls.
            com.raltetix.core.binding.CommonBindingAdapter.setFooter(this.smartRefreshLayout, (boolean) true);
            com.raltetix.core.binding.CommonBindingAdapter.setHeader(this.smartRefreshLayout, (boolean) true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes whatever the vm returned, or null when there is no vm.
            com.raltetix.core.binding.CommonBindingAdapter.setLoadMoreListener(this.smartRefreshLayout, loadMoreListener);
            com.raltetix.core.binding.CommonBindingAdapter.setRefreshListener(this.smartRefreshLayout, refreshListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.myCommentBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
