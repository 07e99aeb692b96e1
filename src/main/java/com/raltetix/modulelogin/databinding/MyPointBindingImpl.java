/*
 * Runs the point screen. It observes viewModel.data, shows the total and today's points, passes
 * the point list and the current adapter to the RecyclerView, and sends two kinds of click to the
 * click handler. Setters and LiveData updates set bits in mDirtyFlags; executeBindings takes a
 * snapshot, reads viewModel.data.value once, and writes only to the views whose bits are set. The
 * LiveData is registered as local field 0, so its updates arrive through onFieldChange as bit 0x1.
 * The click handler is read at click time, so its bit causes no view work.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CommentBindingAdapters;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.MyPointActivity;
import com.raltetix.modulelogin.binding.ViewBindingAdapters;
import com.raltetix.modulelogin.generated.callback.ViewClickCallback;
import com.raltetix.modulelogin.viewmodel.PointViewModel;
import com.raltetix.request.bean.PointBean;

import java.util.List;

/**
 * Implements ClickHandler so that both listeners call back here, with source id 1 or 2.
 */
public class MyPointBindingImpl extends MyPointBinding implements ViewClickCallback.ClickHandler {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * exchangeLayout has an id but no binding expression, so it is mapped by id into slot 6 of the
   * bindings array.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.exchangeLayout, 6);
  }

  // dirty bits: 0x1 viewModel data, 0x2 viewModel, 0x4 adapter, 0x8 clickHandler, 0x10 full rebind
  private long mDirtyFlags = -1L;

  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  private final ImageView iconView;

  @androidx.annotation.NonNull
  private final TextView titleView;

  /**
   * Both listeners are created once and attached only on a full rebind (0x10).
   */
  @androidx.annotation.Nullable
  private final View.OnClickListener iconClickListener;

  @androidx.annotation.Nullable
  private final View.OnClickListener rewardClickListener;

  /**
   * 7 slots: indexes 0 to 5 hold tagged views and 6 holds exchangeLayout.
   */
  public MyPointBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Local field count 1 reserves the slot for viewModel.data. Slot order: 0 root, 1 icon, 2 total
   * text, 3 reward layout, 4 title, 5 list, 6 exchange layout.
   */
  private MyPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (ConstraintLayout) bindings[3]
      , (RecyclerView) bindings[5]
      , (ConstraintLayout) bindings[6]
      , (TextView) bindings[2]
      );
    // Every view except exchangeLayout has its tag cleared.
    this.rewardLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.titleView = (TextView) bindings[4];
    this.titleView.setTag(null);
    this.integralList.setTag(null);
    this.integralView.setTag(null);
    setRootTag(root);
    // listeners
    this.iconClickListener = new ViewClickCallback(this, 1);
    this.rewardClickListener = new ViewClickCallback(this, 2);
    // Overwrites the starting -1 with 0x10. That bit is in both 0x17 and 0x13, so the first pass
    // binds every view and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void setAdapter(@androidx.annotation.Nullable RecyclerView.Adapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      // Bit 0x4 is in 0x17 but not in 0x13, so a new adapter rebinds the list and leaves the two
      // text views alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@androidx.annotation.Nullable MyPointActivity.MyPointActions ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      // Bit 0x8 is in neither mask, so a new handler changes no view; handleClick reads the field
      // when a click arrives.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable PointViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 rereads viewModel.data and moves the observer to whatever LiveData that returns.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // The handler variable id maps to setClickHandler; any other id returns false and the value is
    // ignored.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PointViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((RecyclerView.Adapter) variable);
    }
    else if (BR.handler == variableId) {
      setClickHandler((MyPointActivity.MyPointActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is viewModel.data, registered in executeBindings; this binding observes
    // nothing else.
    switch (localFieldId) {
      case 0 :
        return onViewModelDataChanged((androidx.lifecycle.MutableLiveData<PointBean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-value change sets bit 0x1; returning true tells ViewDataBinding to request a
   * rebind.
   */
  private boolean onViewModelDataChanged(androidx.lifecycle.MutableLiveData<PointBean> ViewModelData, int fieldId) {
    // A change of the whole value (BR._all, as LiveData reports it) marks it dirty.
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
    // Takes a snapshot of the flags and clears them under the lock, so a setter or LiveData update
    // that runs during binding sets its bit again and starts another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    PointViewModel viewModel = this.viewModel;
    // viewModel.data.value.integralList
    List viewModelDataIntegralList = null;
    // viewModel != null ? viewModel.data : null
    LiveData<PointBean> viewModelData = null;
    // String.valueOf(viewModel.data.value.integral)
    String viewModelDataIntegralJavaLangString = null;
    // viewModel.data.value.integral
    int viewModelDataIntegral = 0;
    // viewModel.data.value.todayIntegral
    int viewModelDataTodayIntegral = 0;
    // viewModel.data != null ? viewModel.data.value : null
    PointBean viewModelDataValue = null;
    // adapter
    RecyclerView.Adapter adapter = this.adapter;

    // 0x17 covers data (0x1), viewModel (0x2), adapter (0x4) and full rebind (0x10). A null
    // viewModel leaves viewModelData null, and the registration that follows binds local field 0
    // to whatever LiveData is current.
    if ((dirtyFlags & 0x17L) != 0) {
      if (viewModel != null) {
        // read viewModel.data
        viewModelData = viewModel.getData();
      }
      n1: {
      }
      // observe viewModel.data
      updateLiveDataRegistration(0, viewModelData);


      if (viewModelData != null) {
        // read viewModel.data.value
        viewModelDataValue = viewModelData.getValue();
      }



      // 0x13 leaves out the adapter bit, so the point numbers are recomputed only for data,
      // viewModel or full rebinds. With no value both stay 0 and the total shows "0"; a value with
      // integral 120 shows "120".
      if ((dirtyFlags & 0x13L) != 0) {

        if (viewModelDataValue != null) {
          // read viewModel.data.value.integral
          viewModelDataIntegral = viewModelDataValue.getIntegral();
          // read viewModel.data.value.todayIntegral
          viewModelDataTodayIntegral = viewModelDataValue.getTodayIntegral();
        }


        // read String.valueOf(viewModel.data.value.integral)
        viewModelDataIntegralJavaLangString = String.valueOf(viewModelDataIntegral);

      }
      // Read under 0x17 even when only the adapter changed, because bindItems takes the list and
      // the adapter in one call; stays null when there is no value.
      if (viewModelDataValue != null) {
        // read viewModel.data.value.integralList
        viewModelDataIntegralList = viewModelDataValue.getIntegralList();
      }
    }
    // Attached only on a full rebind, because the listener objects are final.
    if ((dirtyFlags & 0x10L) != 0) {
      this.rewardLayout.setOnClickListener(rewardClickListener);
      this.iconView.setOnClickListener(iconClickListener);
    }
    if ((dirtyFlags & 0x17L) != 0) {
      // The adapter and the list always go together, so a change to the adapter alone still
      // resends the current list.
      CommentBindingAdapters.bindItems(this.integralList, adapter, viewModelDataIntegralList, null);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // Only the int is passed; setTodayAddPoint decides how it is shown.
      ViewBindingAdapters.setTodayAddPoint(this.titleView, viewModelDataTodayIntegral);
      TextViewBindingAdapter.setText(this.integralView, viewModelDataIntegralJavaLangString);
    }
  }
  // callback impls
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickHandler
    MyPointActivity.MyPointActions clickHandler = this.clickHandler;
    // clickHandler != null
    boolean handlerJavaLangObjectNull = false;
    // clickHandler
    MyPointActivity.MyPointActions handler = this.clickHandler;
    // clickHandler != null
    boolean handlerJavaLangObjectNull1 = false;



    // Each case reads clickHandler as it is now. A null handler makes the click do nothing, and
    // any id other than 1 or 2 is ignored.
    switch(sourceId) {
      case 1: {
        handlerJavaLangObjectNull = (clickHandler) != (null);
        if (handlerJavaLangObjectNull) {
          clickHandler.closeActivity();
        }
        break;
      }
      case 2: {
        handlerJavaLangObjectNull1 = (handler) != (null);
        if (handlerJavaLangObjectNull1) {
          handler.openPointMall();
        }
        break;
      }
    }
  }
  /**
   * synchronized.
   * @return true if the data binding has any dirty flags.
   */
  @Override
  public boolean hasPendingBindings()  {
    // Bit 0x8 from setClickHandler counts too, although no view uses it.
    synchronized(this) {
      if (mDirtyFlags != 0)
        return true;
    }
    return false;
  }

  /**
   * synchronized.
   * Marks every binding dirty and schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning drops other bits, but every mask tested in executeBindings includes 0x10, so no
      // work is skipped.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
