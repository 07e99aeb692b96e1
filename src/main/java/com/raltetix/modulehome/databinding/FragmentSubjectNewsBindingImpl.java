/*
 * Concrete binding for fragment_subject_news that fills a subject header and an article list from
 * a NewsSubjectViewModel and routes back and share clicks to a ClickProxy. Setters for vm, adapter
 * and click set dirty bits and request a rebind; the view model's subjectNewsData LiveData is
 * observed as local field 0 and sets its own bit when it changes. executeBindings snapshots and
 * clears the bit mask, reads only the values whose bits are set, and pushes them through binding
 * adapters to the header views, the RecyclerView and the SmartRefreshLayout. Clicks come back
 * through two ViewClickListener instances into onViewClick with source ids 1 and 2.
 */
package com.raltetix.modulehome.databinding;

import com.raltetix.modulehome.generated.callback.ViewClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.NewsListAdapter;
import com.raltetix.modulehome.fragment.NewsSubjectFragment;
import com.raltetix.modulehome.viewmodel.NewsSubjectViewModel;
import com.raltetix.request.bean.SubjectArticleBean;
import com.raltetix.request.bean.SubjectInfo;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FragmentSubjectNewsBindingImpl extends FragmentSubjectNewsBinding implements ViewClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // title_view has an id but no binding expression, so it is given slot 9 explicitly.
    sViewsWithIds.put(R.id.title_view, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView7;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView8;

  /**
   * mCallback31 carries source id 1 and is attached to ivBack; mCallback32 carries source id 2 and
   * is attached to ivShare.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback32;

  @Nullable
  private final android.view.View.OnClickListener mCallback31;

  /**
   * All bits stay set until invalidateAll; bits are 0x1 subjectNewsData, 0x2 vm, 0x4 adapter, 0x8
   * click and 0x10 full refresh.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSubjectNewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 10 slots, 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSubjectNewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local observable field, the subjectNewsData LiveData at id 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        );
    this.clNewsSubjectHeader.setTag(null);
    this.ivBack.setTag(null);
    this.ivShare.setTag(null);
    this.ivZhuantiInfoImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
    this.mboundView8.setTag(null);
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback32 = new ViewClickListener(this, 2);
    mCallback31 = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 alone is enough because every mask below (0x17, 0x13, 0x12, 0x10) contains it, so the
      // first pass binds everything and attaches the click listeners.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts vm, adapter and click; any other id returns false, and a value of the wrong type
    // fails its cast.
    if (BR.vm == variableId) {
      setVm((com.raltetix.modulehome.viewmodel.NewsSubjectViewModel) variable);
    } else      if (BR.adapter == variableId) {
      setAdapter((NewsListAdapter) variable);
    } else      if (BR.click == variableId) {
      setClick((NewsSubjectFragment.ClickProxy) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable NewsSubjectViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  public void setAdapter(@Nullable NewsListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x4 falls only in 0x17, so a new adapter re-runs addArticleList with freshly read data
      // but leaves the header and refresh listeners alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  public void setClick(@Nullable NewsSubjectFragment.ClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeVmSubjectNewsData((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.SubjectArticleBean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmSubjectNewsData(
      MutableLiveData<SubjectArticleBean> VmSubjectNewsData, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0x1 and returns true.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Take and clear under the lock so bits set during this pass belong to the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.raltetix.modulehome.viewmodel.NewsSubjectViewModel vm = mVm;
    NewsListAdapter adapter = mAdapter;
    androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.SubjectArticleBean> vmSubjectNewsData = null;
    java.lang.String vmSubjectNewsDataValueSubjectInfoImageUrl = null;
    com.raltetix.request.bean.SubjectArticleBean vmSubjectNewsDataValue = null;
    boolean vmGetPageInt1 = false;
    SubjectInfo vmSubjectNewsDataValueSubjectInfo = null;
    int vmGetPage = 0;
    java.lang.String vmSubjectNewsDataValueSubjectInfoTitle = null;
    boolean vmSubjectNewsDataValueSubjectInfoVisibleBoolean = false;
    List vmSubjectNewsDataValueArticleItems = null;
    OnRefreshListener vmRefreshListener = null;
    OnLoadMoreListener vmLoadMoreListener = null;
    java.lang.String vmSubjectNewsDataValueSubjectInfoDigest = null;

    // 0x17 is subjectNewsData | vm | adapter | full; the article list and page are read for all of
    // these because addArticleList needs both whenever any of them changes.
    if ((dirtyFlags & 0x17L) != 0) {

        if (vm != null) {
          // read vm.subjectNewsData
          vmSubjectNewsData = vm.getSubjectNewsData();
          // read vm.page
          vmGetPage = vm.getPage();
        }
        // Also called with null, so a LiveData from a replaced or null view model stops being
        // tracked under id 0.
        updateLiveDataRegistration(0, vmSubjectNewsData);

        if (vmSubjectNewsData != null) {
          // read vm.subjectNewsData.getValue()
          vmSubjectNewsDataValue = vmSubjectNewsData.getValue();
        }

        // read vm.page > 1
        vmGetPageInt1 = vmGetPage > 1;

        // The page flag is true only above 1: page 1 gives false, page 2 gives true, and a null
        // view model leaves the page at 0, giving false.
        if (vmSubjectNewsDataValue != null) {
          // read vm.subjectNewsData.getValue().getArticles()
          vmSubjectNewsDataValueArticleItems = vmSubjectNewsDataValue.getArticles();
        }

        // 0x13 is subjectNewsData | vm | full; the header depends only on the LiveData value, so
        // an adapter change (0x4) skips this block.
        if ((dirtyFlags & 0x13L) != 0) {

          if (vmSubjectNewsDataValue != null) {
            // read vm.subjectNewsData.getValue().getSubjectInfo()
            vmSubjectNewsDataValueSubjectInfo = vmSubjectNewsDataValue.getSubjectInfo();
          }

          // read (vm.subjectNewsData.getValue().getSubjectInfo()) != (null)
          vmSubjectNewsDataValueSubjectInfoVisibleBoolean = (vmSubjectNewsDataValueSubjectInfo) != (null);
          // The header flag is true exactly when subject info is present; without it the title,
          // image URL and digest stay null.
          if(vmSubjectNewsDataValueSubjectInfo != null) {
            // read vm.subjectNewsData.getValue().getSubjectInfo().getTitle()
            vmSubjectNewsDataValueSubjectInfoTitle = vmSubjectNewsDataValueSubjectInfo.getTitle();
            // read vm.subjectNewsData.getValue().getSubjectInfo().getImageUrl()
            vmSubjectNewsDataValueSubjectInfoImageUrl = vmSubjectNewsDataValueSubjectInfo.getImageUrl();
            // read vm.subjectNewsData.getValue().getSubjectInfo().getDigest()
            vmSubjectNewsDataValueSubjectInfoDigest = vmSubjectNewsDataValueSubjectInfo.getDigest();
          }
        }
    }
    // 0x12 is vm | full: the refresh and load-more listeners depend only on which view model is
    // set.
    if ((dirtyFlags & 0x12L) != 0) {

        if (vm != null) {
          // read vm.refreshListener
          vmRefreshListener = vm.getRefreshListener();
          // read vm.loadMoreListener
          vmLoadMoreListener = vm.getLoadMoreListener();
        }
    }

    if ((dirtyFlags & 0x13L) != 0) {

      // The header visibility comes from the presence of subject info alone, not from its field
      // values.
      com.raltetix.core.binding.CommonBindingAdapter.visible(this.clNewsSubjectHeader, vmSubjectNewsDataValueSubjectInfoVisibleBoolean);
      com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.ivZhuantiInfoImage, vmSubjectNewsDataValueSubjectInfoImageUrl, (android.graphics.drawable.Drawable)null, (java.lang.Integer)null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSubjectNewsDataValueSubjectInfoTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmSubjectNewsDataValueSubjectInfoDigest);
    }
    // 0x10 is set only by invalidateAll, so click listeners and the header and footer setup run on
    // a full refresh, not on variable changes.
    if ((dirtyFlags & 0x10L) != 0) {

      this.ivBack.setOnClickListener(mCallback31);
      this.ivShare.setOnClickListener(mCallback32);
      com.raltetix.core.binding.CommonBindingAdapter.setHeader(this.smartRefreshLayout, true);
      com.raltetix.core.binding.CommonBindingAdapter.setFooter(this.smartRefreshLayout, true);
    }
    if ((dirtyFlags & 0x17L) != 0) {

      // Both the adapter and the article list may be null here, when unset or when no data has
      // arrived.
      com.raltetix.modulehome.binding.NewsBindingAdapter.addArticleList(this.mboundView8, adapter, vmSubjectNewsDataValueArticleItems, vmGetPageInt1);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      // With a null view model both listeners are passed as null.
      com.raltetix.core.binding.CommonBindingAdapter.setRefreshListener(this.smartRefreshLayout, vmRefreshListener);
      com.raltetix.core.binding.CommonBindingAdapter.setLoadMoreListener(this.smartRefreshLayout, vmLoadMoreListener);
    }
  }

  // callback impls
  @Override
  public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    NewsSubjectFragment.ClickProxy click = mClick;



    // Clicks before any setClick, or after setClick(null), do nothing.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {

      // Source id 2 comes from the share listener and 1 from the back listener; any other id is
      // ignored.
      switch(sourceId) {
        case 2: {
          click.clickShare();
          break;
        }
        case 1: {
          click.clickBack();
          break;
        }
      }
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): vm.subjectNewsData
      flag 1 (0x2L): vm
      flag 2 (0x4L): adapter
      flag 3 (0x8L): click
      flag 4 (0x10L): null
    flag mapping end*/
}
