/*
 * Binds a layout of pagers, indicators, a status area, a refresh layout and a footer to a
 * WzHomeConfigViewModel, a HeaderActions object and an OnRefreshListener. Setters and LiveData
 * callbacks OR bits into mDirtyFlags under the object lock. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. The view model's loading and finished
 * LiveData are observed as local fields 0 and 1, and they drive the visibility of the status
 * layout and the status icon. Clicks on the status icon and the footer come back through
 * onViewClick and go to whatever HeaderActions is set at that moment.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.base.BaseViewModel;
import com.raltetix.core.binding.CoreViewBindingAdapters;
import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.core.view.IndicatorView;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.HomeFragment2;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.WzHomeConfigViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class IndicatorPagerBinding extends TabsBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs that have no binding expression to slots 5 to 11 of the array built by
        // mapBindings. Slots 0 to 4 are the tagged views that the constructor keeps as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.iconPager, 6);
        sViewsWithIds.put(R.id.iconIndicator, 7);
        sViewsWithIds.put(R.id.iconLayout, 8);
        sViewsWithIds.put(R.id.tabIndicator, 9);
        sViewsWithIds.put(R.id.tabRecycler, 10);
        sViewsWithIds.put(R.id.contentPager, 11);
    }
    /**
     * Bit set of pending work: 0x1 loading changed, 0x2 finished changed, 0x4 viewModel, 0x8
     * pagerAdapter, 0x10 presenter, 0x20 full rebind. It starts as all ones, and invalidateAll in
     * the constructor resets it to 0x20. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout statusLayout;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final SmartRefreshLayout refreshLayout;
    @NonNull
    private final LinearLayout footerLayout;
    // listeners
    @Nullable
    private final View.OnClickListener refreshClickListener;
    @Nullable
    private final View.OnClickListener footerClickListener;

    public IndicatorPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count: five tagged views (0 to 4) plus the seven IDs in
        // sViewsWithIds (5 to 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IndicatorPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to reserve two observed-field slots, which executeBindings
        // uses for loading (0) and finished (1). The remaining arguments hand the untagged views
        // to TabsBinding.
        super(bindingComponent, root, 2
            , (IndicatorView) bindings[9]
            , (IndicatorView) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[10]
            , (ViewPager) bindings[6]
            , (View) bindings[5]
            , (ViewPager) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each tagged
        // view below.
        this.rootLayout.setTag(null);
        this.statusLayout = (ConstraintLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        setRootTag(root);
        // listeners
        refreshClickListener = new ViewClickListener(this, 1);
        footerClickListener = new ViewClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass sets every view and listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings includes 0x20, so this
            // bit alone selects each block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any ID other than viewModel, handler and presenter, so the caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WzHomeConfigViewModel) variable);
        }        else if (BR.handler == variableId) {
            // The handler variable is stored through setPagerAdapter.
            setPagerAdapter((HomeFragment2.HeaderActions) variable);
        }        else if (BR.presenter == variableId) {
            setPresenter((OnRefreshListener) variable);
        }        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerAdapter(@Nullable HomeFragment2.HeaderActions pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
        synchronized(this) {
            // No block in executeBindings tests 0x8. onViewClick reads this.pagerAdapter when a
            // click happens, so a new value takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable OnRefreshListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Together with 0x20, this bit forms the 0x30 mask that re-sets the refresh listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WzHomeConfigViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is part of both the 0x25 and 0x26 masks, so a new view model re-reads and
            // re-registers both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for
        // finished. Any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFinished((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinished(MutableLiveData<Boolean> viewModelFinished, int fieldId) {
        // Only a whole-object change (BR._all), which is how a LiveData value change arrives, sets
        // a dirty bit. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case (1): {
                HomeFragment2.HeaderActions pagerAdapter = this.pagerAdapter;
                // pagerAdapter != null
                boolean pagerAdapterJavaLangObjectNull = false;
                // pagerAdapter != null
                pagerAdapterJavaLangObjectNull = (pagerAdapter) != (null);
                if (pagerAdapterJavaLangObjectNull) {
                    pagerAdapter.onStatusIconClick();
                }
                break;
            }
            case (2): {
                HomeFragment2.HeaderActions pagerAdapter1 = this.pagerAdapter;
                // pagerAdapter != null
                boolean pagerAdapterJavaLangObjectNull1 = false;
                // pagerAdapter != null
                pagerAdapterJavaLangObjectNull1 = (pagerAdapter1) != (null);
                if (pagerAdapterJavaLangObjectNull1) {
                    pagerAdapter1.onFooterClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass then
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        WzHomeConfigViewModel viewModel = this.viewModel;
        // presenter
        OnRefreshListener presenter = this.presenter;
        // viewModel.loading
        LiveData viewModelLoading = null;
        // viewModel.finished
        LiveData viewModelFinished = null;
        // viewModel.finished.getValue()
        Boolean viewModelFinishedGet = null;
        // safeUnbox(viewModel.loading.getValue())
        boolean androidxBindingSetVisibleViewModelLoadingGet = false;
        // viewModel.loading.getValue()
        Boolean viewModelLoadingGet = null;
        // safeUnbox(viewModel.finished.getValue())
        boolean androidxBindingSetVisibleViewModelFinishedGet = false;

        // 0x27 covers every case that needs a LiveData read: full rebind, new view model, or
        // either LiveData changing. Example: a loading change alone gives 0x1, so the 0x25 branch
        // runs, the 0x26 branch is skipped, and the status icon is left untouched.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Registers an observer on the current loading LiveData in slot 0, replacing
                    // the observer on the previous object. With no view model it passes null,
                    // which drops the observer.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGet = (Boolean) viewModelLoading.getValue();
                    }

                // safeUnbox turns a null value into false: this happens with no view model, no
                // LiveData, or no value posted yet.
                androidxBindingSetVisibleViewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingGet);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finished
                        viewModelFinished = viewModel.finished;
                    }
                    // Same as slot 0, but for the finished LiveData in slot 1.
                    updateLiveDataRegistration(1, viewModelFinished);

                    if (viewModelFinished != null) {
                        // read viewModel.finished.getValue()
                        viewModelFinishedGet = (Boolean) viewModelFinished.getValue();
                    }

                androidxBindingSetVisibleViewModelFinishedGet = ViewDataBinding.safeUnbox(viewModelFinishedGet);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBindingAdapter.setVisible(this.statusLayout, androidxBindingSetVisibleViewModelLoadingGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            ViewBindingAdapter.setVisible(this.statusIcon, androidxBindingSetVisibleViewModelFinishedGet);
        }
        // Static setup that depends on no variable, so it runs only on full invalidation. It
        // attaches the click listeners, enables refresh with load-more off, and sets the footer
        // background.
        if ((dirtyFlags & 0x20L) != 0) {
            this.statusIcon.setOnClickListener(refreshClickListener);
            ViewBindingAdapter.setEnableRefresh(this.refreshLayout, true);
            ViewBindingAdapter.setEnableLoadMore(this.refreshLayout, false);
            this.footerLayout.setOnClickListener(footerClickListener);

            Integer footerLayoutAndroidDpTextColor = ViewDataBinding.getColorFromResource(this.footerLayout, R.color.footerBackground);
            // The footerBackground color resolved on the previous line is the only non-constant
            // argument in this call.
            CoreViewBindingAdapters.setShapeBackground(this.footerLayout, 0, footerLayoutAndroidDpTextColor, 0, 0.0F, 0.0F, 0.0F, 4.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, null, null, null, null);
        }
        // Runs on full rebind or a new presenter; a null presenter is passed on as is.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.setOnRefreshListener(this.refreshLayout, presenter);
        }
    }
}
