/*
 * Keeps the second column views in step with a ColumnFragmentViewModel through a bit set of dirty
 * flags. Each variable setter and each LiveData change sets its own bit and asks for a rebind.
 * executeBindings later takes and clears the bits, re-reads and re-observes only the view-model
 * LiveData whose inputs changed, and calls the binding adapters that depend on those bits. Bit
 * 0x80 is the full-refresh bit set by invalidateAll; it appears in every mask, so it forces every
 * step to run. All reads and writes of the flags happen under the instance lock.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentSecondColumnBindingImpl extends FragmentSecondColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only top_view is looked up by id, into slot 4, and slots 0 to 3 are found through the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.raltetix.modulehome.widget.ColumnScrollView mboundView2;

    public FragmentSecondColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots, read by the casts below: 0 is the root LinearLayout, 1 the title, 2 the
        // ColumnScrollView, 3 the ViewPager and 4 the top view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSecondColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves LiveData observer slots 0 to 2, which onFieldChange and
        // updateLiveDataRegistration index by number.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find each view; topView is skipped because it was
        // matched by id, not by tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.raltetix.modulehome.widget.ColumnScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.vpNewsHome.setTag(null);
        setRootTag(root);
        // Schedules a full first pass, which reads whatever variables are set by the time it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them in, because 0x80 alone already
                // matches every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh one, means executeBindings has not run since
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. An unknown id returns false so the caller can tell the value was not
     * applied, and a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel) variable);
        }
        else if (BR.pagerListener == variableId) {
            setPagerListener((androidx.viewpager.widget.ViewPager.OnPageChangeListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulehome.adapter.NewsFragmentAdapter) variable);
        }
        else if (BR.columnAdapter == variableId) {
            setColumnAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel Vm) {
        // The field is stored before the bit is set so the coming rebind sees the new view model.
        // Bit 0x8 reruns all three view-model reads, which re-registers every LiveData observer on
        // the new instance.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPagerListener(@Nullable androidx.viewpager.widget.ViewPager.OnPageChangeListener PagerListener) {
        // Bit 0x10 matches only mask 0x90, so a new listener is re-attached without re-reading any
        // LiveData.
        this.mPagerListener = PagerListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pagerListener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.raltetix.modulehome.adapter.NewsFragmentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // For example, setAdapter alone leaves dirty at 0x20. That passes 0xef and 0xec, so
            // columeDatas is read, skips 0xcc, so refreshData is not called, and passes 0xac, so
            // setNewsFragment gets the new adapter and the current list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setColumnAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ColumnAdapter) {
        this.mColumnAdapter = ColumnAdapter;
        synchronized(this) {
            // Bit 0x40 reaches the columeDatas read and refreshData, but not setNewsFragment,
            // because its mask 0xac lacks this bit.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.columnAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is title,
        // 1 is currentPage and 2 is columeDatas. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCurrentPage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmColumeDatas((androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ColumnItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty, and returning true lets the
        // base class schedule the rebind; the two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentPage(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColumeDatas(androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ColumnItem>> VmColumeDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.raltetix.request.bean.ColumnItem> vmColumeDatasGetValue = null;
        java.lang.String vmTitleGetValue = null;
        // Variables are copied to locals once so every step of this pass uses the same values.
        androidx.recyclerview.widget.RecyclerView.Adapter columnAdapter = mColumnAdapter;
        com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.raltetix.request.bean.ColumnItem>> vmColumeDatas = null;
        int vmCurrentPageGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        com.raltetix.modulehome.adapter.NewsFragmentAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentPage = null;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener pagerListener = mPagerListener;

        // 0xef covers every bit except the listener's, so a listener-only change skips all
        // LiveData reads.
        if ((dirtyFlags & 0xefL) != 0) {


                if ((dirtyFlags & 0x89L) != 0) {

                        // read vm.title
                        vmTitle = (vm != null) ? vm.title : null;
                        // Passing null, as happens when vm is null, drops any observer an earlier
                        // view model left on slot 0.
                        updateLiveDataRegistration(0, vmTitle);

                        // read vm.title.getValue()
                        vmTitleGetValue = (vmTitle != null) ? vmTitle.getValue() : null;
                }
                if ((dirtyFlags & 0x8aL) != 0) {

                        // read vm.currentPage
                        vmCurrentPage = (vm != null) ? vm.getCurrentPage() : null;
                        updateLiveDataRegistration(1, vmCurrentPage);

                        // read vm.currentPage.getValue()
                        vmCurrentPageGetValue = ViewDataBinding.safeUnbox((vmCurrentPage != null) ? vmCurrentPage.getValue() : null);
                }
                if ((dirtyFlags & 0xecL) != 0) {

                        // read vm.columeDatas
                        vmColumeDatas = (vm != null) ? vm.getColumeDatas() : null;
                        updateLiveDataRegistration(2, vmColumeDatas);

                        // read vm.columeDatas.getValue()
                        vmColumeDatasGetValue = (vmColumeDatas != null) ? vmColumeDatas.getValue() : null;
                }
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // safeUnbox turns a missing page into 0, so with no view model or no value yet both
            // views move to position 0. Otherwise the ColumnScrollView and the news pager both
            // move to the same currentPage index.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.smoothScrollToPosition(this.mboundView2, vmCurrentPageGetValue);
            com.raltetix.core.binding.ViewPagerBindingAdapter.setCurrentItem(this.vpNewsHome, vmCurrentPageGetValue);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            // The Boolean argument is always null here, and the adapter or list may be null too,
            // for example before setColumnAdapter is called.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView2, columnAdapter, vmColumeDatasGetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.raltetix.core.binding.ViewPagerBindingAdapter.pageChangeListener(this.vpNewsHome, (androidx.viewpager.widget.ViewPager.OnPageChangeListener) pagerListener);
        }
        if ((dirtyFlags & 0xacL) != 0) {

            com.raltetix.modulehome.binding.CustomBindingAdapter.setNewsFragment(this.vpNewsHome, adapter, vmColumeDatasGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.currentPage
        flag 2 (0x4L): vm.columeDatas
        flag 3 (0x8L): vm
        flag 4 (0x10L): pagerListener
        flag 5 (0x20L): adapter
        flag 6 (0x40L): columnAdapter
        flag 7 (0x80L): null
    flag mapping end*/
}
