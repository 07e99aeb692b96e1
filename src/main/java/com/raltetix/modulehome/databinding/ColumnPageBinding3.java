/*
 * Keeps a header row and a ViewPager in step with a ColumnFragmentViewModel and three plain
 * inputs. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes just the affected
 * values into the views. The view model's three LiveData are observed as local fields 0 to 2, so
 * their changes come back through onFieldChange. Clicks on the icon, title and count reach
 * onViewClick by id and go to whichever navigator is set at click time.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.binding.TextViewBindingAdapter;
import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.core.binding.ViewPagerBindingAdapters;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.DoubleColumnFragment;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel;
import com.raltetix.request.bean.DoubleColumnBean;
import com.raltetix.request.bean.DoubleColumnItem;

/**
 * Binds a two-column header (icon, left title, right count) and a ViewPager to
 * ColumnFragmentViewModel. Each input owns one bit of mDirtyFlags, as listed in the flag table at the
 * end of the class.
 */
public class ColumnPageBinding3 extends ViewPagerFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array. They take slots 7 to 10, after the tagged views in slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * Icon whose visibility follows vm.showBackArrow and whose clicks go to the navigator's
     * onIconClick.
     */
    @NonNull
    private final ImageView mIconView;

    /**
     * Gets visible=true only when the page index is 0; mRightDivider gets it only when the index
     * is 1.
     */
    @NonNull
    private final View mLeftDivider;

    @NonNull
    private final View mRightDivider;

    /**
     * The three listeners are created once in the constructor, each forwarding to onViewClick with
     * its own id.
     */
    @Nullable
    private final View.OnClickListener mLeftClickListener;

    @Nullable
    private final View.OnClickListener mRightClickListener;

    @Nullable
    private final View.OnClickListener mIconClickListener;

    /**
     * One bit per input, as in the flag table; a set bit means that input's views are stale. Apart
     * from the constructor, it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_tab1, 7);
        sViewsWithIds.put(R.id.cc_tab3, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.divider2, 10);
    }

    /**
     * mapBindings walks the inflated root and fills an 11-slot array with the tagged views and the
     * views listed in sViewsWithIds.
     */
    public ColumnPageBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ColumnPageBinding3(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // The 3 is the number of observable local fields: columns, showBackArrow and currentTab at
        // ids 0, 1 and 2. The casts hand the shared views to the base class in its constructor's
        // order.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.raltetix.core.widget.ViewPagerNoScroll) bindings[6]
        );
        // The -1 is replaced by 0x80 in invalidateAll below, and 0x80 is in every binding mask in
        // executeBindings.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to find this view; the
        // same is done for each bound view below.
        this.mRootLayout.setTag(null);
        this.mIconView = (android.widget.ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mLeftDivider = (android.view.View) bindings[3];
        this.mLeftDivider.setTag(null);
        this.mRightDivider = (android.view.View) bindings[5];
        this.mRightDivider.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The ids 1 to 3 must match the case labels in onViewClick, or clicks reach the wrong
        // navigator method or are dropped.
        mLeftClickListener = new ViewClickListener(this, 2);
        mRightClickListener = new ViewClickListener(this, 3);
        mIconClickListener = new ViewClickListener(this, 1);
        // 刷新绑定表达式
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any input has changed since the last executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because the all-bit alone selects every binding
            // step.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a generic variable by BR id to its typed setter and returns false for ids this
        // layout does not declare. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.vm == variableId) {
            setViewModel((com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel) variable);
        } else if (BR.pageChangeListener == variableId) {
            setPageChangeListener((ViewPager.OnPageChangeListener) variable);
        } else if (BR.fragmentManager == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentStatePagerAdapter) variable);
        } else if (BR.navigator == variableId) {
            setPagerAdapter((DoubleColumnFragment.ColumnNavigator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentStatePagerAdapter FragmentManager) {
        // Bit 0x20 is checked only by the step that sets the ViewPager adapter.
        this.fragmentManager = FragmentManager;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragmentManager);
        super.requestRebind();
    }

    /**
     * Bit 0x40 appears in no mask in executeBindings, because the navigator is read only by
     * onViewClick. A new navigator therefore takes effect on the next click without any rebind
     * work.
     */
    @Override
    public void setPagerAdapter(@Nullable DoubleColumnFragment.ColumnNavigator pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }

    @Override
    public void setPageChangeListener(@Nullable ViewPager.OnPageChangeListener pageChangeListener) {
        // Bit 0x10 drives only the page-change-listener step.
        this.pageChangeListener = pageChangeListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pageChangeListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel ViewModel) {
        // Bit 0x8 is in every view-model mask (0x89, 0x8a and 0x8c). A new view model therefore
        // re-reads and re-registers all three LiveData.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelColumns((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.DoubleColumnBean>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelColumns(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.DoubleColumnBean> ViewModelColumns, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks 0x1 and any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, the bit for the showBackArrow LiveData registered as field 1.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4, the bit for the currentTab LiveData registered as field 2.
     */
    private boolean onChangeViewModelPageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh bit
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so every step in this pass uses the same values.
        ColumnFragmentViewModel viewModel = this.viewModel;
        ViewPager.OnPageChangeListener pageChangeListener = this.pageChangeListener;
        androidx.fragment.app.FragmentStatePagerAdapter fragmentManager = this.fragmentManager;

        java.lang.String viewModelColumnsName1;
        java.lang.String viewModelColumnRightName;
        // pageIndex == 1
        boolean z_viewModelPageIndex0;
        // pageIndex == 0
        boolean i_viewModelPageIndex0;
        int viewModelPageIndex0;
        int iViewModelColumnRightNameGetColorIviewModelPageIndex0ThemeAttrColorThemeBottomBar2;
        int i_viewModelColumnRightNameGetColorIviewModelPageIndex0ThemeAttrColorOnSurface1;
        boolean z_viewModelLoadingGetValue1;

        // 0x8f covers the all-bit, the view model and its three LiveData. Without any of them, no
        // LiveData needs reading.
        if ((dirtyFlags & 0x8fL) != 0) {
            if ((dirtyFlags & 0x89L) != 0) {
                LiveData<DoubleColumnBean> columnsViewModel;
                if (viewModel != null) {
                    // read vm.doubleColumnData
                    columnsViewModel = viewModel.getDoubleColumnData();
                } else {
                    columnsViewModel = null;
                }
                // Registers the field-0 observer on the current LiveData, replacing the previous
                // registration. Passing null drops it when there is no view model.
                updateLiveDataRegistration(0, columnsViewModel);

                DoubleColumnBean columnsViewModelGetValue;
                if (columnsViewModel != null) {
                    columnsViewModelGetValue = columnsViewModel.getValue();
                } else {
                    columnsViewModelGetValue = null;
                }

                DoubleColumnItem columnsViewModelGetValueLeftColumn;
                DoubleColumnItem columnsViewModelGetValueRightColumn;
                // A null bean or a null column leaves the matching text null, and setText then
                // clears that view.
                if (columnsViewModelGetValue != null) {
                    // read columns.leftColumn
                    columnsViewModelGetValueLeftColumn = columnsViewModelGetValue.getLeftColumn();
                    // read columns.rightColumn
                    columnsViewModelGetValueRightColumn = columnsViewModelGetValue.getRightColumn();
                } else {
                    columnsViewModelGetValueRightColumn = null;
                    columnsViewModelGetValueLeftColumn = null;
                }

                if (columnsViewModelGetValueLeftColumn != null) {
                    // read columns.leftColumn.name()
                    viewModelColumnsName1 = columnsViewModelGetValueLeftColumn.getName();
                } else {
                    viewModelColumnsName1 = null;
                }
                if (columnsViewModelGetValueRightColumn != null) {
                    // read columns.rightColumn.name()
                    viewModelColumnRightName = columnsViewModelGetValueRightColumn.getName();
                } else {
                    viewModelColumnRightName = null;
                }
            } else {
                // The names are left null here but are applied only under mask 0x89, which is
                // clear on this path.
                viewModelColumnRightName = null;
                viewModelColumnsName1 = null;
            }

            // Starts true, then is cleared below when the index is not 0, or set false outright
            // when the page-index bits are clear.
            i_viewModelPageIndex0 = true;
            if ((dirtyFlags & 0x8aL) != 0) {
                LiveData<Boolean> ViewModelLoading;
                if (viewModel != null) {
                    // read vm.showBackArrow
                    ViewModelLoading = viewModel.getShowBackArrow();
                } else {
                    ViewModelLoading = null;
                }
                updateLiveDataRegistration(1, ViewModelLoading);
                // safeUnbox turns a missing or null value into false, which is what bindVisible
                // receives for the icon.
                z_viewModelLoadingGetValue1 = ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);
            } else {
                z_viewModelLoadingGetValue1 = false;
            }

            long pageIndexFlags = dirtyFlags & 0x8cL;
            if (pageIndexFlags != 0) {
                LiveData<Integer> ViewModelPageIndex;
                if (viewModel != null) {
                    // read vm.currentTab
                    ViewModelPageIndex = viewModel.getCurrentTab();
                } else {
                    ViewModelPageIndex = null;
                }
                updateLiveDataRegistration(2, ViewModelPageIndex);
                // A null index unboxes to 0, so the left column counts as selected. Example: value
                // 1 gives z true and i false, so the right divider gets visible=true, the count is
                // bold in colorThemeBottomBar, the title is in colorOnSurface and the pager moves
                // to item 1. Value 2 makes both flags false and both texts colorOnSurface.
                viewModelPageIndex0 = ViewDataBinding.safeUnbox(ViewModelPageIndex != null ? ViewModelPageIndex.getValue() : null);
                // read ViewModel.pageIndex == 1
                z_viewModelPageIndex0 = viewModelPageIndex0 == 1;
                // read ViewModel.pageIndex == 0
                if (viewModelPageIndex0 != 0) {
                    i_viewModelPageIndex0 = false;
                }
                if (pageIndexFlags != 0) {
                    dirtyFlags |= z_viewModelPageIndex0 ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                    dirtyFlags |= i_viewModelPageIndex0 ? 0x800L : 0x400L;
                }
                // Colors are resolved through each view's resources; the count is highlighted for
                // index 1 and the title for index 0.
                i_viewModelColumnRightNameGetColorIviewModelPageIndex0ThemeAttrColorOnSurface1 = z_viewModelPageIndex0
                        ? ViewDataBinding.getColorFromResource(countText, R.color.colorThemeBottomBar)
                        : ViewDataBinding.getColorFromResource(countText, R.color.colorOnSurface);
                // read ViewModel.pageIndex == 0 ? colorThemeBottomBar : colorOnSurface
                iViewModelColumnRightNameGetColorIviewModelPageIndex0ThemeAttrColorThemeBottomBar2 = ViewDataBinding.getColorFromResource(titleText,
                        i_viewModelPageIndex0 ? R.color.colorThemeBottomBar : R.color.colorOnSurface);
            } else {
                // With the page bits clear, these zeros are never applied, because the 0x8c step
                // is skipped as well.
                i_viewModelPageIndex0 = false;
                i_viewModelColumnRightNameGetColorIviewModelPageIndex0ThemeAttrColorOnSurface1 = 0;
                iViewModelColumnRightNameGetColorIviewModelPageIndex0ThemeAttrColorThemeBottomBar2 = 0;
                z_viewModelPageIndex0 = false;
                viewModelPageIndex0 = 0;
            }
        } else {
            // Nothing view-model related is dirty, so these defaults only satisfy definite
            // assignment; no step that reads them runs.
            i_viewModelPageIndex0 = false;
            viewModelPageIndex0 = 0;
            viewModelColumnRightName = null;
            i_viewModelColumnRightNameGetColorIviewModelPageIndex0ThemeAttrColorOnSurface1 = 0;
            iViewModelColumnRightNameGetColorIviewModelPageIndex0ThemeAttrColorThemeBottomBar2 = 0;
            z_viewModelPageIndex0 = false;
            z_viewModelLoadingGetValue1 = false;
            viewModelColumnsName1 = null;
        }

        if ((dirtyFlags & 0x8aL) != 0) {
            ViewBindingAdapter.bindVisible(mIconView, z_viewModelLoadingGetValue1);
        }
        // Listeners are attached only on the all-bit pass. They never need replacing, because the
        // navigator they call is looked up on each click.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mIconView.setOnClickListener(mIconClickListener);
            this.titleText.setOnClickListener(mLeftClickListener);
            this.countText.setOnClickListener(mRightClickListener);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            ViewBindingAdapter.bindVisible(mLeftDivider, i_viewModelPageIndex0);
            ViewBindingAdapter.bindVisible(mRightDivider, z_viewModelPageIndex0);
            TextViewBindingAdapter.bindBold(titleText, i_viewModelPageIndex0);
            TextViewBindingAdapter.bindTextColor(this.titleText, iViewModelColumnRightNameGetColorIviewModelPageIndex0ThemeAttrColorThemeBottomBar2);
            TextViewBindingAdapter.bindBold(countText, z_viewModelPageIndex0);
            TextViewBindingAdapter.bindTextColor(this.countText, i_viewModelColumnRightNameGetColorIviewModelPageIndex0ThemeAttrColorOnSurface1);
            // Moves the pager to the same index that chose the highlighted column.
            ViewPagerBindingAdapters.setCurrentItem(viewPager, viewModelPageIndex0);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelColumnsName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelColumnRightName);
        }
        // 0xa0 is the all-bit plus the fragmentManager bit; the page listener below uses 0x90 the
        // same way.
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewPagerBindingAdapters.setAdapter(this.viewPager, fragmentManager);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ViewPagerBindingAdapters.setPageChangeListener(this.viewPager, pageChangeListener);
        }
    }

    @Override
    public final void onViewClick(int callbackArg_0, View callbackArg_view) {
        // The navigator is read fresh on each click, and a null navigator means the click is
        // ignored; ids other than 1 to 3 do nothing.
        com.raltetix.modulehome.fragment.DoubleColumnFragment.ColumnNavigator pagerAdapter = this.pagerAdapter;
        boolean z_pagerAdapter0 = (pagerAdapter != null);
        switch (callbackArg_0) {
            case 1: {
                if (z_pagerAdapter0) {
                    pagerAdapter.onIconClick();
                }
                break;
            }
            case 2: {
                if (z_pagerAdapter0) {
                    pagerAdapter.onLeftColumnClick();
                }
                break;
            }
            case 3: {
                if (z_pagerAdapter0) {
                    pagerAdapter.onRightColumnClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.columns
        flag 1 (0x2L): viewModel.finished
        flag 2 (0x4L): viewModel.currentPage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): pageChangeListener
        flag 5 (0x20L): fragmentManager
        flag 6 (0x40L): pagerAdapter
        flag 7 (0x80L): null
    flag mapping end*/
}
