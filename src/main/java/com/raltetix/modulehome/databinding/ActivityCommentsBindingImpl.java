/*
 * Binds the comments screen layout to a CommentsViewModel and a CommentsAdapter. Setters and
 * LiveData callbacks record what changed as bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views. The refresh layout gets fixed header and footer settings on the first pass, and it gets
 * the view model's refresh and load-more listeners whenever the view model changes. The recycler
 * view receives the adapter, the comment list and whether the page is past 1. LiveData updates
 * reach this binding only once a lifecycle owner has been set on it.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ActivityCommentsBindingImpl extends ActivityCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at these
        // indexes of the bindings array, after the three bound views at indexes 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_bar, 3);
        sViewsWithIds.put(R.id.ll_bottom_interaction, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array: slots 0 to 2 hold the
        // views marked for binding, and slots 3 and 4 hold the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the observed commentBeans LiveData, which onFieldChange
        // handles as id 0; slots 3 and 4 are handed to the superclass constructor.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to find this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass; the flag value 0x8 alone makes every mask test in
        // executeBindings true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.CommentsViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.CommentsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.CommentsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.CommentsAdapter Adapter) {
        // Bit 0x4 alone does not reapply the refresh listeners, since 0x4 & 0xa is 0, but it does
        // re-run refreshData.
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
                return onChangeVmCommentBeans((androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.CommentItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommentBeans(androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.CommentItem>> VmCommentBeans, int fieldId) {
        // Only a whole-value change marks the comment list dirty; any other field id is ignored
        // and reported as not handled.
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
        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmPage = 0;
        java.util.List<com.raltetix.request.bean.CommentItem> vmCommentBeansGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.CommentItem>> vmCommentBeans = null;
        com.raltetix.modulehome.viewmodel.CommentsViewModel vm = mVm;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener androidxDatabindingViewDataBindingSafeUnboxVmOnLoadMoreListener = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener androidxDatabindingViewDataBindingSafeUnboxVmOnRefreshListener = null;
        boolean vmPageGt1 = false;
        com.raltetix.modulehome.adapter.CommentsAdapter adapter = mAdapter;

        // Example: after setAdapter alone the flags are 0x4, so this block re-reads the page and
        // comments, the 0xa block below is skipped, and only refreshData runs.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                        if (vm != null) {
                            // read vm.onRefreshListener
                            androidxDatabindingViewDataBindingSafeUnboxVmOnRefreshListener = vm.getOnRefreshListener();
                            // read vm.onLoadMoreListener
                            androidxDatabindingViewDataBindingSafeUnboxVmOnLoadMoreListener = vm.getOnLoadMoreListener();
                        }
                }
            if (vm != null) {
                // read vm.page
                vmPage = vm.getPage();
                // read vm.commentBeans
                vmCommentBeans = vm.getCommentBeans();
            }
            // Re-registering on every pass moves the observer to the current LiveData, or drops it
            // when vm is null and the value passed here is null.
            updateLiveDataRegistration(0, vmCommentBeans);


            // read vm.page > 1
            vmPageGt1 = (vmPage) > (1);

            // With no view model or no LiveData, the list stays null and the page stays 0, so
            // refreshData receives null and false.
            if (vmCommentBeans != null) {
                // read vm.commentBeans.getValue()
                vmCommentBeansGetValue = vmCommentBeans.getValue();
            }
        }
        // The header and footer switches are constants, applied only on the initial pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.setHeader(this.mboundView1, true);
            com.raltetix.core.binding.CommonBindingAdapter.setFooter(this.mboundView1, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.setRefreshListener(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmOnRefreshListener);
            com.raltetix.core.binding.CommonBindingAdapter.setLoadMoreListener(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmOnLoadMoreListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView2, adapter, vmCommentBeansGetValue, vmPageGt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.commentBeans
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
