/*
 * Binds a column-browsing screen's views to a ColumnViewModel and to handler objects, turning view
 * model LiveData and set variables into view updates. Each setter and each LiveData change ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits, re-reads only the sources whose masks match, and pushes the values through static binding
 * adapters. The view model supplies four LiveData values (suspension, title, checked position and
 * column list), observed under local field ids 0 to 3. Clicks on three image views route through
 * ViewClickListener into onViewClick, which forwards them to the current fragment handler.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.bean.SuspensionBean;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.widget.ColumnScrollView;
import com.raltetix.modulehome.widget.TopTitleBarWidget;
import com.raltetix.request.bean.ColumnItem;

import java.util.List;

public class ColumnFragmentBinding extends TitleViewPagerBinding implements com.raltetix.modulehome.generated.callback.ViewClickListener.ClickCallback {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the divider's view id to slot 8 of the bindings array so that mapBindings fills that
    // slot; slots 0 to 7 hold the other bound views cast in the constructor.
    sViewsWithIds.put(R.id.title_divider, 8);
  }

  
  @androidx.annotation.NonNull
  private final ConstraintLayout constraintRoot;

  
  @androidx.annotation.NonNull
  private final ColumnScrollView columnScroll;

  
  @androidx.annotation.NonNull
  private final ImageView editImage;

  
  @androidx.annotation.NonNull
  private final ConstraintLayout suspensionLayout;

  
  /**
   * All three listeners call back into onViewClick with a fixed source id: 1 for the edit image, 2
   * for the left image and 3 for the right image. They are created once in the constructor and
   * attached only on a full rebind.
   */
  @androidx.annotation.Nullable
  private final View.OnClickListener closeClickListener;

  
  @androidx.annotation.Nullable
  private final View.OnClickListener firstClickListener;

  
  @androidx.annotation.Nullable
  private final View.OnClickListener secondClickListener;

  // bit flags marking which observed values and variables need rebinding
  private long mDirtyFlags = -1L;

  public ColumnFragmentBinding(
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, 
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ColumnFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the count of local observable fields and matches the ids 0 to 3 handled in
    // onFieldChange. The casts fix which array slot each superclass view comes from.
    super(bindingComponent, root, 4
        , (RelativeLayout) bindings[8], (ImageView) bindings[6], (TopTitleBarWidget) bindings[2], (ImageView) bindings[7]
        , (ViewPager) bindings[1]);
    this.leftImage.setTag(null);
    this.titleBar.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.columnScroll = (ColumnScrollView) bindings[3];
    this.columnScroll.setTag(null);
    this.editImage = (ImageView) bindings[4];
    this.editImage.setTag(null);
    this.suspensionLayout = (ConstraintLayout) bindings[5];
    this.suspensionLayout.setTag(null);
    this.rightImage.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // listeners
    this.closeClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 3);
    this.firstClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 1);
    this.secondClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 2);
    // Replaces the initial all-ones flag value with the full-rebind bit and schedules the first
    // pass, which attaches the click listeners and reads every view model value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x200 alone is enough for a full rebind, because every mask tested in executeBindings()
        // includes that bit.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit is set, including 0x80 from setFragmentHandler, even though that
   * bit alone changes no view.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Dispatches by BR id to the typed setter. An object of the wrong type for a known id fails at
   * the cast, and an unknown id returns false without touching any state.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      if (com.raltetix.modulehome.BR.titleBarHandler == variableId) {
        setTitleBarHandler((TopTitleBarWidget.ItemClickListener) variable);
      }
      else if (com.raltetix.modulehome.BR.viewModel == variableId) {
        setViewModel((com.raltetix.modulehome.viewmodel.ColumnViewModel) variable);
      }
      else if (com.raltetix.modulehome.BR.pageChangeListener == variableId) {
        setPageChangeListener((ViewPager.OnPageChangeListener) variable);
      }
      else if (com.raltetix.modulehome.BR.fragmentHandler == variableId) {
        setFragmentHandler((com.raltetix.modulehome.fragment.HomeFragment.HomeActions) variable);
      }
      else if (com.raltetix.modulehome.BR.scrollListener == variableId) {
        setScrollListener((RecyclerView.Adapter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Each setter stores the value first and then sets its own bit (0x10 here, 0x20 to 0x100 below),
   * so the next executeBindings pass reads the new reference when it tests that bit.
   */
  @Override
  public void setTitleBarHandler(@androidx.annotation.Nullable TopTitleBarWidget.ItemClickListener TitleBarHandler) {
    this.titleBarHandler = TitleBarHandler;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.raltetix.modulehome.BR.titleBarHandler);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable com.raltetix.modulehome.viewmodel.ColumnViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.raltetix.modulehome.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setPageChangeListener(@androidx.annotation.Nullable ViewPager.OnPageChangeListener PageChangeListener) {
    this.pageChangeListener = PageChangeListener;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(com.raltetix.modulehome.BR.pageChangeListener);
    super.requestRebind();
  }

  /**
   * Bit 0x80 appears in no mask in executeBindings, because onViewClick reads fragmentHandler at
   * click time. A new handler takes effect on the next click without any view update.
   */
  @Override
  public void setFragmentHandler(@androidx.annotation.Nullable com.raltetix.modulehome.fragment.HomeFragment.HomeActions FragmentHandler) {
    this.fragmentHandler = FragmentHandler;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(com.raltetix.modulehome.BR.fragmentHandler);
    super.requestRebind();
  }

  @Override
  public void setScrollListener(@androidx.annotation.Nullable RecyclerView.Adapter ScrollListener) {
    this.scrollListener = ScrollListener;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(com.raltetix.modulehome.BR.scrollListener);
    super.requestRebind();
  }

  /**
   * Routes a change from one observed LiveData to its handler by local field id. Returning true
   * tells the base class to rebind, and unknown ids return false.
   */
  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field ids must match the first argument of each updateLiveDataRegistration
            // call in executeBindings().
            return observeSuspension((androidx.lifecycle.MutableLiveData<SuspensionBean>) object, fieldId);
        case 1 :
            return observeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        case 2 :
            return observeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        case 3 :
            return observeColumns((androidx.lifecycle.MutableLiveData<List<ColumnItem>>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and returns
   * false. The three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8, where 0x4
   * belongs to the checked-position LiveData.
   */
  private boolean observeSuspension(androidx.lifecycle.MutableLiveData<SuspensionBean> LiveDate, int fieldId) {
      if (fieldId == com.raltetix.modulehome.BR._all) {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
          }
          return true;
      }
        return false;
  }
  private boolean observeTitle(androidx.lifecycle.MutableLiveData<String> LiveDate, int fieldId) {
      if (fieldId == com.raltetix.modulehome.BR._all) {
          synchronized(this) {
                mDirtyFlags |= 0x2L;
          }
          return true;
      }
        return false;
  }
  private boolean observeCount(androidx.lifecycle.MutableLiveData<Integer> LiveDate, int fieldId) {
      if (fieldId == com.raltetix.modulehome.BR._all) {
          synchronized(this) {
                mDirtyFlags |= 0x4L;
          }
          return true;
      }
        return false;
  }
  private boolean observeColumns(androidx.lifecycle.MutableLiveData<List<ColumnItem>> LiveDate, int fieldId) {
      if (fieldId == com.raltetix.modulehome.BR._all) {
          synchronized(this) {
                mDirtyFlags |= 0x8L;
          }
          return true;
      }
        return false;
  }

  /**
   * Snapshots and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
   * fresh bits and triggers another pass. Example: a title LiveData update sets only 0x2, so only
   * the title block reads and only setTitle runs. A new view model sets 0x20, which matches all
   * four read blocks and re-registers every LiveData.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TopTitleBarWidget.ItemClickListener titleBarHandler = this.titleBarHandler;
    com.raltetix.modulehome.viewmodel.ColumnViewModel viewModel = this.viewModel;
    ViewPager.OnPageChangeListener pageChangeListener = this.pageChangeListener;
    RecyclerView.Adapter scrollListener = this.scrollListener;
    java.lang.String viewModelTitle = null;
    SuspensionBean viewModelSuspension = null;
    List viewModelColumnList = null;
    boolean viewModelSuspensionEnabled = false;
    boolean viewModelSuspensionClosable = false;
    int viewModelCheckedPosition = 0;

    // 0x32f covers the full-rebind bit 0x200, viewModel 0x20, scrollListener 0x100 and the four
    // LiveData bits. A change to only titleBarHandler, pageChangeListener or fragmentHandler skips
    // all reads.
    if ((dirtyFlags & 0x32f) != 0) {

        if ((dirtyFlags & 0x221) != 0) {
                LiveData viewModelSuspensionData = null;
                if (viewModel != null) {
                    // read viewModel.getSuspension()
                    viewModelSuspensionData = viewModel.getSuspension();
                }
                // Re-registering local field 0 moves the observer to the current view model's
                // LiveData, so a replaced view model's suspension no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelSuspensionData);

                if (viewModelSuspensionData != null) {
                    viewModelSuspension = (SuspensionBean) viewModelSuspensionData.getValue();
                }

                // With no view model or no suspension value, both booleans stay false, so
                // setVisible receives false for suspensionLayout and rightImage.
                if (viewModelSuspension != null) {
                    viewModelSuspensionEnabled = viewModelSuspension.isEnabled();
                    viewModelSuspensionClosable = viewModelSuspension.isClosable();
                }
        }
        if ((dirtyFlags & 0x222) != 0) {
                LiveData viewModelTitleData = null;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitleData = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitleData);

                if (viewModelTitleData != null) {
                    viewModelTitle = (String) viewModelTitleData.getValue();
                }
        }
        if ((dirtyFlags & 0x224) != 0) {
                LiveData viewModelCheckedPositionData = null;
                if (viewModel != null) {
                    // read viewModel.getCheckedPosition()
                    viewModelCheckedPositionData = viewModel.getCheckedPosition();
                }
                updateLiveDataRegistration(2, viewModelCheckedPositionData);

                // safeUnbox turns a missing view model, missing LiveData or null value into 0, so
                // position 0 is then pushed to both columnScroll and viewPager.
                viewModelCheckedPosition = safeUnbox(viewModelCheckedPositionData != null ? (Integer) viewModelCheckedPositionData.getValue() : null);
        }
        // 0x328 adds scrollListener's bit 0x100, so replacing the adapter also re-reads the column
        // list, and setAdapterData receives both together.
        if ((dirtyFlags & 0x328) != 0) {
                LiveData viewModelColumnListData = null;
                if (viewModel != null) {
                    // read viewModel.getColumnList()
                    viewModelColumnListData = viewModel.getColumnList();
                }
                updateLiveDataRegistration(3, viewModelColumnListData);

                if (viewModelColumnListData != null) {
                    viewModelColumnList = (List) viewModelColumnListData.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x221) != 0) {
            com.raltetix.modulehome.binding.ImageViewBindingAdapter.setSuspensionImage(this.leftImage, viewModelSuspension);
            com.raltetix.core.binding.ViewBindingAdapter.setVisible(this.suspensionLayout, viewModelSuspensionEnabled);
            com.raltetix.core.binding.ViewBindingAdapter.setVisible(this.rightImage, viewModelSuspensionClosable);
    }
    // The listeners never change after construction, so they are attached only on a full rebind
    // from invalidateAll.
    if ((dirtyFlags & 0x200) != 0) {
            this.leftImage.setOnClickListener(this.secondClickListener);
            this.editImage.setOnClickListener(this.firstClickListener);
            this.rightImage.setOnClickListener(this.closeClickListener);
    }
    if ((dirtyFlags & 0x222) != 0) {
            com.raltetix.modulehome.binding.TitleBarBindingAdapter.setTitle(this.titleBar, viewModelTitle);
    }
    if ((dirtyFlags & 0x210) != 0) {
            com.raltetix.modulehome.binding.TitleBarBindingAdapter.setItemClickListener(this.titleBar, titleBarHandler);
    }
    if ((dirtyFlags & 0x224) != 0) {
            com.raltetix.core.binding.RecyclerViewBindingAdapter.setCheckedPosition(this.columnScroll, viewModelCheckedPosition);
            com.raltetix.core.binding.ViewPagerBindingAdapter.setCurrentItem(this.viewPager, viewModelCheckedPosition);
    }
    if ((dirtyFlags & 0x328) != 0) {
            com.raltetix.core.binding.RecyclerViewBindingAdapter.setAdapterData(this.columnScroll, scrollListener, viewModelColumnList, false);
    }
    if ((dirtyFlags & 0x240) != 0) {
            com.raltetix.core.binding.ViewPagerBindingAdapter.addOnPageChangeListener(this.viewPager, pageChangeListener);
    }
  }
  // callback impls
  @Override
  public final void onViewClick(int sourceId, View view) {
    // Forwards a click to the handler read at click time, using the source id fixed in the
    // constructor. With no handler set the click is dropped, and an unknown source id does
    // nothing.
    com.raltetix.modulehome.fragment.HomeFragment.HomeActions fragmentHandler = this.fragmentHandler;
    boolean fragmentHandlerJavaLangObjectNull = false;



    switch(sourceId) {
        case 1: {
            fragmentHandlerJavaLangObjectNull = (fragmentHandler) != (null);
            if (fragmentHandlerJavaLangObjectNull) {



                fragmentHandler.onEditClick();
            }
            break;
        }
        case 2: {
            fragmentHandlerJavaLangObjectNull = (fragmentHandler) != (null);
            if (fragmentHandlerJavaLangObjectNull) {



                fragmentHandler.onSuspensionClick();
            }
            break;
        }
        case 3: {
            fragmentHandlerJavaLangObjectNull = (fragmentHandler) != (null);
            if (fragmentHandlerJavaLangObjectNull) {



                fragmentHandler.onCloseClick();
            }
            break;
        }
    }
  }
}
