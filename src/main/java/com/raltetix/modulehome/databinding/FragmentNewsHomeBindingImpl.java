/*
 * Binds the news home fragment's view tree to its view model, adapters and click handler, using
 * one bit mask of pending changes. Setters and LiveData change callbacks only set bits and request
 * a rebind. executeBindings later takes the mask, re-reads only the affected values and pushes
 * them into the views through binding adapters. Bit 10 is set at construction and on
 * invalidateAll, and it forces every view to be written, including the one-time click listener
 * hookup. Clicks on three views are routed through onViewClick to the ClickProxy that is current
 * at the moment of the click.
 */
package com.raltetix.modulehome.databinding;

import com.raltetix.modulehome.generated.callback.ViewClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentNewsHomeBindingImpl extends FragmentNewsHomeBinding implements ViewClickListener.ClickCallback {

    /**
     * No other layouts are included, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that get no binding expression but still need a field to their slots
        // in the bindings array. top_view goes to slot 8 and column_layout to slot 9, after the
        // tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.column_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.raltetix.modulehome.widget.ColumnScrollView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentNewsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9, which is every view this binding refers
        // to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves observer slots 0 to 3, one for each LiveData
        // registered in executeBindings. The casts must match the view types at those slots in the
        // layout.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.raltetix.modulehome.widget.TopTitleBarWidget) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tags the layout used to mark bound views, so the views' tags are free for
        // other use.
        this.floatingWindow.setTag(null);
        this.layoutTopTitleBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.raltetix.modulehome.widget.ColumnScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.suspensionClose.setTag(null);
        this.vpNewsHome.setTag(null);
        // Marks the root so that bind(view) on the same root can find this binding again.
        setRootTag(root);
        // listeners
        mCallback23 = new ViewClickListener(this, 3);
        mCallback21 = new ViewClickListener(this, 1);
        mCallback22 = new ViewClickListener(this, 2);
        // Schedules the first full bind, so views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 10 alone. Every check in executeBindings includes
                // that bit, so each view gets written.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views are still out of date with the current variables or LiveData
            // values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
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
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.NewsFragmentAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy) variable);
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
     * All six setters follow one pattern: store the value, set its own bit under the lock, notify
     * observers of this property and then schedule a rebind. In this setter, the 0x10 bit only
     * matches the 0x410 check, so only the title bar listener is re-applied.
     */
    public void setTitleBarItemClickListener(@Nullable com.raltetix.modulehome.widget.TopTitleBarWidget.ItemClickListener TitleBarItemClickListener) {
        this.mTitleBarItemClickListener = TitleBarItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleBarItemClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of the masks for all four LiveData reads. A new view model therefore
     * re-reads suspensionBean, city, currentPage and colume_datas, and it re-registers the
     * observers to the new LiveData objects.
     */
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.NewsHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
    /**
     * Example: with dirtyFlags equal to 0x80, both 0x6a8 and 0x4a8 match, so colume_datas is
     * re-read and setNewsFragment runs. 0x628 does not match, so refreshData is skipped.
     */
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsFragmentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setColumnAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ColumnAdapter) {
        this.mColumnAdapter = ColumnAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.columnAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only a whole-value change (BR._all) counts, which covers LiveData updates. It sets bit
        // 0x1, which the 0x421 checks pick up.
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

    /**
     * Runs the pending bind. Each block below runs only if its mask shares a bit with the
     * snapshot, so unrelated views are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so every view in this pass sees the same
        // values even if a setter runs at the same time.
        com.raltetix.modulehome.widget.TopTitleBarWidget.ItemClickListener titleBarItemClickListener = mTitleBarItemClickListener;
        com.raltetix.modulehome.viewmodel.NewsHomeViewModel vm = mVm;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener pagerListener = mPagerListener;
        com.raltetix.modulehome.adapter.NewsFragmentAdapter adapter = mAdapter;
        com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy click = mClick;
        androidx.recyclerview.widget.RecyclerView.Adapter columnAdapter = mColumnAdapter;
        int vmCurrentPageGet = 0;
        boolean vmSuspensionBeanIsClosable = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ColumnItem>> vmColumeDatas = null;
        com.raltetix.core.bean.SuspensionBean vmSuspensionBeanGet = null;
        java.lang.String vmCityGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCity = null;
        java.lang.Integer vmCurrentPageGetValue = null;
        java.util.List<com.raltetix.request.bean.ColumnItem> vmColumeDatasGetValue = null;
        androidx.lifecycle.MutableLiveData<com.raltetix.core.bean.SuspensionBean> vmSuspensionBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentPage = null;
        boolean vmSuspensionBeanIsEnabled = false;

        // 0x6af is the union of the four LiveData read masks below. If only the title bar
        // listener, pager listener or click proxy changed, all LiveData reading is skipped.
        if ((dirtyFlags & 0x6afL) != 0) {


            if ((dirtyFlags & 0x421L) != 0) {

                    if (vm != null) {
                        // read vm.suspensionBean
                        vmSuspensionBean = vm.getSuspensionBean();
                    }
                    // Moves observer slot 0 to the current LiveData, or clears it if vm or its
                    // suspensionBean is null. Later value changes then arrive in onFieldChange as
                    // slot 0.
                    updateLiveDataRegistration(0, vmSuspensionBean);


                    if (vmSuspensionBean != null) {
                        // read vm.suspensionBean.getValue()
                        vmSuspensionBeanGet = vmSuspensionBean.getValue();
                    }


                    // With no suspension value, both flags stay false, which hides mboundView5 and
                    // the close icon.
                    if (vmSuspensionBeanGet != null) {
                        // read vm.suspensionBean.getValue().isEnabled()
                        vmSuspensionBeanIsEnabled = vmSuspensionBeanGet.isEnabled();
                        // read vm.suspensionBean.getValue().isClosable()
                        vmSuspensionBeanIsClosable = vmSuspensionBeanGet.isClosable();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (vm != null) {
                        // read vm.city
                        vmCity = vm.getCity();
                    }
                    updateLiveDataRegistration(1, vmCity);


                    if (vmCity != null) {
                        // read vm.city.getValue()
                        vmCityGet = vmCity.getValue();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {

                    if (vm != null) {
                        // read vm.currentPage
                        vmCurrentPage = vm.getCurrentPage();
                    }
                    updateLiveDataRegistration(2, vmCurrentPage);


                    if (vmCurrentPage != null) {
                        // read vm.currentPage.getValue()
                        vmCurrentPageGetValue = vmCurrentPage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentPage.getValue())
                    vmCurrentPageGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentPageGetValue);
            }
            // 0x6a8 also includes the adapter bit 0x80 and the columnAdapter bit 0x200. Those bits
            // re-read the column list because both consuming adapters below need its current
            // value.
            if ((dirtyFlags & 0x6a8L) != 0) {

                    if (vm != null) {
                        // read vm.colume_datas
                        vmColumeDatas = vm.getColumeDatas();
                    }
                    updateLiveDataRegistration(3, vmColumeDatas);


                    if (vmColumeDatas != null) {
                        // read vm.colume_datas.getValue()
                        vmColumeDatasGetValue = vmColumeDatas.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // These three calls read the values computed under the same 0x421 check above. Without
            // that check having run, they would receive the defaults null and false.
            com.raltetix.modulehome.binding.NewsBindingAdapter.setSuspension(this.floatingWindow, vmSuspensionBeanGet);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView5, vmSuspensionBeanIsEnabled);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.suspensionClose, vmSuspensionBeanIsClosable);
        }
        // Only a full invalidation sets bit 10. The listener objects are fixed at construction, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x400L) != 0) {

            this.floatingWindow.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback21);
            this.suspensionClose.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            com.raltetix.modulehome.binding.CustomBindingAdapter.setCity(this.layoutTopTitleBar, vmCityGet);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            com.raltetix.modulehome.binding.CustomBindingAdapter.setTitleBarItemClickListener(this.layoutTopTitleBar, titleBarItemClickListener);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            // The same page index drives both the column scroller and the ViewPager, which keeps
            // them on the same position.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.smoothScrollToPosition(this.mboundView2, vmCurrentPageGet);
            com.raltetix.core.binding.ViewPagerBindingAdapter.setCurrentItem(this.vpNewsHome, vmCurrentPageGet);
        }
        // refreshData runs when the column data, its adapter or the vm changes. A change to the
        // fragment adapter alone does not trigger it.
        if ((dirtyFlags & 0x628L) != 0) {

            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView2, columnAdapter, vmColumeDatasGetValue, false);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            com.raltetix.core.binding.ViewPagerBindingAdapter.pageChangeListener(this.vpNewsHome, pagerListener);
        }
        // setNewsFragment gets the pager adapter together with the current column list. It reruns
        // when either of them, the vm or the list LiveData changes.
        if ((dirtyFlags & 0x4a8L) != 0) {

            com.raltetix.modulehome.binding.CustomBindingAdapter.setNewsFragment(this.vpNewsHome, adapter, vmColumeDatasGetValue);
        }
    }
    /**
     * Dispatches a click from the view whose listener was created with sourceId. It reads mClick
     * once into a local, so the null check and the call use the same object. A click while no
     * ClickProxy is set does nothing.
     */
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.raltetix.modulehome.fragment.NewsHomeFragment.ClickProxy click = mClick;



        switch(sourceId) {
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickHideSuspension();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.moreColumn();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickSuspension();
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
        flag 3 (0x8L): vm.colume_datas
        flag 4 (0x10L): titleBarItemClickListener
        flag 5 (0x20L): vm
        flag 6 (0x40L): pagerListener
        flag 7 (0x80L): adapter
        flag 8 (0x100L): click
        flag 9 (0x200L): columnAdapter
        flag 10 (0x400L): null
    flag mapping end*/
}
