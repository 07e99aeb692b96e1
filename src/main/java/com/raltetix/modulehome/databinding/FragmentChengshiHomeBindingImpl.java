/*
 * Binds the city home screen's views to a NewsHomeViewModel's LiveData and to the listeners and
 * adapters passed in through setVariable or the setters. Each setter, and each change of a watched
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies and
 * clears those bits under the lock, re-reads only the values whose bits are set, and pushes them
 * into the views through the binding adapters. Three ViewClickListener instances send clicks back
 * to onViewClick with ids 1 to 3, and onViewClick forwards them to the ChengshiHomeFragment click
 * proxy when one is set.
 */
package com.raltetix.modulehome.databinding;

import com.raltetix.modulehome.generated.callback.ViewClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentChengshiHomeBindingImpl extends FragmentNewsHomeBinding implements ViewClickListener.ClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the ids of views with no binding expression and their slots in the bindings array:
     * top_view goes to 8 and column_layout to 9, and the constructor casts those slots for the
     * base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.column_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Horizontal column strip: executeBindings scrolls it to the current page and refills it with
     * the column list.
     */
    @NonNull
    private final com.raltetix.modulehome.widget.ColumnScrollView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    // This layout's click proxy is the Chengshi home one; it hides the base's news home field.
    @Nullable
    private com.raltetix.modulehome.fragment.ChengshiHomeFragment.ClickProxy mClick;
    /**
     * Final, so they are made once and only attached to views on the invalidateAll pass.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;

    public FragmentChengshiHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array, indices 0 to 9,
        // which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChengshiHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches LiveData slots 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.raltetix.modulehome.widget.TopTitleBarWidget) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the lookup tags that mapBindings used to find these views, so the views carry no
        // binding tags afterward.
        this.floatingWindow.setTag(null);
        this.layoutTopTitleBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.raltetix.modulehome.widget.ColumnScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.suspensionClose.setTag(null);
        this.vpNewsHome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new ViewClickListener(this, 3);
        mCallback33 = new ViewClickListener(this, 1);
        mCallback34 = new ViewClickListener(this, 2);
        // Runs after the callbacks exist, so the first executeBindings pass has listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in bit 9 (0x200). Every mask in executeBindings contains
                // 0x200, so the next pass runs every branch whatever other bits were set before.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work means only a non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // suspensionBean, 1 city, 2 currentPage, 3 columeDatas. It returns true only when a bit
        // was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSuspensionBean((androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.SuspensionBean>) object, fieldId);
            case 1 :
                return onChangeVmCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCurrentPage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmColumeDatas((androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ColumnItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSuspensionBean(androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.SuspensionBean> VmSuspensionBean, int fieldId) {
        // Only BR._all, which LiveData reports when its value changes, marks the flag. Any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.lifecycle.MutableLiveData<java.lang.String> VmCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentPage(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColumeDatas(androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ColumnItem>> VmColumeDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use, so callers can tell it was not
        // applied. A BR.click value must be a ChengshiHomeFragment.ClickProxy, or the cast throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.titleBarItemClickListener == variableId) {
            setTitleBarItemClickListener((com.raltetix.modulehome.widget.TopTitleBarWidget.ItemClickListener) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.NewsHomeViewModel) variable);
        }
        else if (BR.pagerListener == variableId) {
            setPagerListener((androidx.viewpager.widget.ViewPager.OnPageChangeListener) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.ChengshiHomeFragment.ClickProxy) variable);
        }
        else if (BR.columnAdapter == variableId) {
            setColumnAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, mark its bit, notify observers of this
     * binding, and request a rebind. The views change only when executeBindings runs.
     */
    public void setTitleBarItemClickListener(@Nullable com.raltetix.modulehome.widget.TopTitleBarWidget.ItemClickListener TitleBarItemClickListener) {
        this.mTitleBarItemClickListener = TitleBarItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleBarItemClickListener);
        super.requestRebind();
    }
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.NewsHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in masks 0x221, 0x222, 0x224 and 0x328, so a new vm makes all four
            // LiveData be re-read and re-registered against it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPagerListener(@Nullable androidx.viewpager.widget.ViewPager.OnPageChangeListener PagerListener) {
        this.mPagerListener = PagerListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.pagerListener);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.fragment.ChengshiHomeFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    // The base's news home variables have no expression in this layout: they are only kept.
    @Override
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsFragmentAdapter Adapter) {
        // Sets no dirty bit and requests no rebind, since no view reads this value.
        this.mAdapter = Adapter;
    }
    @Override
    public void setClick(@Nullable com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy Click) {
        // Writes the base class's field, not this class's mClick that onViewClick reads. Calling
        // this overload therefore leaves click handling unchanged.
        super.mClick = Click;
    }
    public void setColumnAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ColumnAdapter) {
        this.mColumnAdapter = ColumnAdapter;
        synchronized(this) {
            // Bit 0x100 is in mask 0x328, so a new adapter refills the column strip with the
            // current list.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.columnAdapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when vm or a LiveData is null. For example, with
        // vm null the suspension views are hidden, the city is null and the page is 0.
        androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.SuspensionBean> vmSuspensionBean = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmCurrentPageInt0 = 0;
        boolean vmSuspensionBeanIsEnabled = false;
        java.lang.String vmCityValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentPage = null;
        java.lang.Integer vmCurrentPage_androidxDatabindingViewDataBindingSafeUnboxVmCurrentPage1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ColumnItem>> vmColumeDatas = null;
        com.raltetix.core.bean.SuspensionBean vmSuspensionBeanGetValue = null;
        boolean vmSuspensionBeanIsClosable = false;
        java.util.List<com.raltetix.request.bean.ColumnItem> vmColumeDatasValue = null;
        com.raltetix.modulehome.widget.TopTitleBarWidget.ItemClickListener titleBarItemClickListener = mTitleBarItemClickListener;
        com.raltetix.modulehome.viewmodel.NewsHomeViewModel vm = mVm;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener pagerListener = mPagerListener;
        com.raltetix.modulehome.fragment.ChengshiHomeFragment.ClickProxy click = mClick;
        androidx.recyclerview.widget.RecyclerView.Adapter columnAdapter = mColumnAdapter;

        // 0x32f is the union of the four vm-dependent masks below: 0x221 | 0x222 | 0x224 | 0x328.
        if ((dirtyFlags & 0x32fL) != 0) {


                if ((dirtyFlags & 0x221L) != 0) {

                        if (vm != null) {
                            // read vm.suspensionBean
                            vmSuspensionBean = vm.getSuspensionBean();
                        }
                        // Runs even when the value is null, which drops any earlier LiveData in
                        // slot 0. A replaced vm's old LiveData then no longer triggers rebinds.
                        updateLiveDataRegistration(0, vmSuspensionBean);


                        if (vmSuspensionBean != null) {
                            // read vm.suspensionBean.getValue()
                            vmSuspensionBeanGetValue = vmSuspensionBean.getValue();
                        }


                        // With no SuspensionBean value, both isEnabled and isClosable stay false.
                        if (vmSuspensionBeanGetValue != null) {
                            // read vm.suspensionBean.getValue().isEnabled()
                            vmSuspensionBeanIsEnabled = vmSuspensionBeanGetValue.isEnabled();
                            // read vm.suspensionBean.getValue().isClosable()
                            vmSuspensionBeanIsClosable = vmSuspensionBeanGetValue.isClosable();
                        }
                }
                if ((dirtyFlags & 0x222L) != 0) {

                        if (vm != null) {
                            // read vm.city
                            vmCity = vm.getCity();
                        }
                        // Slot 1 matches case 1 in onFieldChange, which marks 0x2 and causes this
                        // branch to run again.
                        updateLiveDataRegistration(1, vmCity);


                        if (vmCity != null) {
                            // read vm.city.getValue()
                            vmCityValue = vmCity.getValue();
                        }
                }
                if ((dirtyFlags & 0x224L) != 0) {

                        if (vm != null) {
                            // read vm.currentPage
                            vmCurrentPage = vm.getCurrentPage();
                        }
                        updateLiveDataRegistration(2, vmCurrentPage);


                        if (vmCurrentPage != null) {
                            // read vm.currentPage.getValue()
                            vmCurrentPage_androidxDatabindingViewDataBindingSafeUnboxVmCurrentPage1 = vmCurrentPage.getValue();
                        }


                        // safeUnbox turns a null Integer into 0, so a missing currentPage value
                        // moves both the strip and the pager to position 0.
                        androidxDatabindingViewDataBindingSafeUnboxVmCurrentPageInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentPage_androidxDatabindingViewDataBindingSafeUnboxVmCurrentPage1);
                }
                // Mask 0x328 re-reads the list when the list changes (0x8), the vm changes (0x20)
                // or the adapter changes (0x100).
                if ((dirtyFlags & 0x328L) != 0) {

                        if (vm != null) {
                            // read vm.columeDatas
                            vmColumeDatas = vm.getColumeDatas();
                        }
                        updateLiveDataRegistration(3, vmColumeDatas);


                        if (vmColumeDatas != null) {
                            // read vm.columeDatas.getValue()
                            vmColumeDatasValue = vmColumeDatas.getValue();
                        }
                }
        }
        // Each apply branch uses the same mask as its read branch above, so a value is pushed only
        // after it was re-read in this pass.
        if ((dirtyFlags & 0x221L) != 0) {

            com.raltetix.modulehome.binding.NewsBindingAdapter.setSuspension(this.floatingWindow, vmSuspensionBeanGetValue);
            // mboundView5 shows or hides with isEnabled, and the close button shows or hides with
            // isClosable.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView5, vmSuspensionBeanIsEnabled);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.suspensionClose, vmSuspensionBeanIsClosable);
        }
        // Only the invalidateAll bit matches, so the click listeners are attached on that pass
        // alone.
        if ((dirtyFlags & 0x200L) != 0) {

            this.floatingWindow.setOnClickListener(mCallback34);
            this.mboundView4.setOnClickListener(mCallback33);
            this.suspensionClose.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // Reruns on a city change (0x2) or a vm change (0x20).
            com.raltetix.modulehome.binding.CustomBindingAdapter.setCity(this.layoutTopTitleBar, vmCityValue);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            com.raltetix.modulehome.binding.CustomBindingAdapter.setTitleBarItemClickListener(this.layoutTopTitleBar, titleBarItemClickListener);
        }
        if ((dirtyFlags & 0x224L) != 0) {

                // One unboxed page index drives both the column strip scroll and the pager, which
                // keeps the two in step.
                com.raltetix.core.binding.RecyclerViewBindingAdapter.smoothScrollToPosition(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmCurrentPageInt0);
            com.raltetix.core.binding.ViewPagerBindingAdapter.setCurrentItem(this.vpNewsHome, androidxDatabindingViewDataBindingSafeUnboxVmCurrentPageInt0);
        }
        if ((dirtyFlags & 0x328L) != 0) {

                // Reruns when the list, the adapter or the vm changes.
                com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView3, columnAdapter, vmColumeDatasValue, false);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // Bit 0x40 is set only by setPagerListener.
            com.raltetix.core.binding.ViewPagerBindingAdapter.pageChangeListener(this.vpNewsHome, pagerListener);
        }
    }
    // Listener Stub Implementations
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 1 is mboundView4 and calls moreColumn. mClick is copied to a local once, so
            // the null check and the call use the same proxy. With no proxy set, the click is
            // dropped.
            case 1: {
                // click
                com.raltetix.modulehome.fragment.ChengshiHomeFragment.ClickProxy click1 = mClick;
                // click != null
                boolean clickJavaLangObjectNull5 = false;


                clickJavaLangObjectNull5 = (click1) != (null);
                if (clickJavaLangObjectNull5) {


                    click1.moreColumn();
                }
                break;
            }
            // Source 2 is floatingWindow and calls clickSuspension. Nothing happens when no proxy
            // is set.
            case 2: {
                // click
                com.raltetix.modulehome.fragment.ChengshiHomeFragment.ClickProxy click2 = mClick;
                // click != null
                boolean clickJavaLangObjectNull6 = false;


                clickJavaLangObjectNull6 = (click2) != (null);
                if (clickJavaLangObjectNull6) {


                    click2.clickSuspension();
                }
                break;
            }
            // Source 3 is the suspensionClose button and calls clickHideSuspension. Nothing
            // happens when no proxy is set.
            case 3: {
                // click
                com.raltetix.modulehome.fragment.ChengshiHomeFragment.ClickProxy click3 = mClick;
                // click != null
                boolean clickJavaLangObjectNull7 = false;


                clickJavaLangObjectNull7 = (click3) != (null);
                if (clickJavaLangObjectNull7) {


                    click3.clickHideSuspension();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.suspensionBean
        flag 1 (0x2L): vm.city
        flag 2 (0x4L): vm.currentPage
        flag 3 (0x8L): vm.columeDatas
        flag 4 (0x10L): titleBarItemClickListener
        flag 5 (0x20L): vm
        flag 6 (0x40L): pagerListener
        flag 7 (0x80L): click
        flag 8 (0x100L): columnAdapter
        flag 9 (0x200L): null
    flag mapping end*/
}
