/*
 * Concrete binding that keeps the about-us views in step with the view model's LiveData fields and
 * forwards image clicks to a close handler. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under the lock
 * and re-reads only what the set bits cover. It re-registers observation of vm.appVersion in slot
 * 0 and vm.appName in slot 1, then writes their current values to tvVersionName and tvAppName. The
 * image view at index 1 gets its click listener once, and each click is routed through onViewClick
 * to whatever CloseHandler is current.
 */
package com.raltetix.modulehome.databinding;

import com.raltetix.modulehome.generated.callback.ViewClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

/**
 * Implementing ClickCallback lets the ViewClickListener created in the constructor call back into
 * onViewClick.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements ViewClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that have an id but no binding expression are put at fixed indices 4, 5 and 6 of the
   * bindings array; mapBindings fills indices 0 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_about_us_title, 4);
    sViewsWithIds.put(R.id.iv_QRCode, 5);
    sViewsWithIds.put(R.id.tv_company, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  /**
   * A single listener object, created once in the constructor and attached during the first
   * binding pass.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback54;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces this with 0x10
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array, one entry for each index 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The second argument, 2, is the number of observed LiveData slots; the casts must match the
    // indices that mapBindings assigned.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvAppName.setTag(null);
    this.tvVersionName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback54 = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x10 is enough to rebind everything, because 0x10 is in every mask
        // executeBindings tests; for example, 0x10 & 0x15 = 0x10, which is non-zero.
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
    // Returning false for any other id tells the caller that this layout has no such variable.
    if (BR.vm == variableId) {
      setVm((com.raltetix.modulehome.viewmodel.AboutUsViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.raltetix.modulehome.activity.AboutUsActivity.CloseHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.raltetix.modulehome.viewmodel.AboutUsViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // The 0x4 bit is in both 0x15 and 0x16, so a new view model refreshes both texts, but it is
      // not 0x10, so the click listener is left alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.raltetix.modulehome.activity.AboutUsActivity.CloseHandler Click) {
    this.mClick = Click;
    synchronized(this) {
      // No mask in executeBindings includes 0x8, so a new handler updates no views; onViewClick
      // reads mClick when the click happens.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for appVersion and 1 for
    // appName; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmAppVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmAppName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmAppVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmAppVersion, int fieldId) {
    // Only a whole-value change (BR._all) sets 0x1; returning true reports that a rebind is
    // needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAppName(androidx.lifecycle.MutableLiveData<java.lang.String> VmAppName, int fieldId) {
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
    long dirtyFlags = 0;
    // The mask is copied and cleared in one locked step, so a change that arrives mid-binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.raltetix.modulehome.viewmodel.AboutUsViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmAppName = null;
    java.lang.String vmAppNameGet = null;
    java.lang.String vmAppVersionGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmAppVersion = null;
    com.raltetix.modulehome.activity.AboutUsActivity.CloseHandler click = mClick;

    // 0x17 combines 0x1, 0x2, 0x4 and 0x10, meaning any input to either text.
    if ((dirtyFlags & 0x17L) != 0) {


        // 0x15 means appVersion, vm or a full invalidate; for example, a change to appName alone
        // (0x2) gives 0x2 & 0x15 = 0, so this block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.appVersion
                    vmAppVersion = vm.getAppVersion();
                }
                // Registration runs even when vmAppVersion is null, so the LiveData that was
                // watched before stops being observed after vm changes or becomes null.
                updateLiveDataRegistration(0, vmAppVersion);


                // If vm or its LiveData is null, the text stays null and setText receives null.
                if (vmAppVersion != null) {
                    // read vm.appVersion.getValue()
                    vmAppVersionGet = vmAppVersion.getValue();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.appName
                    vmAppName = vm.getAppName();
                }
                updateLiveDataRegistration(1, vmAppName);


                if (vmAppName != null) {
                    // read vm.appName.getValue()
                    vmAppNameGet = vmAppName.getValue();
                }
        }
    }
    // Only invalidateAll sets 0x10, so the listener is attached on the first pass and after each
    // full invalidate.
    if ((dirtyFlags & 0x10L) != 0) {

        this.mboundView1.setOnClickListener(mCallback54);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, vmAppNameGet);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionName, vmAppVersionGet);
    }
  }
  /**
   * sourceId is ignored; if no handler has been set, the click does nothing.
   */
  public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
    com.raltetix.modulehome.activity.AboutUsActivity.CloseHandler click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {


      click.close();
    }
  }
    /* flag mapping
        flag 0 (0x1L): vm.appVersion
        flag 1 (0x2L): vm.appName
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
