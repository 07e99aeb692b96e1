/*
 * Binds a ServeSettingViewModel and three plain inputs onto a screen with a title, a loading
 * image, a container, a pull-to-refresh layout and a list. Four LiveData values from the view
 * model (message, loading, finished and the serve settings list) are observed through local field
 * ids 0 to 3. A change reaches onFieldChange, which sets that value's bit in mDirtyFlags.
 * executeBindings then re-reads only the values whose own bit, or the view-model or full bit, is
 * set. Clicks on the image arrive in onViewClick through mCallback and call finish on the current
 * click listener.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CommentBindingAdapters;
import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.PagedRefreshFragment;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.ServeSettingViewModel;
import com.raltetix.request.bean.ServeSettingBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FragmentServeSettingBinding extends RecyclerListBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 message, 2 loading, 4 finished, 8 serve list, 16 view model, 32 adapter, 64 click
     * listener, 128 refresh listener, 256 full rebind.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mConstraintContainer;

    /**
     * Created in the constructor before the first bind, which installs it on mImageView.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    @NonNull
    private final ImageView mImageView;

    @NonNull
    private final RecyclerView mRecyclerView;

    @NonNull
    private final SmartRefreshLayout mRefreshLayout;

    @NonNull
    private final LinearLayout mRootLayout;

    @NonNull
    private final TextView mTitleView;

    static {
        // Only the status bar is found by id, in slot 6; the other views are found by their
        // binding tags.
        sViewsWithIds.put(R.id.statusBar, 6);
    }

    public FragmentServeSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelServeList(MutableLiveData<List<ServeSettingBean>> serveList, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the list bit. Any other field id
        // returns false and schedules nothing. The three methods below follow the same rule for
        // their own bits.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshing(MutableLiveData<Boolean> refreshing, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> title, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // com.raltetix.modulehome.databinding.RecyclerListBinding
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override // com.raltetix.modulehome.databinding.RecyclerListBinding
    public void setClickListener(@Nullable PagedRefreshFragment.PageFinisher pageFinisher) {
        this.clickListener = pageFinisher;
        synchronized (this) {
            // Bit 64 is in none of the masks in executeBindings, because the listener is read only
            // when a click arrives in onViewClick.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override // com.raltetix.modulehome.databinding.RecyclerListBinding
    public void setItemHandler(@Nullable OnRefreshListener onRefreshListener) {
        this.itemHandler = onRefreshListener;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // Announced as BR.refreshListener, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    @Override // com.raltetix.modulehome.databinding.RecyclerListBinding
    public void setViewModel(@Nullable ServeSettingViewModel serveSettingViewModel) {
        this.viewModel = serveSettingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // com.raltetix.modulehome.generated.callback.ViewClickListener.ClickCallback
    public final void onViewClick(int sourceId, View view) {
        PagedRefreshFragment.PageFinisher pageFinisher = this.clickListener;
        // A click with no listener set does nothing. sourceId is not checked because mCallback,
        // created with id 1, is the only callback.
        boolean z = pageFinisher != null;
        if (z) {
            pageFinisher.finish();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 is part of every mask in executeBindings. A full rebind therefore refreshes
            // all views and registrations, and it also runs the one-time setup of the click
            // listener and the refresh header and footer.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean z = true;
        if (BR.viewModel == variableId) {
            setViewModel((ServeSettingViewModel) obj);
        } else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) obj);
        } else if (BR.clickListener == variableId) {
            setClickListener((PagedRefreshFragment.PageFinisher) obj);
        } else if (BR.refreshListener == variableId) {
            setItemHandler((OnRefreshListener) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override // com.raltetix.modulehome.databinding.RecyclerListBinding, androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 is message, 1
        // loading, 2 finished and 3 the serve settings list.
        if (localFieldId == 0) {
            return onChangeViewModelTitle((MutableLiveData) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelLoading((MutableLiveData) obj, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelRefreshing((MutableLiveData) obj, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelServeList((MutableLiveData) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ServeSettingViewModel serveSettingViewModel = this.viewModel;
        RecyclerView.Adapter adapter = this.adapter;
        OnRefreshListener onRefreshListener = this.itemHandler;
        String title;
        boolean loading;
        boolean finished;
        List serveSettings;
        // The mask 319 is the union of the four read masks below. When none of its bits is set,
        // every value keeps its null or false default.
        if ((319 & dirtyFlags) != 0) {
            // The mask 273 is the full, view-model and message bits. Re-registering after the view
            // model changes moves the observer on id 0 to the new LiveData, or clears it when the
            // view model is null.
            if ((dirtyFlags & 273) != 0) {
                LiveData messageData = serveSettingViewModel != null ? serveSettingViewModel.message : null;
                updateLiveDataRegistration(0, messageData);
                title = messageData != null ? (String) messageData.getValue() : null;
            } else {
                title = null;
            }
            // The mask 274 is the full, view-model and loading bits; a null value unboxes to
            // false.
            if ((dirtyFlags & 274) != 0) {
                LiveData loadingData = serveSettingViewModel != null ? serveSettingViewModel.loading : null;
                updateLiveDataRegistration(1, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }
            // The mask 276 is the full, view-model and finished bits.
            if ((dirtyFlags & 276) != 0) {
                LiveData finishedData = serveSettingViewModel != null ? serveSettingViewModel.finished : null;
                updateLiveDataRegistration(2, finishedData);
                finished = ViewDataBinding.safeUnbox(finishedData != null ? (Boolean) finishedData.getValue() : null);
            } else {
                finished = false;
            }
            // The mask 312 is the full, adapter, view-model and list bits, so setting a new
            // adapter also re-reads the list. Example: a newly posted list gives flags 8. Then 8 &
            // 312 is non-zero while 8 & 273, 274 and 276 are 0, so only the list is re-read and
            // pushed.
            if ((dirtyFlags & 312) != 0) {
                LiveData serveSettingsData = serveSettingViewModel != null ? serveSettingViewModel.getServeSettings() : null;
                updateLiveDataRegistration(3, serveSettingsData);
                serveSettings = serveSettingsData != null ? (List) serveSettingsData.getValue() : null;
            } else {
                serveSettings = null;
            }
        } else {
            serveSettings = null;
            title = null;
            loading = false;
            finished = false;
        }
        long serveSettingsFlags = dirtyFlags & 312;
        // The mask 384 is the full and refresh-listener bits.
        boolean refreshListenerChanged = (dirtyFlags & 384) != 0;
        if ((dirtyFlags & 276) != 0) {
            ViewBindingAdapter.bindVisible(this.mConstraintContainer, finished);
        }
        if ((dirtyFlags & 274) != 0) {
            ViewBindingAdapter.bindVisible(this.mImageView, loading);
        }
        // This runs only on a full rebind, so the click callback and the refresh layout's header
        // and footer setup are applied once per invalidateAll, not on every change.
        if ((dirtyFlags & 256) != 0) {
            this.mImageView.setOnClickListener(this.mCallback);
            ViewBindingAdapter.bindInitHeader(this.mRefreshLayout, true);
            ViewBindingAdapter.bindInitFooter(this.mRefreshLayout, false);
        }
        if ((dirtyFlags & 273) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, title);
        }
        if (refreshListenerChanged) {
            ViewBindingAdapter.bindRefreshListener(this.mRefreshLayout, onRefreshListener);
        }
        if (serveSettingsFlags != 0) {
            CommentBindingAdapters.setRecyclerItems(this.mRecyclerView, adapter, serveSettings, null);
        }
    }

    private FragmentServeSettingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange; slot
        // 6 is the status bar view.
        super(bindingComponent, view, 4, (View) bindings[6]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mConstraintContainer = (ConstraintLayout) bindings[1];
        this.mConstraintContainer.setTag(null);
        this.mImageView = (ImageView) bindings[2];
        this.mImageView.setTag(null);
        this.mTitleView = (TextView) bindings[3];
        this.mTitleView.setTag(null);
        this.mRefreshLayout = (SmartRefreshLayout) bindings[4];
        this.mRefreshLayout.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[5];
        this.mRecyclerView.setTag(null);
        setRootTag(view);
        // Assigned after setRootTag and before invalidateAll schedules the first bind, which reads
        // it under bit 256.
        this.mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }
}
