/*
 * Binds an ArticleDetailViewModel, a ViewPager page-change listener and a PagerAdapter onto the
 * image-article detail layout: a title, a description, current and total page counters, an image
 * whose visibility is the inverse of the text's, and the pager. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears
 * those bits, reads the LiveData values, and updates only the views whose bits are set. The view
 * model's four LiveData properties are observed through slots 0 to 3, and onFieldChange maps each
 * slot back to its flag bit.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentDetailImageBindingImpl extends FragmentDetailImageBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id title_view into slot 8 of the bindings array, and the constructor
        // passes that slot to the base class as its first view.
        sViewsWithIds.put(R.id.title_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image whose visibility gets the inverse of showContent, so it and the text views toggle
     * against each other.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Bit layout: 0x1 contentSize, 0x2 showContent, 0x4 articleDetail, 0x8 currentPage (the four
     * LiveData slots), 0x10 vm, 0x20 pagerListener, 0x40 adapter, 0x80 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array; slot 8 comes from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observation slots, matching the four cases in onFieldChange;
        // the seven views become the base class's fields.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags were only needed so that mapBindings could locate each view, so they are cleared
        // once the views are stored.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvContent.setTag(null);
        this.tvCurrentPage.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalPage.setTag(null);
        this.tvXiegang.setTag(null);
        this.viewpager.setTag(null);
        // Links this binding to the root view; invalidateAll then schedules the first full binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 is part of every mask in
                // executeBindings and already forces every view update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or LiveData change, since each of these sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than vm, pagerListener or adapter returns false, telling the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ArticleDetailViewModel) variable);
        }
        else if (BR.pagerListener == variableId) {
            setPagerListener((androidx.viewpager.widget.ViewPager.OnPageChangeListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.viewpager.widget.PagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel Vm) {
        // Bit 0x10 makes executeBindings re-read all four LiveData properties from the new view
        // model and re-register observers on them; requestRebind schedules that pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPagerListener(@Nullable androidx.viewpager.widget.ViewPager.OnPageChangeListener PagerListener) {
        // Bit 0x20 is tested only by mask 0xa0, so a new listener only re-applies the page-change
        // listener on the pager.
        this.mPagerListener = PagerListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pagerListener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.viewpager.widget.PagerAdapter Adapter) {
        // Bit 0x40 is tested only by mask 0xc0, so a new adapter only updates the pager's adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 contentSize, 1
        // showContent, 2 articleDetail, 3 currentPage. Returning true requests a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContentSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmArticleDetail((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail>) object, fieldId);
            case 3 :
                return onChangeVmCurrentPage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContentSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmContentSize, int fieldId) {
        // LiveData changes arrive with BR._all; any other fieldId is ignored and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArticleDetail(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> VmArticleDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentPage(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.raltetix.request.bean.ImageArticleDetail> vmArticleDetailImageArticleDetail = null;
        java.lang.Boolean vmShowContentGetValue = null;
        java.lang.String vmGetCurrentPageValueToString = null;
        com.raltetix.request.bean.ImageArticleDetail vmArticleDetailImageArticleDetailVmGetCurrentPageValue = null;
        java.lang.String vmArticleDetailImageArticleDetailVmGetCurrentPageValueDescription = null;
        java.lang.String vmArticleDetailTitle = null;
        com.raltetix.request.bean.ArticleDetail vmArticleDetailGetValue = null;
        int vmGetCurrentPageValue = 0;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> vmArticleDetail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmContentSize = null;
        boolean vmShowContentGetValueBoolean = false;
        java.lang.Integer vmContentSizeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentPage = null;
        int vmArticleDetailImageArticleDetailSize = 0;
        boolean vmShowContentGetValueBooleanViewGONEViewVISIBLE = false;
        java.lang.Integer vmCurrentPageGetValue = null;
        java.lang.String vmArticleDetailImageArticleDetailSizeToString = null;
        // Each field is read once, so this pass uses one consistent set of inputs even if a setter
        // runs meanwhile.
        com.raltetix.modulehome.viewmodel.ArticleDetailViewModel vm = mVm;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener pagerListener = mPagerListener;
        androidx.viewpager.widget.PagerAdapter adapter = mAdapter;

        // 0x9f covers the four LiveData bits, the vm bit and full invalidation; changes that only
        // touch the pager (0x20, 0x40) skip every view-model read.
        if ((dirtyFlags & 0x9fL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.contentSize
                        vmContentSize = vm.getContentSize();
                    }
                    // This runs even when vm is null; with a null LiveData the slot is
                    // unregistered, so an old view model's contentSize no longer triggers rebinds.
                    updateLiveDataRegistration(0, vmContentSize);


                    if (vmContentSize != null) {
                        // read vm.contentSize.getValue()
                        vmContentSizeGetValue = vmContentSize.getValue();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.showContent
                        vmShowContent = vm.getShowContent();
                    }
                    updateLiveDataRegistration(1, vmShowContent);


                    // safeUnbox turns a null Boolean into false, so with no vm or no value the
                    // image receives true while tvContent and tvTitle receive false.
                    if (vmShowContent != null) {
                        // read vm.showContent.getValue()
                        vmShowContentGetValue = vmShowContent.getValue();
                    }


                    // read safeUnbox(vm.showContent.getValue())
                    vmShowContentGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue);
                    // read !safeUnbox(vm.showContent.getValue())
                    vmShowContentGetValueBooleanViewGONEViewVISIBLE = !vmShowContentGetValueBoolean;
            }
            // articleDetail and currentPage are read together because the description depends on
            // both: the list comes from articleDetail and the index from currentPage.
            if ((dirtyFlags & 0x9cL) != 0) {

                    if (vm != null) {
                        // read vm.articleDetail
                        vmArticleDetail = vm.getArticleDetail();
                        // read vm.currentPage
                        vmCurrentPage = vm.getCurrentPage();
                    }
                    updateLiveDataRegistration(2, vmArticleDetail);
                    updateLiveDataRegistration(3, vmCurrentPage);


                    if (vmArticleDetail != null) {
                        // read vm.articleDetail.getValue()
                        vmArticleDetailGetValue = vmArticleDetail.getValue();
                    }
                    if (vmCurrentPage != null) {
                        // read vm.currentPage.getValue()
                        vmCurrentPageGetValue = vmCurrentPage.getValue();
                    }


                    if (vmArticleDetailGetValue != null) {
                        // read vm.articleDetail.getValue().getImageArticleDetail()
                        vmArticleDetailImageArticleDetail = vmArticleDetailGetValue.getImageArticleDetail();
                    }


                    // read safeUnbox(vm.currentPage.getValue())
                    vmGetCurrentPageValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentPageGetValue);
                // Size and its text depend only on articleDetail (bit 0x4, plus vm and full
                // invalidation), so a page change alone skips them; a null list gives size 0 and
                // the text "0".
                if ((dirtyFlags & 0x94L) != 0) {

                        if (vmArticleDetailImageArticleDetail != null) {
                            // read vm.articleDetail.getValue().getImageArticleDetail().size()
                            vmArticleDetailImageArticleDetailSize = vmArticleDetailImageArticleDetail.size();
                        }


                        // read String.valueOf(vm.articleDetail.getValue().getImageArticleDetail().size())
                        vmArticleDetailImageArticleDetailSizeToString = java.lang.String.valueOf(vmArticleDetailImageArticleDetailSize);
                }

                    // The bounds check keeps get() from throwing: with 5 images and currentPage 5
                    // or -1 the item stays null and the description becomes null. A null
                    // currentPage unboxes to 0 and selects the first image.
                    if (vmArticleDetailImageArticleDetail != null && vmGetCurrentPageValue >= 0 && vmGetCurrentPageValue < vmArticleDetailImageArticleDetail.size()) {
                        // read vm.articleDetail.getValue().getImageArticleDetail().get(safeUnbox(vm.currentPage.getValue()))
                        vmArticleDetailImageArticleDetailVmGetCurrentPageValue = vmArticleDetailImageArticleDetail.get(vmGetCurrentPageValue);
                    }
                    if (vmArticleDetailImageArticleDetailVmGetCurrentPageValue != null) {
                        // read vm.articleDetail.getValue().getImageArticleDetail().get(safeUnbox(vm.currentPage.getValue())).getDescription()
                        vmArticleDetailImageArticleDetailVmGetCurrentPageValueDescription = vmArticleDetailImageArticleDetailVmGetCurrentPageValue.getDescription();
                    }
                // The counter is 1-based: currentPage 2 shows "3", and a null value unboxes to 0
                // and shows "1".
                if ((dirtyFlags & 0x98L) != 0) {

                        // read String.valueOf(safeUnbox(vm.currentPage.getValue()) + 1)
                        vmGetCurrentPageValueToString = java.lang.String.valueOf(vmGetCurrentPageValue + 1);
                }
                // The title is read only when article data changed, mirroring the 0x94 block that
                // writes it.
                if ((dirtyFlags & 0x94L) != 0) {
                    if (vmArticleDetailGetValue != null) {
                        // read vm.articleDetail.getValue().getTitle()
                        vmArticleDetailTitle = vmArticleDetailGetValue.getTitle();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {

                com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView6, vmShowContentGetValueBooleanViewGONEViewVISIBLE);
                com.raltetix.core.binding.CommonBindingAdapter.visible(this.tvContent, vmShowContentGetValueBoolean);
                com.raltetix.core.binding.CommonBindingAdapter.visible(this.tvTitle, vmShowContentGetValueBoolean);
        }
        // The description is rewritten whenever the list or the page changes.
        if ((dirtyFlags & 0x9cL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmArticleDetailImageArticleDetailVmGetCurrentPageValueDescription);
        }
        // Each text view passes its own base size (12, 18, 16, 12, 12) together with the
        // contentSize value, which is null when there is no vm or no value.
        if ((dirtyFlags & 0x91L) != 0) {

                com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvContent, 12, vmContentSizeGetValue);
                com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvCurrentPage, 18, vmContentSizeGetValue);
                com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvTitle, 16, vmContentSizeGetValue);
                com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvTotalPage, 12, vmContentSizeGetValue);
                com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvXiegang, 12, vmContentSizeGetValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPage, vmGetCurrentPageValueToString);
        }
        if ((dirtyFlags & 0x94L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmArticleDetailTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPage, vmArticleDetailImageArticleDetailSizeToString);
                // The page limit equals the image count: 5 images give 5, and a missing list gives
                // 0.
                com.raltetix.core.binding.ViewPagerBindingAdapter.setPageLimit(this.viewpager, vmArticleDetailImageArticleDetailSize);
        }
        // The adapter bit or full invalidation re-applies the adapter, which may be null.
        if ((dirtyFlags & 0xc0L) != 0) {

                com.raltetix.core.binding.ViewPagerBindingAdapter.setViewPageAdapter(this.viewpager, adapter);
        }
        // The listener bit or full invalidation re-applies the page-change listener, which may be
        // null.
        if ((dirtyFlags & 0xa0L) != 0) {

                com.raltetix.core.binding.ViewPagerBindingAdapter.pageChangeListener(this.viewpager, pagerListener);
        }
    }
}
