/*
 * Binds the my-collect layout to a MyCollectViewModel and a NewsListAdapter. The view model's
 * articleData LiveData supplies the item list for the recycler view and decides whether the
 * recycler or the container at slot 3 is visible. The view model's refresh and load-more listeners
 * are attached to the refresh layout. Setters and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears the bits under the lock and reruns only
 * the calls whose mask matches. Header and footer switches are constants applied on the first
 * pass.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;

public class ActivityMyCollectBindingImpl extends ActivityMyCollectBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityMyCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all holding views marked for binding: 0 is the root LinearLayout, 1 the
        // refresh layout, 2 the recycler view and 3 the container shown by isEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed articleData LiveData, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts the first pass with bit 0x8, which the masks 0xf, 0xb, 0xa and 0x8 all include.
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
        // Unknown ids return false; a known id given a value of another type fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.MyCollectViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.NewsListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.MyCollectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is outside masks 0xb and 0xa, so a new adapter neither recomputes visibility
            // nor reattaches listeners, but addArticleList runs again with the current items.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmArticleData((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmArticleData(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleBean> VmArticleData, int fieldId) {
        // Only whole-value changes mark bit 0x1, which reaches the visibility and list branches
        // but not the listener branch.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = false;
        int vmPage = 0;
        boolean vmPageGt1 = false;
        java.util.List<com.raltetix.request.bean.ArticleItem> vmArticleDataItems = null;
        int vmArticleDataItemsSize = 0;
        boolean hasItems = false;
        com.raltetix.modulehome.viewmodel.MyCollectViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleBean> vmArticleData = null;
        com.raltetix.request.bean.ArticleBean vmArticleDataGetValue = null;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener androidxDatabindingViewDataBindingSafeUnboxVmLoadMoreListener = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener androidxDatabindingViewDataBindingSafeUnboxVmRefreshListener = null;
        com.raltetix.modulehome.adapter.NewsListAdapter adapter = mAdapter;

        if ((dirtyFlags & 0xfL) != 0) {
                // Listeners are re-read only on the initial pass or for a new view model, since
                // the articleData and adapter bits are outside 0xa.
                if ((dirtyFlags & 0xaL) != 0) {
                        if (vm != null) {
                            // read vm.refreshListener
                            androidxDatabindingViewDataBindingSafeUnboxVmRefreshListener = vm.getRefreshListener();
                            // read vm.loadMoreListener
                            androidxDatabindingViewDataBindingSafeUnboxVmLoadMoreListener = vm.getLoadMoreListener();
                        }
                }
            if (vm != null) {
                // read vm.articleData
                vmArticleData = vm.getArticleData();
                // read vm.page
                vmPage = vm.getPage();
            }
            // Keeps the observer on the current articleData LiveData; passing null when vm is null
            // removes it.
            updateLiveDataRegistration(0, vmArticleData);


            if (vmArticleData != null) {
                // read vm.articleData.getValue()
                vmArticleDataGetValue = vmArticleData.getValue();
            }

            // read vm.page > 1
            vmPageGt1 = (vmPage) > (1);

            // A null LiveData, value or item list leaves vmArticleDataItems null, which is still
            // passed to addArticleList.
            if (vmArticleDataGetValue != null) {
                // read vm.articleData.getValue().getItems()
                vmArticleDataItems = vmArticleDataGetValue.getItems();
            }

                // Example: 3 items give hasItems true and isEmpty false; a null or empty list
                // gives size 0, so hasItems is false and isEmpty is true.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (vmArticleDataItems != null) {
                            // read vm.articleData.getValue().getItems().size()
                            vmArticleDataItemsSize = vmArticleDataItems.size();
                        }
                        // the list is shown when there are items, the empty view otherwise
                        hasItems = vmArticleDataItemsSize > 0;
                        isEmpty = vmArticleDataItemsSize <= 0;
                }
        }
        // The false defaults are never applied on their own, because this block uses the same 0xb
        // mask as the one that computed them.
        if ((dirtyFlags & 0xbL) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView2, hasItems);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView3, isEmpty);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The page test gives false for pages 0 and 1 and true from page 2 on; addArticleList
            // receives it along with the adapter and the items.
            com.raltetix.modulehome.binding.NewsBindingAdapter.addArticleList(this.mboundView2, adapter, vmArticleDataItems, vmPageGt1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.setFooter(this.smartRefreshLayout, true);
            com.raltetix.core.binding.CommonBindingAdapter.setHeader(this.smartRefreshLayout, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.setLoadMoreListener(this.smartRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmLoadMoreListener);
            com.raltetix.core.binding.CommonBindingAdapter.setRefreshListener(this.smartRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmRefreshListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.articleData
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
