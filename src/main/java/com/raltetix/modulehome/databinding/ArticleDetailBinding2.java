/*
 * Binds an article detail screen to a LiveInteractiveViewModel. Its count LiveData and detail
 * LiveData are observed in local slots 0 and 1. Each LiveData change, each setter call and each
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits, re-reads only the LiveData that the set bits call for, and pushes text,
 * visibility and text-size values into the five text views inherited from VideoItemBinding2. The
 * constructor ends with invalidateAll so that the first pass sets every view.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.binding.ContentBindingAdapters;
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel;
import com.raltetix.request.bean.ArticleDetail;

public  class ArticleDetailBinding2 extends VideoItemBinding2 {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no binding expression are found by id. Indices 6 and 7 fill the last
    // two of the eight slots that mapBindings allocates, while slots 0 to 5 hold the views found
    // through their layout tags.
    sViewsWithIds.put(R.id.videoView, 6);
    sViewsWithIds.put(R.id.contentLayout, 7);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
  // 0x1: count, 0x2: detail, 0x4: viewModel, 0x8: initial bind
  private long mDirtyFlags = -1L;
  public ArticleDetailBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // The 8 is the size of the bindings array, one slot for each index from 0 through 7.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ArticleDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable local fields, matching the two LiveData slots used by
    // executeBindings and onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.raltetix.core.widget.videoplayer.QCVideoView) bindings[6]
        );
    this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The layout tags were only needed by mapBindings to locate these views, so they are cleared
    // once the views are held in fields.
    this.rootLayout4.setTag(null);
    this.titleText.setTag(null);
    this.authorText.setTag(null);
    this.timeText.setTag(null);
    this.sourceText.setTag(null);
    this.summaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the initial -1 with just the initial-bind bit. Because 0x8 lies inside
        // both 0xd and 0xe, the next pass treats every group as dirty.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means that executeBindings has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false, so the caller knows
    // this layout has no such variable.
    if (BR.viewModel == variableId) {
      setWzViewModel((LiveInteractiveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWzViewModel(@androidx.annotation.Nullable LiveInteractiveViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls in both 0xd and 0xe, so a new view model refreshes both the count group and
      // the detail group.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  private boolean onChangeDetail(androidx.lifecycle.MutableLiveData<ArticleDetail> Detail, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all), which is what LiveData updates report, marks the
      // detail dirty; any other field id is ignored and returns false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> Count, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers match the updateLiveDataRegistration calls: slot 0 is the count and slot
    // 1 is the detail.
    switch (localFieldId) {
      case 0 :
        return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeDetail((androidx.lifecycle.MutableLiveData<ArticleDetail>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveInteractiveViewModel viewModel = this.viewModel;
    Integer viewModelCountGetValue = null;
    String viewModelDetailSource = null;
    String viewModelDetailDigest = null;
    String viewModelDetailTitle = null;
    String viewModelDetailAuthor = null;
    String viewModelDetailPublishTime = null;
    boolean viewModelDetailShowPublishTime = false;
    boolean viewModelDetailShowSource = false;
    // source prefix resource followed by the article's source
    String sourceViewModelDetailSource = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // The mask 0xd covers count, view model or initial bind, and the count LiveData is re-read
        // only in those cases. For example, a detail-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> viewModelCount = viewModel != null ? viewModel.getCountData() : null;
            // Registering slot 0 again moves the observer to the current view model's count data.
            // With a null view model, the value stays null.
            updateLiveDataRegistration(0, viewModelCount);
            viewModelCountGetValue = viewModelCount != null ? viewModelCount.getValue() : null;
        }
        // The mask 0xe covers detail, view model or initial bind.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<ArticleDetail> viewModelDetail = viewModel != null ? viewModel.getDetailData() : null;
            updateLiveDataRegistration(1, viewModelDetail);
            ArticleDetail viewModelDetailGetValue = viewModelDetail != null ? viewModelDetail.getValue() : null;
            // With no detail value, every string stays null and both flags stay false, so the text
            // views receive null and the visibility calls receive false.
            if (viewModelDetailGetValue != null) {
                viewModelDetailSource = viewModelDetailGetValue.getSource();
                viewModelDetailDigest = viewModelDetailGetValue.getDigest();
                viewModelDetailShowPublishTime = viewModelDetailGetValue.isShowPublishTime();
                viewModelDetailTitle = viewModelDetailGetValue.getTitle();
                viewModelDetailAuthor = viewModelDetailGetValue.getAuthor();
                viewModelDetailPublishTime = viewModelDetailGetValue.getPublishTime();
                viewModelDetailShowSource = viewModelDetailGetValue.isShowSource();
            }
            sourceViewModelDetailSource = this.timeText.getResources().getString(R.string.source_prefix) + viewModelDetailSource;
        }
    }
    // Views are written only for groups whose bits were set, so a count-only change leaves the
    // texts and visibilities untouched.
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelDetailAuthor);
        TextViewBindingAdapter.setText(this.authorText, viewModelDetailDigest);
        ViewBindingAdapter.bindVisible(this.timeText, viewModelDetailShowSource);
        TextViewBindingAdapter.setText(this.timeText, sourceViewModelDetailSource);
        ViewBindingAdapter.bindVisible(this.sourceText, viewModelDetailShowPublishTime);
        TextViewBindingAdapter.setText(this.sourceText, viewModelDetailPublishTime);
        TextViewBindingAdapter.setText(this.summaryText, viewModelDetailTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Each call passes a fixed base size (12, 14 or 16) together with the current count value.
        // That value is null when the view model or its count LiveData is missing.
        ContentBindingAdapters.setTextSizeScale(this.titleText, 12, viewModelCountGetValue);
        ContentBindingAdapters.setTextSizeScale(this.authorText, 14, viewModelCountGetValue);
        ContentBindingAdapters.setTextSizeScale(this.timeText, 14, viewModelCountGetValue);
        ContentBindingAdapters.setTextSizeScale(this.sourceText, 12, viewModelCountGetValue);
        ContentBindingAdapters.setTextSizeScale(this.summaryText, 16, viewModelCountGetValue);
    }
  }
}
