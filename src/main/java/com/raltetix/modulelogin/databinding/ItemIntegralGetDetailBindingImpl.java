/*
 * Shows one IntegralList in a ConstraintLayout row: title and content go to two text views, and
 * own and total points go together to a third through TextDataBinding.setToadyItemPoint. Setting
 * data or invalidating raises a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears the bits under the lock and, if any bit in 0x3 is set, reads the item and
 * writes all three views. No observable fields are watched, so only setData or invalidateAll can
 * lead to a redraw.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.BR;
import com.raltetix.request.bean.IntegralList;

public class ItemIntegralGetDetailBindingImpl extends ItemIntegralGetDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemIntegralGetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the four views of the layout into an array by index, and the private
    // constructor then takes each view from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemIntegralGetDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero means no observable local fields are tracked, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing each tag removes the binding marker from a view once it has been mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // setRootTag stores this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs 0x2: this bit means refresh everything, so a pending data bit
        // adds nothing, and the 0x3 mask in executeBindings still matches it.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are read, so no field change can dirty this binding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      // The cast throws ClassCastException if the value is neither an IntegralList nor null.
      setData((IntegralList) variable);
    }
    else {
      // Any other variable id is rejected by returning false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable IntegralList Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 marks the data as changed; ORing keeps a pending full refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a setData that arrives while the views
      // are being written sets a new bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IntegralList data = mData;
    java.lang.String dataTitle = null;
    java.lang.String dataContent = null;
    int dataTotalIntegral = 0;
    int dataOwnIntegral = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data the strings stay null and both counts stay 0, so the text views are
        // cleared and the point view receives 0 and 0.
        if (data != null) {
            // read data.title
            dataTitle = data.getTitle();
            // read data.content
            dataContent = data.getContent();
            // read data.totalIntegral
            dataTotalIntegral = data.getTotalIntegral();
            // read data.ownIntegral
            dataOwnIntegral = data.getOwnIntegral();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContent);
        // Own points are passed before total points, the reverse of the order in which they were
        // read.
        com.raltetix.modulelogin.binding.TextDataBinding.setToadyItemPoint(this.mboundView3, dataOwnIntegral, dataTotalIntegral);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
    flag mapping end*/
}
