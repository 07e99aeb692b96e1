/*
 * Binds a layout's views to a NewsSubjectViewModel, three RecyclerView adapters, a scroll listener
 * and a click proxy. Setters and LiveData change callbacks only OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock, and
 * recomputes only the expressions whose masks share a bit with them. The view model's four
 * LiveData (subjectNewsData, showMoreColumn, curFocus, curPosition) are observed under local field
 * ids 0 to 3 and are re-registered on each pass that reads them. Clicks on the back, share and
 * arrow views all go through onViewClick, which uses whatever click proxy is set when the click
 * happens.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.generated.callback.ViewClickListener;

@SuppressWarnings("unchecked")
public class FragmentSubjectsNewsBindingImpl extends FragmentSubjectsNewsBinding implements ViewClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has nothing to resolve through this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title_view carries an id but no expression; this entry puts it at index 11 of the
        // bindings array, which becomes the last argument passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubjectsNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 12-element array whose indices the
        // private constructor reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSubjectsNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and must match ids 0 to 3 handled in
        // onFieldChange; the views passed here are stored by the superclass.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.raltetix.modulehome.widget.ColumnScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to find each view, so they do not
        // stay on the views.
        this.clNewsSubjectHeader.setTag(null);
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.ivZhuantiInfoImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvColumn.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback29 = new ViewClickListener(this, 2);
        // Each listener carries a source id back into onViewClick: 2 for share, 3 for the
        // more-column arrow, 1 for back. These ids must match the switch there.
        mCallback30 = new ViewClickListener(this, 3);
        mCallback28 = new ViewClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies every expression, including
        // the click listeners, which are set only under bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 to 0x8 are the four vm LiveData, 0x10 vm, 0x20 onScrollListener,
                // 0x40 adapter, 0x80 click, 0x100 moreColumnAdapter, 0x200 columnAdapter, 0x400
                // everything. Each mask tested in executeBindings includes 0x400, so assigning it
                // alone, not ORing it, still redraws all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. A value of the wrong type for a known id fails
        // the cast. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.raltetix.modulehome.viewmodel.NewsSubjectViewModel) variable);
        }
        else if (BR.onScrollListener == variableId) {
            setOnScrollListener((androidx.recyclerview.widget.RecyclerView.OnScrollListener) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.NewsSubjectsFragment.ClickProxy) variable);
        }
        else if (BR.moreColumnAdapter == variableId) {
            setMoreColumnAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.columnAdapter == variableId) {
            setColumnAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit under the lock, notifies property observers
     * and schedules a rebind. The vm's LiveData are read and registered only in the next
     * executeBindings.
     */
    public void setVm(@Nullable com.raltetix.modulehome.viewmodel.NewsSubjectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in mask 0x420, so a new listener just reapplies the scroll listener on
     * mboundView9 and reads no vm data.
     */
    public void setOnScrollListener(@Nullable androidx.recyclerview.widget.RecyclerView.OnScrollListener OnScrollListener) {
        this.mOnScrollListener = OnScrollListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onScrollListener);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches masks 0x751 and 0x451, so the categories list is re-read and handed to the
     * new adapter on mboundView9.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in none of the masks in executeBindings, so this rebind changes no view.
     * onViewClick reads mClick at click time, so the new proxy applies at once.
     */
    public void setClick(@Nullable com.raltetix.modulehome.fragment.NewsSubjectsFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x100 leads to mask 0x511, which refreshes mboundView10 with this adapter and the
     * current categories.
     */
    public void setMoreColumnAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter MoreColumnAdapter) {
        this.mMoreColumnAdapter = MoreColumnAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.moreColumnAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x200 leads to mask 0x611, which refreshes rvColumn with this adapter and the current
     * categories.
     */
    public void setColumnAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ColumnAdapter) {
        this.mColumnAdapter = ColumnAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.columnAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubjectNewsData((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.SubjectArticleBean>) object, fieldId);
            case 1 :
                return onChangeVmShowMoreColumn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCurFocus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmCurPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubjectNewsData(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.SubjectArticleBean> VmSubjectNewsData, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Bit 0x1 reruns the header block and all
        // three category list refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMoreColumn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowMoreColumn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurFocus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter running during this pass sets bits
        // for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmCurFocusGetValue = null;
        // Bindable fields are copied to locals once, so the whole pass works from one set of
        // values even if a setter runs meanwhile.
        com.raltetix.modulehome.viewmodel.NewsSubjectViewModel vm = mVm;
        java.lang.Boolean vmShowMoreColumnGetValue = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener onScrollListener = mOnScrollListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.raltetix.modulehome.fragment.NewsSubjectsFragment.ClickProxy click = mClick;
        androidx.recyclerview.widget.RecyclerView.Adapter moreColumnAdapter = mMoreColumnAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurFocus = null;
        androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.SubjectArticleBean> vmSubjectNewsData = null;
        java.lang.Integer vmCurPositionGetValue = null;
        java.util.List<com.raltetix.request.bean.CategoriesBean> vmSubjectNewsDataCategories = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurPosition = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowMoreColumn = null;
        android.graphics.drawable.Drawable vmShowMoreColumnGetValueIvMoreTopArrowsIvMoreDownArrows = null;
        int vmCurFocusGetValueInt = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter columnAdapter = mColumnAdapter;
        com.raltetix.request.bean.SubjectArticleBean vmSubjectNewsDataGetValue = null;
        java.lang.String vmSubjectNewsDataSubjectInfoImageUrl = null;
        boolean vmSubjectNewsDataSubjectInfoJavaLangObjectNull = false;
        boolean vmShowMoreColumnGetValueBoolean0 = false;
        int vmCurPositionGetValueInt = 0;
        java.lang.String vmSubjectNewsDataSubjectInfoTitle = null;
        java.lang.String vmSubjectNewsDataSubjectInfoDigest = null;
        boolean vmShowMoreColumnGetValueBoolean0InvVmShowMoreColumnGetValueBoolean0Int0Int0 = false;
        com.raltetix.request.bean.SubjectInfo vmSubjectNewsDataSubjectInfo = null;

        // 0x75f is every bit except 0x20 and 0x80. Those two need no vm reads, so a pass caused
        // only by them skips this block.
        if ((dirtyFlags & 0x75fL) != 0) {


            // News data is read whenever vm, the data, any of the three adapters or everything
            // changed, because each adapter refresh needs the categories. Example:
            // setColumnAdapter sets 0x200. 0x751 & 0x200 is non-zero, so categories are read and
            // 0x611 later refreshes rvColumn, while the 0x411 header block is skipped.
            if ((dirtyFlags & 0x751L) != 0) {
                    if (vm != null) {
                        // read vm.subjectNewsData
                        vmSubjectNewsData = vm.getSubjectNewsData();
                    }
                // Registering slot 0 with the current LiveData, or null when vm is null, moves the
                // observer when the vm changes. Later value changes then come back through
                // onFieldChange.
                updateLiveDataRegistration(0, vmSubjectNewsData);


                if (vmSubjectNewsData != null) {
                    // read vm.subjectNewsData.getValue()
                    vmSubjectNewsDataGetValue = vmSubjectNewsData.getValue();
                }


                // Categories stay null when vm, its LiveData or its value is null, and each
                // refreshData below then receives null.
                if (vmSubjectNewsDataGetValue != null) {
                    // read vm.subjectNewsData.getValue().categories
                    vmSubjectNewsDataCategories = vmSubjectNewsDataGetValue.getCategories();
                }


                // Header values are derived only when vm, the data or everything changed. Each
                // value is null when subjectInfo is null, and the boolean tracks whether
                // subjectInfo exists.
                if ((dirtyFlags & 0x411L) != 0) {

                        // read vm.subjectNewsData.getValue().subjectInfo
                        vmSubjectNewsDataSubjectInfo = (vmSubjectNewsDataGetValue != null) ? vmSubjectNewsDataGetValue.getSubjectInfo() : null;
                        // read vm.subjectNewsData.getValue().subjectInfo != null
                        vmSubjectNewsDataSubjectInfoJavaLangObjectNull = (vmSubjectNewsDataSubjectInfo) != (null);


                        // read vm.subjectNewsData.getValue().subjectInfo != null ? vm.subjectNewsData.getValue().subjectInfo.imageUrl : null
                        vmSubjectNewsDataSubjectInfoImageUrl = ((vmSubjectNewsDataSubjectInfo) != (null)) ? vmSubjectNewsDataSubjectInfo.getImageUrl() : null;
                        // read vm.subjectNewsData.getValue().subjectInfo != null ? vm.subjectNewsData.getValue().subjectInfo.title : null
                        vmSubjectNewsDataSubjectInfoTitle = ((vmSubjectNewsDataSubjectInfo) != (null)) ? vmSubjectNewsDataSubjectInfo.getTitle() : null;
                        // read vm.subjectNewsData.getValue().subjectInfo != null ? vm.subjectNewsData.getValue().subjectInfo.digest : null
                        vmSubjectNewsDataSubjectInfoDigest = ((vmSubjectNewsDataSubjectInfo) != (null)) ? vmSubjectNewsDataSubjectInfo.getDigest() : null;
                }
            }


            // safeUnbox turns a null Boolean into false. So with no vm or no value the arrow gets
            // ic_more_down_arrows, mboundView10 is passed false and mboundView9 true.
            if ((dirtyFlags & 0x412L) != 0) {

                    if (vm != null) {
                        // read vm.showMoreColumn
                        vmShowMoreColumn = vm.getShowMoreColumn();
                    }
                updateLiveDataRegistration(1, vmShowMoreColumn);


                if (vmShowMoreColumn != null) {
                    // read vm.showMoreColumn.getValue()
                    vmShowMoreColumnGetValue = vmShowMoreColumn.getValue();
                }
                // read vm.showMoreColumn.getValue()
                vmShowMoreColumnGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowMoreColumnGetValue);
                if((dirtyFlags & 0x412L) != 0) {
                    if(vmShowMoreColumnGetValueBoolean0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.showMoreColumn.getValue() ? @drawable/ic_more_top_arrows : @drawable/ic_more_down_arrows
                    vmShowMoreColumnGetValueIvMoreTopArrowsIvMoreDownArrows = getDrawableFromResource(mboundView8, ((vmShowMoreColumnGetValueBoolean0))?(R.drawable.ic_more_top_arrows):(R.drawable.ic_more_down_arrows));
                    // read !vm.showMoreColumn.getValue()
                    vmShowMoreColumnGetValueBoolean0InvVmShowMoreColumnGetValueBoolean0Int0Int0 = !vmShowMoreColumnGetValueBoolean0;
            }


            // A missing focus value unboxes to 0, so mboundView9 is asked to scroll to position 0.
            if ((dirtyFlags & 0x414L) != 0) {

                    if (vm != null) {
                        // read vm.curFocus
                        vmCurFocus = vm.getCurFocus();
                    }
                updateLiveDataRegistration(2, vmCurFocus);


                if (vmCurFocus != null) {
                    // read vm.curFocus.getValue()
                    vmCurFocusGetValue = vmCurFocus.getValue();
                }
                // read vm.curFocus.getValue()
                vmCurFocusGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmCurFocusGetValue);
            }


            // A missing position value unboxes to 0, so rvColumn is asked to smooth-scroll to
            // position 0.
            if ((dirtyFlags & 0x418L) != 0) {

                    if (vm != null) {
                        // read vm.curPosition
                        vmCurPosition = vm.getCurPosition();
                    }
                updateLiveDataRegistration(3, vmCurPosition);


                if (vmCurPosition != null) {
                    // read vm.curPosition.getValue()
                    vmCurPositionGetValue = vmCurPosition.getValue();
                }
                // read vm.curPosition.getValue()
                vmCurPositionGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmCurPositionGetValue);
            }
        }
        // mboundView10 gets the flag and mboundView9 its negation, so exactly one of them receives
        // true. Example: showMoreColumn true gives mboundView10 true, the ic_more_top_arrows
        // drawable and mboundView9 false.
        if ((dirtyFlags & 0x412L) != 0) {

            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView10, vmShowMoreColumnGetValueBoolean0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, vmShowMoreColumnGetValueIvMoreTopArrowsIvMoreDownArrows);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.mboundView9, vmShowMoreColumnGetValueBoolean0InvVmShowMoreColumnGetValueBoolean0Int0Int0);
        }
        if ((dirtyFlags & 0x511L) != 0) {

            // The trailing null Boolean is passed as given for refreshData's fourth parameter. The
            // same call shape is used for all three lists.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView10, moreColumnAdapter, vmSubjectNewsDataCategories, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            com.raltetix.core.binding.RecyclerViewBindingAdapter.setOnScrollListener(this.mboundView9, onScrollListener);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            // Runs when curFocus, vm or everything changed, not on adapter changes. A new adapter
            // alone does not re-scroll.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.scrollToPosition(this.mboundView9, vmCurFocusGetValueInt);
        }
        if ((dirtyFlags & 0x451L) != 0) {

            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.mboundView9, adapter, vmSubjectNewsDataCategories, (java.lang.Boolean)null);
        }
        // Listeners are wired only on full invalidation. They forward to onViewClick, which reads
        // mClick fresh, so later setClick calls need no rewiring.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivBack.setOnClickListener(mCallback28);
            this.ivShare.setOnClickListener(mCallback29);
            this.mboundView8.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x418L) != 0) {

            // Runs when curPosition, vm or everything changed; rvColumn smooth-scrolls to that
            // index, 0 when the value is null.
            com.raltetix.core.binding.RecyclerViewBindingAdapter.smoothScrollToPosition(this.rvColumn, vmCurPositionGetValueInt);
        }
        if ((dirtyFlags & 0x611L) != 0) {

            com.raltetix.core.binding.RecyclerViewBindingAdapter.refreshData(this.rvColumn, columnAdapter, vmSubjectNewsDataCategories, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // The header visibility flag and the three texts come from the same subjectInfo read.
            // A null subjectInfo passes false, a null URL and null texts.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.clNewsSubjectHeader, vmSubjectNewsDataSubjectInfoJavaLangObjectNull);
            com.raltetix.core.binding.CommonBindingAdapter.loadUrl(this.ivZhuantiInfoImage, vmSubjectNewsDataSubjectInfoImageUrl, (android.graphics.drawable.Drawable)null, (java.lang.Integer)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSubjectNewsDataSubjectInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmSubjectNewsDataSubjectInfoDigest);
        }
    }
    // Listener Stub Implementations

    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.raltetix.modulehome.fragment.NewsSubjectsFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // click is read once above, so a concurrent setClick cannot swap it between the null check
        // and the call. With no proxy, or a source id other than 1 to 3, the click is dropped.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickShare();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickMoreColumn();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickBack();
                }
                break;
            }
        }
    }
}
