/*
 * Keeps a comment-list screen in step with a view model. The setters and the LiveData callback OR
 * bits into mDirtyFlags and request a rebind, and executeBindings later takes and clears those
 * bits and updates only the affected views. Bit 0x1 marks the observed comment LiveData, 0x2 the
 * vm, 0x4 the adapter and 0x8 a full rebind, so masks 0xa, 0xb and 0xf select work that depends on
 * those groups. The items of the vm's comment bean fill the RecyclerView and decide whether it or
 * the empty view is shown. The vm's listeners and fixed header and footer settings go to the
 * inherited smartRefreshLayout.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.BR;

public class FragmentCommentMineBindingImpl extends FragmentCommentMineBinding {

    /**
     * Both stay null: the layout has no included layouts and no extra views looked up by plain id,
     * so mapBindings works from binding tags alone.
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
     * Shown only when the comment list has at least one item.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Gets the opposite visibility to recyclerView, so it is shown when the list is null or empty.
     */
    @NonNull
    private final android.widget.LinearLayout emptyView;

    /**
     * mapBindings collects the root's tagged views into an array of 4 slots, which the private
     * constructor then casts by index.
     */
    public FragmentCommentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 must be the SmartRefreshLayout that the base class stores. The 1 is the local field
     * count, which reserves id 0 for the comment LiveData registered in executeBindings.
     */
    private FragmentCommentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.constraintLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.emptyView = (android.widget.LinearLayout) bindings[3];
        this.emptyView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Queues a full rebind so the first executeBindings applies every value, including the
        // header and footer settings that run only on bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 on its own already matches every mask in
                // executeBindings, since 0xa, 0xb and 0xf all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, the LiveData or invalidateAll, counts as pending
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and adapter, so the caller learns the variable is
        // not part of this layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulelogin.viewmodel.MyCommentViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.raltetix.modulelogin.viewmodel.MyCommentViewModel Vm) {
        // The field is written before the bit is set, so a rebind that sees 0x2 also sees the new
        // vm. Bit 0x2 re-reads the listeners, the list and visibility, but not the header or
        // footer.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // Bit 0x4 falls only under mask 0xf, so a new adapter refreshes the list data but leaves
        // visibility and the listeners alone.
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
                // Local id 0 is the MutableLiveData registered by updateLiveDataRegistration(0,
                // ...) in executeBindings; other ids are not tracked here.
                return onChangeVmMyCommentBean((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.MyCommentBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMyCommentBean(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.MyCommentBean> VmMyCommentBean, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty. Returning true tells the base
        // class the change matters, so a rebind follows.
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
            // Reading and zeroing the flags inside the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulelogin.viewmodel.MyCommentViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsSizeInt0 = false;
        java.util.List<com.raltetix.request.bean.MyCommentItem> vmMyCommentBeanItems = null;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsSize = 0;
        boolean vmMyCommentBeanItemsIsEmpty = false;
        com.raltetix.request.bean.MyCommentBean vmMyCommentBean = null;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.MyCommentBean> vmMyCommentBean1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsIsEmpty = false;

        // Mask 0xf covers every bit, so this block runs on any change. The LiveData and item list
        // are read on every pass, even when only the adapter changed.
        if ((dirtyFlags & 0xfL) != 0) {


                // Listeners are re-read only when the vm changed or on a full rebind; a LiveData
                // update alone keeps the ones already applied.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (vm != null) {
                        // read vm.refreshListener
                        refreshListener = vm.getRefreshListener();
                        // read vm.loadMoreListener
                        loadMoreListener = vm.getLoadMoreListener();
                    }
                }

                    // read vm.myCommentBean
                    vmMyCommentBean1 = null;
                if (vm != null) {
                    // read vm.myCommentBean
                    vmMyCommentBean1 = vm.getMyCommentBean();
                }
                // Points local field 0 at the vm's current LiveData so its later updates arrive
                // through onFieldChange; when vm is null it is given null.
                updateLiveDataRegistration(0, vmMyCommentBean1);


                if (vmMyCommentBean1 != null) {
                    // read vm.myCommentBean.getValue()
                    vmMyCommentBean = vmMyCommentBean1.getValue();
                }
                if (vmMyCommentBean != null) {
                    // read vm.myCommentBean.getValue().items
                    vmMyCommentBeanItems = vmMyCommentBean.getItems();
                }


                // The size counts as 0 when the bean or its list is null. Example: 3 items give
                // size 3 and isEmpty false, while a null list gives 0 and isEmpty true.
                if ((dirtyFlags & 0xbL) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.myCommentBean.getValue().items.size())
                        androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsSize = androidx.databinding.ViewDataBinding.safeUnbox(vmMyCommentBeanItems!=null?(vmMyCommentBeanItems.size()):0);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.myCommentBean.getValue().items.size()) <= 0
                        androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsIsEmpty = (androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsSize) <= (0);


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.myCommentBean.getValue().items.size()) <= 0) ? true : false
                        vmMyCommentBeanItemsIsEmpty = ((androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsIsEmpty) ? (true) : (false));
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.myCommentBean.getValue().items.size()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsSizeInt0 = (androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsSize) > (0);
        }
        // Visibility is set only when bit 0x1, 0x2 or 0x8 is set. The size > 0 test above is read
        // only here, so its default value on an adapter-only pass never reaches a view. With 3
        // items the list is shown and emptyView is hidden; with 0 items it is the reverse.
        if ((dirtyFlags & 0xbL) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible((android.view.View) this.recyclerView, (boolean) androidxDatabindingViewDataBindingSafeUnboxVmMyCommentBeanItemsSizeInt0);
            com.raltetix.core.binding.CommonBindingAdapter.visible((android.view.View) this.emptyView, (boolean) vmMyCommentBeanItemsIsEmpty);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the current adapter and item list, which may be null, to the list binding
            // adapter, with null for its Boolean argument.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.recyclerView, adapter, vmMyCommentBeanItems, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Header and footer are turned on only by a full rebind, such as the one the
            // constructor queues.
            com.raltetix.core.binding.CommonBindingAdapter.setFooter(this.smartRefreshLayout, (boolean) true);
            com.raltetix.core.binding.CommonBindingAdapter.setHeader(this.smartRefreshLayout, (boolean) true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // When vm is null, both listeners are passed on as null.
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
