/*
 * Binds an AppConfigViewModel, a fragment pager adapter and a bottom-navigation listener onto a
 * screen made of a non-scrolling view pager and a bottom navigation widget. The view model's
 * fragment list and current-index LiveData are observed as local fields 0 and 1. Their changes
 * come through onFieldChange, set a bit in mDirtyFlags and lead to a rebind. executeBindings reads
 * and clears the bits under the lock and re-reads only the LiveData whose bits are set. It then
 * pushes the listener, adapter, current page and fragment list to the views. The page listener is
 * only stored and is never applied to a view.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.core.binding.ViewPagerBindingAdapters;
import com.raltetix.core.widget.ViewPagerNoScroll;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.adapter.SimpleFragmentAdapter;
import com.raltetix.modulehome.binding.HomeBindingAdapters;
import com.raltetix.modulehome.viewmodel.AppConfigViewModel;
import com.raltetix.modulehome.widget.BottomNavigationWidget;

import java.util.List;

import callback.MainNavCallback;

public class ViewPagerBinding extends MainNavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 fragment list, 2 current index, 4 view model, 16 pager adapter, 32 navigation
     * listener, 64 full rebind.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mRootLayout;

    public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // All three slots (root, view pager and navigation widget) are found by binding tags,
        // since no views are mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelTabCount(MutableLiveData<Integer> tabCount, int fieldId) {
        // Only a whole-value change, BR._all, marks the current-index bit; other field ids return
        // false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTabs(MutableLiveData<List<Fragment>> tabs, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // com.raltetix.modulehome.databinding.MainNavBinding
    public void setPagerAdapter(@Nullable SimpleFragmentAdapter simpleFragmentAdapter) {
        this.pagerAdapter = simpleFragmentAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override // com.raltetix.modulehome.databinding.MainNavBinding
    public void setNavListener(@Nullable BottomNavigationWidget.OnItemClickListener onItemClickListener) {
        this.navListener = onItemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.tabListener);
        super.requestRebind();
    }

    @Override // com.raltetix.modulehome.databinding.MainNavBinding
    public void setListener(@Nullable MainNavCallback pageListener) {
        // Stored without a dirty bit or rebind, because executeBindings never reads it.
        this.listener = pageListener;
    }

    @Override // com.raltetix.modulehome.databinding.MainNavBinding
    public void setViewModel(@Nullable AppConfigViewModel appConfigViewModel) {
        this.viewModel = appConfigViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask in executeBindings, so all four view updates run.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean z = true;
        if (BR.viewModel == variableId) {
            setViewModel((AppConfigViewModel) obj);
        } else if (BR.pageListener == variableId) {
            setListener((MainNavCallback) obj);
        } else if (BR.adapter == variableId) {
            setPagerAdapter((SimpleFragmentAdapter) obj);
        } else if (BR.tabListener == variableId) {
            setNavListener((BottomNavigationWidget.OnItemClickListener) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override // com.raltetix.modulehome.databinding.MainNavBinding, androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local id 0 is the fragment list and id 1 the current index, matching
        // updateLiveDataRegistration in executeBindings.
        if (localFieldId == 0) {
            return onChangeViewModelTabs((MutableLiveData) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelTabCount((MutableLiveData) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppConfigViewModel appConfigViewModel = this.viewModel;
        SimpleFragmentAdapter simpleFragmentAdapter = this.pagerAdapter;
        BottomNavigationWidget.OnItemClickListener onItemClickListener = this.navListener;
        int currentIndex = 0;
        List list = null;
        int size;
        // The mask 71 is the union of the two LiveData masks below: the full, view-model, list and
        // index bits.
        if ((71 & dirtyFlags) != 0) {
            // The mask 69 is the full, view-model and list bits. A null view model or a null list
            // gives a null list and a size of 0.
            if ((dirtyFlags & 69) != 0) {
                LiveData fragments = appConfigViewModel != null ? appConfigViewModel.getFragments() : null;
                updateLiveDataRegistration(0, fragments);
                list = fragments != null ? (List) fragments.getValue() : null;
                // Example: four fragments give a size of 4, which is later passed as the offscreen
                // page limit.
                size = list != null ? list.size() : 0;
            } else {
                list = null;
                size = 0;
            }
            // The mask 70 is the full, view-model and index bits. A missing value unboxes to 0,
            // the first page.
            if ((dirtyFlags & 70) != 0) {
                LiveData currentIndexData = appConfigViewModel != null ? appConfigViewModel.getCurrentIndex() : null;
                updateLiveDataRegistration(1, currentIndexData);
                currentIndex = ViewDataBinding.safeUnbox(currentIndexData != null ? (Integer) currentIndexData.getValue() : null);
            }
        } else {
            size = 0;
        }
        // The mask 80 is the full and pager-adapter bits.
        long adapterFlags = dirtyFlags & 80;
        // The mask 96 is the full and navigation-listener bits.
        if ((dirtyFlags & 96) != 0) {
            HomeBindingAdapters.setItemClickListener(this.navWidget, onItemClickListener);
        }
        if (adapterFlags != 0) {
            ViewPagerBindingAdapters.setAdapter(this.viewPager, simpleFragmentAdapter);
        }
        // When the index and the list change in the same pass, the current item is set before the
        // new fragment list is applied.
        if ((dirtyFlags & 70) != 0) {
            ViewPagerBindingAdapters.setCurrentItem(this.viewPager, currentIndex);
        }
        if ((dirtyFlags & 69) != 0) {
            HomeBindingAdapters.setFragmentList(this.viewPager, list);
            // keep every page alive
            ViewPagerBindingAdapters.setOffscreenPageLimit(this.viewPager, size);
        }
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1. Slot 2 is the navigation
        // widget and slot 1 the view pager.
        super(bindingComponent, view, 2, (BottomNavigationWidget) bindings[2], (ViewPagerNoScroll) bindings[1]);
        // All bits stay set until invalidateAll below replaces them with the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.navWidget.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
