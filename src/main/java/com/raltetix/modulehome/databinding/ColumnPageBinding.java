/*
 * Binds a paged column screen. A view model's four LiveData values drive a suspension area, the
 * title bar's city text, the selected index shared by a column strip and a ViewPager, and the
 * strip's items. Plain variables supply listeners, an adapter and a click handler. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits under the lock and re-reads each LiveData whose own bit, the view
 * model bit or the full-rebind bit is set. It updates only the affected views. Three click
 * callbacks, ids 1 to 3, are attached on a full rebind and forwarded to the handler read at click
 * time.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.bean.SuspensionBean;
import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.core.binding.CommentBindingAdapters;
import com.raltetix.core.binding.ViewPagerBindingAdapters;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.adapter.ColumnPagerAdapter;
import com.raltetix.modulehome.binding.ContentBindingAdapters;
import com.raltetix.modulehome.binding.HomeBindingAdapters;
import com.raltetix.modulehome.fragment.CategoryFragment;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.ColumnViewModel;
import com.raltetix.modulehome.widget.ColumnScrollView;
import com.raltetix.modulehome.widget.TopTitleBarWidget;
import com.raltetix.request.bean.ColumnItem;

import java.util.List;

public class ColumnPageBinding extends MainPagerBinding implements ViewClickListener.ClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ColumnScrollView columnScrollView;
    @NonNull
    private final ImageView backImage;
    @NonNull
    private final ConstraintLayout suspensionLayout;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    
    // Bits 0-3: observed LiveData fields, bits 4-9: variables, bit 10: rebind everything.
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // top_layout has an id but no binding expression, so it takes slot 8 of the nine-entry
        // bindings array and reaches the base class as its first view.
        sViewsWithIds.put(com.raltetix.modulehome.R.id.top_layout, 8);
    }
    
    public ColumnPageBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, ColumnPageBinding.sIncludes, ColumnPageBinding.sViewsWithIds));
    }
    
    private ColumnPageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Four observed LiveData slots. Slots 8, 6, 1, 7 and 4 become base-class fields, of which
        // backButton, titleBar, searchButton and viewPager are bound here.
        super(bindingComponent, root, 4, (RelativeLayout) bindings[8], (ImageView) bindings[6], (TopTitleBarWidget) bindings[1], (ImageView) bindings[7], (ViewPager) bindings[4]);
        // Tags on bound views are cleared once mapping is done, and setRootTag then links this
        // binding to the root.
        this.backButton.setTag((Object)null);
        this.titleBar.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        (this.rootLayout).setTag((Object)null);
        this.columnScrollView = (ColumnScrollView) bindings[2];
        (this.columnScrollView).setTag((Object)null);
        this.backImage = (ImageView) bindings[3];
        (this.backImage).setTag((Object)null);
        this.suspensionLayout = (ConstraintLayout) bindings[5];
        (this.suspensionLayout).setTag((Object)null);
        this.searchButton.setTag((Object)null);
        this.viewPager.setTag((Object)null);
        this.setRootTag(root);
        // Each listener carries the id that onViewClick branches on, wired in executeBindings as 1
        // for backImage, 2 for backButton and 3 for searchButton.
        this.mCallback3 = new ViewClickListener(this, 3);
        this.mCallback1 = new ViewClickListener(this, 1);
        this.mCallback2 = new ViewClickListener(this, 2);
        this.invalidateAll();
    }
    
    private boolean onChangeSuspension(final androidx.lifecycle.MutableLiveData<SuspensionBean> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 is in the 0x421 mask, which refreshes the suspension icon and the
                // bindVisible calls for suspensionLayout and searchButton.
                ColumnPageBinding.this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeTitleText(final androidx.lifecycle.MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 is in the 0x422 mask only, so a title change just resets the title bar's
                // city text.
                ColumnPageBinding.this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeSelectedIndex(final androidx.lifecycle.MutableLiveData<Integer> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 is in the 0x424 mask, so one index change moves both the column strip
                // and the ViewPager.
                ColumnPageBinding.this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeColumnList(final androidx.lifecycle.MutableLiveData<List<ColumnItem>> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 is in the 0x628 mask, which also passes the current adapter again along
                // with the new list.
                ColumnPageBinding.this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setListAdapter(@Nullable final ColumnPagerAdapter ListAdapter) {
        // Only stores the value. Unlike the other setters, it sets no dirty bit, notifies nothing
        // and requests no rebind.
        this.listAdapter = ListAdapter;
    }
    
    @Override
    public void setPagerHandler(@Nullable final CategoryFragment.ColumnFragmentHandler PagerHandler) {
        this.pagerHandler = PagerHandler;
        synchronized (this) {
            // Bit 0x100 is tested by no mask in executeBindings. The handler is read from the
            // field on each click, so setting it changes no view.
            ColumnPageBinding.this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    
    @Override
    public void setAdapter(@Nullable final RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Bit 0x200 is in the 0x628 mask, so a new adapter also re-reads the column list
            // LiveData and the two are passed together.
            ColumnPageBinding.this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    
    @Override
    public void setPageChangeListener(@Nullable final ViewPager.OnPageChangeListener PageChangeListener) {
        this.pageChangeListener = PageChangeListener;
        synchronized (this) {
            ColumnPageBinding.this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(BR.pageChangeListener);
        super.requestRebind();
    }
    
    @Override
    public void setTitleBarListener(@Nullable final TopTitleBarWidget.ItemClickListener TitleBarListener) {
        this.titleBarListener = TitleBarListener;
        synchronized (this) {
            ColumnPageBinding.this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.titleBarListener);
        super.requestRebind();
    }
    
    @Override
    public void setMainViewModel(@Nullable final ColumnViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized (this) {
            // Bit 0x20 is in all four LiveData masks, so a new view model re-registers all four
            // slots and refreshes every view they drive.
            ColumnPageBinding.this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public final void onViewClick(final int n, final View view) {
        // Each branch reads the handler field at click time and does nothing when it is null. Ids
        // other than 1 to 3 fall through with no effect.
        if (n == 1) {
            final CategoryFragment.ColumnFragmentHandler pagerHandler = this.pagerHandler;
            if (pagerHandler != null) {
                pagerHandler.onBackImageClick();
            }
        }
        else if (n == 2) {
            final CategoryFragment.ColumnFragmentHandler pagerHandler = this.pagerHandler;
            if (pagerHandler != null) {
                pagerHandler.onBackButtonClick();
            }
        }
        else if (n == 3) {
            final CategoryFragment.ColumnFragmentHandler pagerHandler = this.pagerHandler;
            if (pagerHandler != null) {
                pagerHandler.onSearchButtonClick();
            }
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is bit 0x400, which every mask below includes, so this pass binds all views,
            // listeners and observers.
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (BR.titleBarListener == n) {
            this.setTitleBarListener((TopTitleBarWidget.ItemClickListener) o);
        }
        else if (BR.viewModel == n) {
            this.setMainViewModel((ColumnViewModel) o);
        }
        else if (BR.pageChangeListener == n) {
            this.setPageChangeListener((ViewPager.OnPageChangeListener) o);
        }
        else if (BR.listAdapter == n) {
            this.setListAdapter((ColumnPagerAdapter) o);
        }
        else if (BR.handler == n) {
            this.setPagerHandler((CategoryFragment.ColumnFragmentHandler) o);
        }
        else if (BR.adapter == n) {
            this.setAdapter((RecyclerView.Adapter) o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Cases must match the slots given to updateLiveDataRegistration: 0 suspension, 1 title, 2
        // selected position, 3 column items.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeColumnList((androidx.lifecycle.MutableLiveData<List<ColumnItem>>) o, n2);
            }
            case 2: {
                return this.onChangeSelectedIndex((androidx.lifecycle.MutableLiveData<Integer>) o, n2);
            }
            case 1: {
                return this.onChangeTitleText((androidx.lifecycle.MutableLiveData<String>) o, n2);
            }
            case 0: {
                return this.onChangeSuspension((androidx.lifecycle.MutableLiveData<SuspensionBean>) o, n2);
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Clearing under the lock means a change that arrives during this pass sets a fresh
            // bit for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TopTitleBarWidget.ItemClickListener titleBarListener = this.titleBarListener;
        final ColumnViewModel mainViewModel = this.mainViewModel;
        final ViewPager.OnPageChangeListener pageChangeListener = this.pageChangeListener;
        final RecyclerView.Adapter adapter = this.adapter;
        // Title bar listener bit 0x10 or a full rebind.
        final long n = mDirtyFlags & 0x410L;
        List<ColumnItem> list;
        boolean closable;
        SuspensionBean suspensionBean;
        int selectedIndex;
        boolean enabled;
        String cityTitle;
        // 0x62F joins every LiveData bit, the view model bit, the adapter bit and the full-rebind
        // bit. A change to only the listeners or the handler skips all LiveData reads, leaving the
        // locals at null, false and 0.
        if ((mDirtyFlags & 0x62FL) != 0x0L) {
            if ((mDirtyFlags & 0x421L) != 0x0L) {
                LiveData suspension = null;
                if (mainViewModel != null) {
                    suspension = mainViewModel.getSuspension();
                }
                // With no view model, null is registered, which drops any earlier observer in slot
                // 0, and the suspension values fall back to null and false.
                this.updateLiveDataRegistration(0, suspension);
                if (suspension != null) {
                    suspensionBean = (SuspensionBean) suspension.getValue();
                }
                else {
                    suspensionBean = null;
                }
                if (suspensionBean != null) {
                    // Example: a bean that is enabled but not closable passes true to bindVisible
                    // for suspensionLayout and false for searchButton.
                    enabled = suspensionBean.isEnabled();
                    closable = suspensionBean.isClosable();
                }
                else {
                    enabled = false;
                    closable = false;
                }
            }
            else {
                suspensionBean = null;
                enabled = false;
                closable = false;
            }
            if ((mDirtyFlags & 0x422L) != 0x0L) {
                LiveData titleText = null;
                if (mainViewModel != null) {
                    titleText = mainViewModel.getTitle();
                }
                this.updateLiveDataRegistration(1, titleText);
                if (titleText != null) {
                    cityTitle = (String) titleText.getValue();
                }
                else {
                    cityTitle = null;
                }
            }
            else {
                cityTitle = null;
            }
            if ((mDirtyFlags & 0x424L) != 0x0L) {
                LiveData selectedPosition = null;
                if (mainViewModel != null) {
                    selectedPosition = mainViewModel.getSelectedPosition();
                }
                this.updateLiveDataRegistration(2, selectedPosition);
                // safeUnbox turns a missing or null value into 0, so without a view model both the
                // strip and the pager are given index 0.
                selectedIndex = ViewDataBinding.safeUnbox(selectedPosition != null ? (Integer) selectedPosition.getValue() : null);
            }
            else {
                selectedIndex = 0;
            }
            if ((mDirtyFlags & 0x628L) != 0x0L) {
                LiveData columnItems = null;
                if (mainViewModel != null) {
                    columnItems = mainViewModel.getColumnItems();
                }
                this.updateLiveDataRegistration(3, columnItems);
                if (columnItems != null) {
                    list = (List<ColumnItem>) columnItems.getValue();
                }
                else {
                    list = null;
                }
            }
            else {
                list = null;
            }
        }
        else {
            closable = false;
            selectedIndex = 0;
            cityTitle = null;
            enabled = false;
            suspensionBean = null;
            list = null;
        }
        // n3 covers the page change listener bit 0x40 or a full rebind. n4 equals the column list
        // mask, so the adapter and the items always travel as a pair.
        final long n3 = mDirtyFlags & 0x440L;
        final long n4 = mDirtyFlags & 0x628L;
        if ((mDirtyFlags & 0x421L) != 0x0L) {
            // Not entered for an index or list change alone, so the icon and both visibilities
            // keep their last values.
            ContentBindingAdapters.setSuspensionIcon(this.backButton, suspensionBean);
            ViewBindingAdapter.bindVisible(this.suspensionLayout, enabled);
            ViewBindingAdapter.bindVisible(this.searchButton, closable);
        }
        // The three listeners never change, so they are attached only on the full rebind.
        if ((mDirtyFlags & 0x400L) != 0x0L) {
            this.backButton.setOnClickListener(this.mCallback2);
            this.backImage.setOnClickListener(this.mCallback1);
            this.searchButton.setOnClickListener(this.mCallback3);
        }
        if ((mDirtyFlags & 0x422L) != 0x0L) {
            HomeBindingAdapters.setCity(this.titleBar, cityTitle);
        }
        if (n != 0x0L) {
            HomeBindingAdapters.setTitleBarItemClickListener(this.titleBar, titleBarListener);
        }
        if ((mDirtyFlags & 0x424L) != 0x0L) {
            // The same index goes to both views, keeping the strip selection and the pager page in
            // step.
            CommentBindingAdapters.setSelectedIndex(this.columnScrollView, selectedIndex);
            ViewPagerBindingAdapters.setCurrentItem(this.viewPager, selectedIndex);
        }
        if (n4 != 0x0L) {
            CommentBindingAdapters.setAdapterAndItems(this.columnScrollView, adapter, list, Boolean.FALSE);
        }
        if (n3 != 0x0L) {
            ViewPagerBindingAdapters.setPageChangeListener(this.viewPager, pageChangeListener);
        }
    }
}
