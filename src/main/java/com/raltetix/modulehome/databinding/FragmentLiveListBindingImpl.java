/*
 * Binds the live-list layout, whose root is a ConstraintLayout, with no bound expressions. Its
 * dirty flags only record that a bind is pending, and executeBindings just clears them. setVm
 * stores the view model for getVm without setting a flag or requesting a rebind, so no view reacts
 * to it.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.viewmodel.LiveListViewModel;

public class FragmentLiveListBindingImpl extends FragmentLiveListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentLiveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Only one view, the root, is looked up.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentLiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields means nothing observable is tracked, which is why onFieldChange always
      // returns false.
      super(bindingComponent, root, 0
      );

      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag used. It keeps hasPendingBindings true until the next
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.vm == variableId) {
        setVm((com.raltetix.modulehome.viewmodel.LiveListViewModel) variable);
      }
      else {
        // Any id other than vm is ignored and reported with false.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable LiveListViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
