/*
 * Binds a column page layout to a NewsColumnViewModel and four listener or adapter variables. Five
 * LiveData of the view model (title, loading, finished, total pages, columns) are watched under
 * local field ids 0 to 4; when one changes, onFieldChange sets its dirty bit and the library
 * schedules a rebind. The five setters set bits 32 to 512 and invalidateAll sets 1024.
 * executeBindings swaps the flags out under the lock, re-reads and re-registers only the dirty
 * LiveData, then pushes the values into the views through binding adapter helpers. A click on the
 * column image is sent through onViewClick to the tab listener.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.binding.CommentBindingAdapters;
import com.raltetix.core.binding.ViewAdapter;
import com.raltetix.core.binding.ViewPagerBindingAdapters;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.ColumnPagerAdapter;
import com.raltetix.modulehome.binding.HomeBindingAdapters;
import com.raltetix.modulehome.fragment.TabContainerFragment;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.NewsColumnViewModel;
import com.raltetix.modulehome.widget.ColumnScrollView;
import com.raltetix.request.bean.ColumnItem;

import java.util.List;

public class ColumnPageBinding2 extends HomeTabsBinding implements ViewClickListener.ClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Only the divider has an id without a binding expression; it takes slot 6 of the seven-slot
	 * bindings array.
	 */
	private static final SparseIntArray sViewsWithIds;
	private final LinearLayout rootLayout;
	private final ConstraintLayout mColumnLayout;
	private final ImageView mColumnView;
	private final ColumnScrollView mColumnTabsView;
	/**
	 * Click listener with callback id 1 that forwards to onViewClick; it is attached only on a
	 * full rebind.
	 */
	private final View.OnClickListener mCallback1;
	// one bit per observed field and variable; 0x400 marks a full rebind
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.column_divider, 6);
	}

	public ColumnPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ColumnPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 5 is the number of LiveData slots used by updateLiveDataRegistration and
		// onFieldChange, ids 0 through 4.
		super(bindingComponent, root, 5, (TextView) bindings[3], (View) bindings[6], (ViewPager) bindings[5]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.mColumnLayout = (ConstraintLayout) bindings[1];
		this.mColumnLayout.setTag((Object) null);
		this.mColumnView = (ImageView) bindings[2];
		this.mColumnView.setTag((Object) null);
		this.mColumnTabsView = (ColumnScrollView) bindings[4];
		this.mColumnTabsView.setTag((Object) null);
		this.titleView.setTag((Object) null);
		this.viewPager.setTag((Object) null);
		this.setRootTag(root);
		// Created after the views are assigned and before invalidateAll, so the first
		// executeBindings can attach it.
		this.mCallback1 = new ViewClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case matches the id passed to updateLiveDataRegistration in executeBindings;
		// returning true tells the library that the binding is dirty and needs a rebind.
		switch (localFieldId) {
		case 0:
			return this.onChangeViewModelTitle((MutableLiveData) object, fieldId);
		case 1:
			return this.onChangeViewModelLoading((MutableLiveData) object, fieldId);
		case 2:
			return this.onChangeViewModelFlag((MutableLiveData) object, fieldId);
		case 3:
			return this.onChangeViewModelPosition((MutableLiveData) object, fieldId);
		case 4:
			return this.onChangeViewModelColumns((MutableLiveData) object, fieldId);
		default:
			return false;
		}
	}

	private boolean onChangeViewModelTitle(MutableLiveData<String> object, int fieldId) {
		// Only a whole-value change (BR._all) counts; any other field id returns false and leaves
		// the flags untouched. The four handlers below follow the same rule.
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 1;
			}

			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeViewModelLoading(MutableLiveData<Boolean> object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 2;
			}

			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeViewModelFlag(MutableLiveData<Boolean> object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 4;
			}

			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeViewModelPosition(MutableLiveData<Integer> object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 8;
			}

			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeViewModelColumns(MutableLiveData<List<ColumnItem>> object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 16;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		NewsColumnViewModel viewModel = this.mViewModel;
		ViewPager.OnPageChangeListener pageListener = this.mPageListener;
		ColumnPagerAdapter adapter = this.mAdapter;
		RecyclerView.Adapter scrollListener = this.mScrollListener;
		// Defaults used when the view model or a LiveData is null: null text, false for both
		// booleans and 0 for the position.
		String viewModelTitle = null;
		boolean viewModelLoadingValue = false;
		boolean viewModelFlagValue = false;
		int viewModelItemCount = 0;
		List<ColumnItem> viewModelColumns = null;
		// 1727 is every bit except 64 (page listener) and 256 (tab listener); neither of those
		// comes from the view model, so neither needs the LiveData section.
		if ((dirtyFlags & 1727) != 0L) {
			// 1057 = 1024 + 32 + 1, so a full rebind, a new view model or a title change re-reads
			// the title.
			if ((dirtyFlags & 1057) != 0L) {
				LiveData viewModelTitleObservable = viewModel != null ? viewModel.appTitle : null;
				// Registering before getValue makes the binding observe the current LiveData;
				// passing null when the view model is null drops the old observer.
				this.updateLiveDataRegistration(0, viewModelTitleObservable);
				viewModelTitle = viewModelTitleObservable != null ? (String) viewModelTitleObservable.getValue() : null;
			}

			if ((dirtyFlags & 1058) != 0L) {
				LiveData viewModelLoadingObservable = viewModel != null ? viewModel.loading : null;
				this.updateLiveDataRegistration(1, viewModelLoadingObservable);
				// safeUnbox turns a null Boolean into false, so a LiveData with no value yet is
				// handled the same as loading=false.
				viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoadingObservable != null ? (Boolean) viewModelLoadingObservable.getValue() : null);
			}

			if ((dirtyFlags & 1060) != 0L) {
				LiveData viewModelFlagObservable = viewModel != null ? viewModel.finished : null;
				this.updateLiveDataRegistration(2, viewModelFlagObservable);
				viewModelFlagValue = ViewDataBinding.safeUnbox(viewModelFlagObservable != null ? (Boolean) viewModelFlagObservable.getValue() : null);
			}

			if ((dirtyFlags & 1064) != 0L) {
				// The total-pages value is used below both as the selected tab position and as the
				// pager's current page.
				LiveData viewModelPositionObservable = viewModel != null ? viewModel.getTotalPages() : null;
				this.updateLiveDataRegistration(3, viewModelPositionObservable);
				viewModelItemCount = ViewDataBinding.safeUnbox(viewModelPositionObservable != null ? (Integer) viewModelPositionObservable.getValue() : null);
			}

			// 1712 = 1024 + 512 + 128 + 32 + 16, so the columns list is also re-read when only the
			// adapter or the scroll listener changes, because both list bindings below need it.
			if ((dirtyFlags & 1712) != 0L) {
				LiveData viewModelColumnsObservable = viewModel != null ? viewModel.getColumns() : null;
				this.updateLiveDataRegistration(4, viewModelColumnsObservable);
				viewModelColumns = viewModelColumnsObservable != null ? (List) viewModelColumnsObservable.getValue() : null;
			}
		}

		if ((dirtyFlags & 1058) != 0L) {
			ViewAdapter.bindVisible(this.mColumnLayout, viewModelLoadingValue);
		}

		if ((dirtyFlags & 1060) != 0L) {
			ViewAdapter.bindVisible(this.mColumnView, viewModelFlagValue);
		}

		// Bit 1024 is set only by invalidateAll, so the click listener is attached on the first
		// pass and on full rebinds, not on every change.
		if ((dirtyFlags & 1024) != 0L) {
			this.mColumnView.setOnClickListener(this.mCallback1);
		}

		if ((dirtyFlags & 1064) != 0L) {
			CommentBindingAdapters.setSelectedPosition(this.mColumnTabsView, viewModelItemCount);
			ViewPagerBindingAdapters.setCurrentPage(this.viewPager, viewModelItemCount);
		}

		// 1584 = 1024 + 512 + 32 + 16: a new scroll listener, a new view model or a columns change
		// rebinds the tab strip items.
		if ((dirtyFlags & 1584) != 0L) {
			CommentBindingAdapters.bindItems(this.mColumnTabsView, scrollListener, viewModelColumns, null);
		}

		if ((dirtyFlags & 1057) != 0L) {
			TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
		}

		// 1088 = 1024 + 64: the page listener is added again only when it is replaced or on a full
		// rebind.
		if ((dirtyFlags & 1088) != 0L) {
			ViewPagerBindingAdapters.addPageListener(this.viewPager, pageListener);
		}

		// 1200 = 1024 + 128 + 32 + 16: an adapter, view model or columns change rebuilds the
		// pages, so one columns update reaches both the tabs and the pager.
		if ((dirtyFlags & 1200) != 0L) {
			HomeBindingAdapters.bindColumnPages(this.viewPager, adapter, viewModelColumns);
		}
	}

	@Override
	public final void onViewClick(int viewId, View view) {
		// The listener is read at click time rather than during executeBindings, which is why bit
		// 256 is in no mask; the callback id is not checked because there is only one click
		// callback.
		TabContainerFragment.TabFinisher tabListener = this.mTabListener;
		boolean tabListenerNotNull = tabListener != null;
		if (tabListenerNotNull) {
			tabListener.finishActivity();
		}
	}

	@Override
	public void setViewModel(@Nullable NewsColumnViewModel viewModel) {
		// Bit 32 is in every LiveData mask, so a new view model causes all five LiveData to be
		// re-registered against the new instance on the next pass.
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 32;
		}

		this.notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void setPageListener(@Nullable ViewPager.OnPageChangeListener listener) {
		this.mPageListener = listener;
		synchronized (this) {
			this.mDirtyFlags |= 64;
		}

		this.notifyPropertyChanged(BR.pageListener);
		super.requestRebind();
	}

	@Override
	public void setAdapter(@Nullable ColumnPagerAdapter adapter) {
		this.mAdapter = adapter;
		synchronized (this) {
			this.mDirtyFlags |= 128;
		}

		this.notifyPropertyChanged(BR.adapter);
		super.requestRebind();
	}

	@Override
	public void setTabListener(@Nullable TabContainerFragment.TabFinisher listener) {
		this.mTabListener = listener;
		synchronized (this) {
			this.mDirtyFlags |= 256;
		}

		this.notifyPropertyChanged(BR.tabFinisher);
		super.requestRebind();
	}

	@Override
	public void setScrollListener(@Nullable RecyclerView.Adapter listener) {
		this.mScrollListener = listener;
		synchronized (this) {
			this.mDirtyFlags |= 512;
		}

		this.notifyPropertyChanged(BR.scrollListener);
		super.requestRebind();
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
			// Overwriting instead of OR-ing is enough because 1024 is part of every mask tested in
			// executeBindings.
			this.mDirtyFlags = 1024L;
		}

		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns false for ids this layout does not declare, so callers can tell an unknown
		// variable apart from a null value.
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			this.setViewModel((NewsColumnViewModel) variable);
		} else if (BR.pageListener == variableId) {
			this.setPageListener((ViewPager.OnPageChangeListener) variable);
		} else if (BR.adapter == variableId) {
			this.setAdapter((ColumnPagerAdapter) variable);
		} else if (BR.tabFinisher == variableId) {
			this.setTabListener((TabContainerFragment.TabFinisher) variable);
		} else if (BR.scrollListener == variableId) {
			this.setScrollListener((RecyclerView.Adapter) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}
}
