/*
 * Binds an ElegantColumnViewModel, a page-change listener and an ActivityFinisher to a column
 * screen's views. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and refreshes only the views whose inputs
 * changed. Four LiveData values from the view model are observed in slots 0–3, so their changes
 * come back through onFieldChange: title, loading, has-data and the selected index. Bit 0x80 marks
 * a full rebind, which also performs the one-time setup, including attaching the click callback
 * whose onViewClick calls the finisher.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.ColumnListFragment;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.ElegantColumnViewModel;

public class FragmentArticleBinding2 extends ColumnScrollBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view with this id at index 7 of the array mapBindings builds; indices 0–6 are
        // the other views handed to the superclass and to the fields below.
        sViewsWithIds.put(R.id.Tf, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1–0x8 are LiveData slots 0–3, 0x10 viewModel, 0x20 pageChangeListener, 0x40
     * fragmentHandler, 0x80 full rebind. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentArticleBinding2(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // mapBindings returns an 8-element array of the root's views, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentArticleBinding2(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // 4 is the count of observable slots, matching the slot numbers 0–3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.raltetix.modulehome.widget.ColumnScrollView) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        // Each view taken from indices 0–6 has its tag reset to null; the index-7 view, mapped by
        // id, is left as it is.
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Sets only the 0x80 bit, so the first executeBindings reads every input and runs the
        // one-time setup block.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as the setters and executeBindings, so the flag read is consistent
        // with their updates.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. 0x80 is in every mask that executeBindings tests, so
            // this single bit refreshes all views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id returns false so the caller knows this binding has no
        // such variable, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ElegantColumnViewModel) variable);
        }
        else if (BR.pageChangeListener == variableId) {
            setPageChangeListener((ViewPager.OnPageChangeListener) variable);
        }
        else if (BR.fragmentHandler == variableId) {
            setFragmentHandler((ColumnListFragment.ActivityFinisher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ElegantColumnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks of all four LiveData branches. A new view model therefore
            // re-reads every observed LiveData and re-registers it in its slot, replacing the old
            // model's registrations (or clearing them when null).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPageChangeListener(@Nullable ViewPager.OnPageChangeListener pageChangeListener) {
        this.mPageChangeListener = pageChangeListener;
        synchronized(this) {
            // Bit 0x20 reaches only the 0xa0 branch, which re-applies the listener to viewPager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pageChangeListener);
        super.requestRebind();
    }
    @Override
    public void setFragmentHandler(@Nullable ColumnListFragment.ActivityFinisher handler) {
        this.mFragmentHandler = handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x40. The handler takes effect because
            // onViewClick reads mFragmentHandler at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragmentHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateLiveDataRegistration in executeBindings: 0 title, 1
        // loading, 2 has-data, 3 selected index. Returning true tells the caller the change
        // affects this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeHasDataLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeCountLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLiveData(MutableLiveData<String> TitleLiveData, int fieldId) {
        // LiveData changes are reported with BR._all, and any other field id is ignored. Slot 0
        // sets 0x1, which re-runs the 0x91 branch and so updates titleText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasDataLiveData(MutableLiveData<Boolean> HasDataLiveData, int fieldId) {
        // Reached for slot 1, which executeBindings registers with viewModel.loadingLiveData. Bit
        // 0x2 falls in mask 0x92 and so refreshes rootLayout's visibility from the loading value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(MutableLiveData<Boolean> LoadingLiveData, int fieldId) {
        // Reached for slot 2, registered with viewModel.hasDataLiveData. Bit 0x4 falls in mask
        // 0x94, the branch that drives mboundView2's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountLiveData(MutableLiveData<Integer> CountLiveData, int fieldId) {
        // Reached for slot 3, registered with viewModel.getSelectedIndex(). Bit 0x8 falls in mask
        // 0x98 and updates scrollView through bindCount.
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
        // Snapshots and clears under the lock, so a bit set by a setter or LiveData callback
        // during this pass stays in mDirtyFlags and triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElegantColumnViewModel viewModel = mViewModel;
        ViewPager.OnPageChangeListener pageChangeListener = this.mPageChangeListener;
        java.lang.String titleLiveDataGetValue = null;
        java.lang.Boolean loadingLiveDataGetValue = null;
        boolean safeUnboxLoadingLiveDataGetValue = false;
        java.lang.Boolean hasDataLiveDataGetValue = null;
        boolean safeUnboxHasDataLiveDataGetValue = false;
        java.lang.Integer countLiveDataGetValue = null;
        int safeUnboxCountLiveDataGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> countLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> hasDataLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> titleLiveData = null;

        // 0x9f covers bits 0x1–0x10 and 0x80. When only 0x20 or 0x40 is set, every LiveData read
        // is skipped.
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                    // With a null view model, titleLiveData stays null: slot 0's registration is
                    // cleared and titleText receives null.
                    if (viewModel != null) {
                        // read viewModel.titleLiveData
                        titleLiveData = viewModel.titleLiveData;
                    }
                // Registering before reading keeps slot 0 pointing at the LiveData whose value is
                // shown; passing null drops any earlier observer.
                updateLiveDataRegistration(0, titleLiveData);


                    if (titleLiveData != null) {
                        // read viewModel.titleLiveData.getValue()
                        titleLiveDataGetValue = titleLiveData.getValue();
                    }
            }
            // safeUnbox below turns a null loading value into false, so a loading value not yet
            // set passes false to bindVisible.
            if ((dirtyFlags & 0x92L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        loadingLiveData = viewModel.loadingLiveData;
                    }
                updateLiveDataRegistration(1, loadingLiveData);


                    if (loadingLiveData != null) {
                        // read viewModel.loadingLiveData.getValue()
                        loadingLiveDataGetValue = loadingLiveData.getValue();
                    }
                // read safeUnbox(viewModel.loadingLiveData.getValue())
                safeUnboxLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveDataGetValue);
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasDataLiveData
                        hasDataLiveData = viewModel.hasDataLiveData;
                    }
                updateLiveDataRegistration(2, hasDataLiveData);


                    if (hasDataLiveData != null) {
                        // read viewModel.hasDataLiveData.getValue()
                        hasDataLiveDataGetValue = hasDataLiveData.getValue();
                    }
                // read safeUnbox(viewModel.hasDataLiveData.getValue())
                safeUnboxHasDataLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(hasDataLiveDataGetValue);
            }
            // Each branch re-reads its LiveData from the current view model even when only its own
            // slot bit is set. Example: the selected index emits, so only 0x8 is dirty; only the
            // 0x98 branches run here and below, and the other locals keep defaults that are never
            // applied.
            if ((dirtyFlags & 0x98L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSelectedIndex()
                        countLiveData = viewModel.getSelectedIndex();
                    }
                updateLiveDataRegistration(3, countLiveData);


                    if (countLiveData != null) {
                        // read viewModel.getSelectedIndex().getValue()
                        countLiveDataGetValue = countLiveData.getValue();
                    }
                // read safeUnbox(viewModel.getSelectedIndex().getValue())
                safeUnboxCountLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(countLiveDataGetValue);
            }
        }
        // Each view update repeats the mask of the branch that computed its value, so a view is
        // never set from a local left at its default by a skipped branch.
        if ((dirtyFlags & 0x92L) != 0) {

            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.rootLayout, safeUnboxLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            com.raltetix.core.binding.CommentBindingAdapters.bindCount(this.scrollView, safeUnboxCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.mboundView2, safeUnboxHasDataLiveDataGetValue);
        }
        // Only invalidateAll sets 0x80. The click callback and the refresh header/footer setup are
        // therefore applied on the first pass and after each later invalidateAll, not on ordinary
        // data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitFooter(this.refreshLayout, false);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleLiveDataGetValue);
        }
        // 0xa0 is 0x80 or 0x20, so the listener is re-applied on a full rebind or after
        // setPageChangeListener; a null listener is passed through as null.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.raltetix.core.binding.ViewPagerBindingAdapters.bindPageChangeListener(this.viewPager, pageChangeListener);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        ColumnListFragment.ActivityFinisher handler = this.mFragmentHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = handler != null;
        if (handlerJavaLangObjectNull) {



            handler.finish();
        }
    }
}
