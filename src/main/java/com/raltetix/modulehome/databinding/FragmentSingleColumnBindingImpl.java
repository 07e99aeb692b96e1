/*
 * Binds a single-column fragment layout to a ColumnFragmentViewModel: the view model's title
 * LiveData sets the title text, and its showBackArrow LiveData sets the visibility of the image at
 * slot 1. State is one bit mask of dirty flags. The vm setter, invalidateAll and the LiveData
 * change callbacks set bits and request a rebind. executeBindings then takes and clears the mask
 * under the object's lock and reads and applies only the values whose bits were set. LiveData
 * observation is kept current through updateLiveDataRegistration with local field ids 0 (title)
 * and 1 (showBackArrow), which onFieldChange maps back to dirty bits.
 */
package com.raltetix.modulehome.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class FragmentSingleColumnBindingImpl extends FragmentSingleColumnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // top_view in slot 3 and container in slot 4; the private constructor casts those slots
        // into the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the mask; bits are 0x1 title, 0x2 showBackArrow, 0x4 vm and 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentSingleColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills 5 slots (0 to 4) from the root's view tree, using sViewsWithIds for
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSingleColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the count of local observable fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared after being stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The 0x8 bit that invalidateAll sets lies inside both masks used in executeBindings (0xd
        // and 0xe), so the first pass binds the title and the arrow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x8 alone is enough
                // because every check in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false so the caller learns the variable was
        // not set here, and a value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model causes both LiveData fields to
            // be re-read and re-registered from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the slot the title LiveData is registered under in executeBindings, and
                // id 1 is the showBackArrow slot; other ids report no change.
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowBackArrow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only a BR._all notification, meaning the whole LiveData value changed, marks the title
        // bit and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBackArrow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowBackArrow, int fieldId) {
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
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGetValue = null;
        java.lang.Boolean vmShowBackArrowGetValue = null;
        com.raltetix.modulehome.viewmodel.ColumnFragmentViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowBackArrowGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowBackArrow = null;

        // 0xf is the union of all bits; the inner 0xd check is title | vm | full. Example: a title
        // change alone gives 0x1, which passes 0xd but not 0xe, so only the text is rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Also called with null, so a LiveData from a replaced or null view model stops
                // being tracked under id 0.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
        }
        // 0xe is showBackArrow | vm | full.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.getShowBackArrow()
                    vmShowBackArrow = vm.getShowBackArrow();
                }
                updateLiveDataRegistration(1, vmShowBackArrow);


                // A null view model, null LiveData or null value leaves the Boolean null, which
                // safeUnbox turns into false.
                if (vmShowBackArrow != null) {
                    // read vm.getShowBackArrow().getValue()
                    vmShowBackArrowGetValue = vmShowBackArrow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getShowBackArrow().getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShowBackArrowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowBackArrowGetValue);
        }
        // Applies the arrow value only under the same mask that computed it; outside it the view
        // is left untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmShowBackArrowGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model, its title LiveData or that LiveData's value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.showBackArrow
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
