/*
 * Keeps the loading screen's views in step with its LoadingViewModel and PagerAdapter. What
 * changed is recorded as bits in mDirtyFlags, and executeBindings applies only the matching view
 * updates. Setters and LiveData change callbacks set bits and request a rebind. executeBindings
 * takes and clears the bits under the lock and re-reads the countDownSeconds and itemIndex
 * LiveData when needed, re-observing them in slots 0 and 1. It then pushes the adapter, current
 * page and countdown to the views through the binding adapters.
 */
package com.raltetix.moduleguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.binding.ViewPagerBindingAdapters;
import com.raltetix.core.view.IndicatorView;
import com.raltetix.moduleguide.BR;
import com.raltetix.moduleguide.R;
import com.raltetix.moduleguide.binding.TimeBindingAdapter;
import com.raltetix.moduleguide.viewmodel.LoadingViewModel;

public class ActivityLoadingBindingImpl extends ActivityLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The indicator is located by its id and lands in slot 3, which the constructor casts to
    // IndicatorView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Bits: 0x1 countDownSeconds changed, 0x2 itemIndex changed, 0x4 view model replaced, 0x8
   * adapter replaced, 0x10 rebind everything; the initial -1 is replaced by 0x10 in the
   * constructor.
   */
  private long mDirtyFlags = -1L;
  public ActivityLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: 0 root layout, 1 pager, 2 title, 3 indicator, matching the
    // casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed LiveData fields, the slots 0 and 1 used by onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (IndicatorView) bindings[3]
        , (ViewPager) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewPager.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass applies all values even before any setter is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x10 is in every mask executeBindings tests.
        mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
      // Only the vm and adapter ids are accepted; any other id returns false so callers can tell
      // the variable is not on this layout.
      if (BR.vm == variableId) {
        setViewModel((LoadingViewModel) variable);
      }
      else if (BR.adapter == variableId) {
        setPagerAdapter((PagerAdapter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoadingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both LiveData masks, so a new view model makes the next pass re-read and
      // re-observe its countdown and item index.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setPagerAdapter(@Nullable PagerAdapter PagerAdapter) {
    this.pagerAdapter = PagerAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _internalThisObj, int variableId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match the ones passed to updateLiveDataRegistration: slot 0 is
        // countDownSeconds and slot 1 is itemIndex.
        return onChangeViewModelCountDownSeconds((MutableLiveData<Integer>) _internalThisObj, variableId);
      case 1 :
        return onChangeViewModelItemIndex((MutableLiveData<Integer>) _internalThisObj, variableId);
    }
    return false;
  }
  private boolean onChangeViewModelCountDownSeconds(MutableLiveData<Integer> ViewModelCountDownSeconds, int fieldId) {
    // LiveData changes arrive with BR._all; returning true marks the bit and asks for a rebind,
    // while any other id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemIndex(MutableLiveData<Integer> ViewModelItemIndex, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so changes arriving during this pass set fresh
    // bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoadingViewModel viewModel = this.viewModel;
    int viewModelItemIndexJavaLangObjectNullIntegerNullInteger0 = 0;
    PagerAdapter pagerAdapter = this.pagerAdapter;
    Integer viewModelCountDownSecondsJavaLangObjectNullInteger = null;
    LiveData<Integer> viewModelCountDownSeconds = null;
    LiveData<Integer> viewModelItemIndex = null;
    Integer viewModelItemIndexValue = null;

    // 0x17 covers every bit that needs the view model's LiveData; a pass with only 0x8 set skips
    // this block and leaves the observers untouched.
    if ((dirtyFlags & 0x17L) != 0) {


      if ((dirtyFlags & 0x15L) != 0) {
    if(viewModel != null) {
      viewModelCountDownSeconds = viewModel.getCountDownSeconds();
    }
    // Called even with null, so replacing the view model with null also drops the observer in slot
    // 0.
    updateLiveDataRegistration(0, viewModelCountDownSeconds);


    if (viewModelCountDownSeconds != null) {
      // read viewModel.countDownSeconds.getValue()
      viewModelCountDownSecondsJavaLangObjectNullInteger = viewModelCountDownSeconds.getValue();
    }
      }
      if ((dirtyFlags & 0x16L) != 0) {
    if(viewModel != null) {
      viewModelItemIndex = viewModel.getItemIndex();
    }
    updateLiveDataRegistration(1, viewModelItemIndex);


    if (viewModelItemIndex != null) {
      // read viewModel.itemIndex.getValue()
      viewModelItemIndexValue = viewModelItemIndex.getValue();
    }


    // safeUnbox turns a null item index into 0, so a view model whose itemIndex holds null shows
    // the first page.
    viewModelItemIndexJavaLangObjectNullIntegerNullInteger0 = ViewDataBinding.safeUnbox(viewModelItemIndexValue);
      }
    }
    // Only an adapter change or a full rebind touches the adapter; for flags 0x2, 0x2 & 0x18 = 0,
    // so only the current page moves.
    if ((dirtyFlags & 0x18L) != 0) {
      ViewPagerBindingAdapters.setAdapter(this.viewPager, pagerAdapter);
    }
    // Runs after the adapter step, so the page index applies to the adapter just installed.
    if ((dirtyFlags & 0x16L) != 0) {
      ViewPagerBindingAdapters.setCurrentItem(this.viewPager, viewModelItemIndexJavaLangObjectNullIntegerNullInteger0);
    }
    // The countdown is passed as a possibly null Integer; bindSkipTime decides how it is shown.
    if ((dirtyFlags & 0x15L) != 0) {
      TimeBindingAdapter.bindSkipTime(this.titleView, viewModelCountDownSecondsJavaLangObjectNullInteger);
    }
  }
}
