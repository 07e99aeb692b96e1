/*
 * Binds a SubjectArticleViewModel and a SubjectDetailFragment.SubjectClickHandler to a subject
 * screen with three images, two text views and a SmartRefreshLayout. The view model's subject-info
 * LiveData is observed in slot 0; its title, digest, image URL and share flag fill the views, and
 * the model's refresh and load-more listeners are wired to the refresh layout. Setters and the
 * LiveData callback set bits in mDirtyFlags and request a rebind, and executeBindings applies only
 * the groups whose bits are set. Two click callbacks on imageOne and imageTwo route through
 * onViewClick to the handler's back and share actions.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.NewsListAdapter2;
import com.raltetix.modulehome.fragment.SubjectDetailFragment;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.SubjectArticleViewModel;
import com.raltetix.request.bean.SubjectInfo;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SubjectItemBinding extends RefreshListBinding6 implements ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids place four views at indices 7–10 of the bindings array; the superclass
        // receives them alongside the indexed views 1–6.
        sViewsWithIds.put(R.id.Kf, 7);
        sViewsWithIds.put(R.id.c2, 8);
        sViewsWithIds.put(R.id.dk, 9);
        sViewsWithIds.put(R.id.cc, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 subject-info slot 0, 0x2 viewModel, 0x8 fragmentHandler, 0x10 full rebind. The
     * value is -1 until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public SubjectItemBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // mapBindings fills an 11-element array. Indices 0–6 are unpacked and have their tags
        // reset below, and indices 7–10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SubjectItemBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // 1 observable slot, used for the subject-info LiveData.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[9]
        );
        // Only views taken from indices 0–6 have their tags cleared; those mapped by id are not
        // touched.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id. Unknown ids return false, and a mismatched type throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SubjectArticleViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((NewsListAdapter2) variable);
        }
        else if (BR.fragmentHandler == variableId) {
            setFragmentHandler((SubjectDetailFragment.SubjectClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubjectArticleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both 0x13 and 0x12, so a new model re-reads subject info, re-registers
            // slot 0 and re-binds the refresh and load-more listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable NewsListAdapter2 adapter) {
        this.mAdapter = adapter;
    }
    @Override
    public void setFragmentHandler(@Nullable SubjectDetailFragment.SubjectClickHandler handler) {
        this.mFragmentHandler = handler;
        synchronized(this) {
            // 0x8 is in no executeBindings mask; the handler is used only when onViewClick runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragmentHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered from viewModel.getSubjectInfoLiveData(). With a slot
        // count of 1, no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubjectInfoLiveData((MutableLiveData<SubjectInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubjectInfoLiveData(MutableLiveData<SubjectInfo> ViewModelSubjectInfoLiveData, int fieldId) {
        // Only BR._all changes count. Bit 0x1 re-runs the 0x13 branch but not 0x12, so the refresh
        // listeners are not re-bound on a subject-info change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubjectArticleViewModel viewModel = mViewModel;
        String viewModelSubjectInfoLiveDataTitle = null;
        String viewModelSubjectInfoLiveDataDigest = null;
        String viewModelSubjectInfoLiveDataImageUrl = null;
        boolean viewModelSubjectInfoLiveDataIsEnabledShare = false;
        SubjectInfo viewModelSubjectInfoLiveDataGetValue = null;
        LiveData<SubjectInfo> viewModelSubjectInfoLiveData = null;
        OnLoadMoreListener viewModelOnLoadMoreListener = null;
        OnRefreshListener viewModelOnRefreshListener = null;

        // 0x13 covers a full rebind, a new view model or a subject-info change. Example: subject
        // info emits, so only 0x1 is dirty; the outer branch runs, the inner 0x12 is skipped, and
        // the listeners stay null and are not applied below.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getOnRefreshListener()
                        viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                        // read viewModel.getOnLoadMoreListener()
                        viewModelOnLoadMoreListener = viewModel.getOnLoadMoreListener();
                    }
            }
                if (viewModel != null) {
                    // read viewModel.getSubjectInfoLiveData()
                    viewModelSubjectInfoLiveData = viewModel.getSubjectInfoLiveData();
                }
            // Re-registering slot 0 on each pass moves the observer to the current model's
            // LiveData, or drops it when the model is null.
            updateLiveDataRegistration(0, viewModelSubjectInfoLiveData);


                    if (viewModelSubjectInfoLiveData != null) {
                        // read viewModel.getSubjectInfoLiveData().getValue()
                        viewModelSubjectInfoLiveDataGetValue = viewModelSubjectInfoLiveData.getValue();
                    }
                // If the LiveData is null or holds null, the three strings stay null and the share
                // flag stays false, so imageTwo is passed false and the texts are set to null.
                if (viewModelSubjectInfoLiveDataGetValue != null) {
                    // read viewModel.subjectInfoLiveData.value.title
                    viewModelSubjectInfoLiveDataTitle = viewModelSubjectInfoLiveDataGetValue.getTitle();
                    // read viewModel.subjectInfoLiveData.value.digest
                    viewModelSubjectInfoLiveDataDigest = viewModelSubjectInfoLiveDataGetValue.getDigest();
                    // read viewModel.subjectInfoLiveData.value.imageUrl
                    viewModelSubjectInfoLiveDataImageUrl = viewModelSubjectInfoLiveDataGetValue.getImageUrl();
                    // read viewModel.subjectInfoLiveData.value.enabledShare
                    viewModelSubjectInfoLiveDataIsEnabledShare = viewModelSubjectInfoLiveDataGetValue.isEnabledShare();
                }
        }
        // Full-rebind-only setup: both click listeners are attached, and the refresh layout's
        // header and footer are each initialised with true.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageOne.setOnClickListener(mCallback1);
            this.imageTwo.setOnClickListener(mCallback2);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitFooter(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The share flag drives imageTwo's visibility, the same view that carries share
            // callback 2.
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.imageTwo, viewModelSubjectInfoLiveDataIsEnabledShare);
            com.raltetix.core.binding.ViewBindingAdapter.bindImageUrl(this.imageThree, viewModelSubjectInfoLiveDataImageUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubjectInfoLiveDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelSubjectInfoLiveDataDigest);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The listeners come from the view model and are null when the model is null.
            com.raltetix.core.binding.ViewBindingAdapter.bindRefreshListener(this.refreshLayout, viewModelOnRefreshListener);
            com.raltetix.core.binding.ViewBindingAdapter.bindLoadMoreListener(this.refreshLayout, viewModelOnLoadMoreListener);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            // sourceId selects the action: 1 from imageOne calls onBackClick, 2 from imageTwo
            // calls onShareClick, and any other id does nothing. The handler is read at click
            // time, so a click with no handler set is ignored.
            case 1: {
                // handler
                SubjectDetailFragment.SubjectClickHandler handler = this.mFragmentHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBackClick();
                }
                break;
            }
            case 2: {
                // handler
                SubjectDetailFragment.SubjectClickHandler handler2 = this.mFragmentHandler;
                // handler2 != null
                boolean handler2JavaLangObjectNull = false;
                handler2JavaLangObjectNull = (handler2) != (null);
                if (handler2JavaLangObjectNull) {



                    handler2.onShareClick();
                }
                break;
            }
        }
    }
}
