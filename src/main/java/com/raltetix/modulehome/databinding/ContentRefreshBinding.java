/*
 * Binds a layout with a refresh container, a list, a text view and three icons to a
 * VerificationViewModel2 and a VerificationFragment.Navigator. Setting either variable, or a
 * change in one of the view model's title, finished or loading LiveData, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * touches only the views whose bits are set. The three LiveData drive the empty text and the
 * visibility of the back icon and content layout. Taps on the three icons go through onViewClick
 * to whichever navigator is set at tap time.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import com.raltetix.core.base.BaseViewModel;
import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.VerificationFragment;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.VerificationViewModel2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContentRefreshBinding extends RefreshRecyclerTextBinding implements ViewClickListener.ClickCallback {
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// Slots 7 and 8 of the bindings array come from these view ids; slots 0 to 6 come from views
// tagged in the layout.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.refreshTopView, 7);
sViewsWithIds.put(R.id.refreshRecyclerView, 8);
}
// views
@NonNull
private final RelativeLayout rootLayout;
@NonNull
private final ConstraintLayout contentLayout;
@NonNull
private final ImageView backIcon;
@NonNull
private final ImageView searchIcon;
@NonNull
private final ImageView closeIcon;
// listeners
@Nullable
private final View.OnClickListener closeListener;
@Nullable
private final View.OnClickListener backListener;
@Nullable
private final View.OnClickListener searchListener;

public ContentRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots is the highest index used, 8, plus one; the private constructor casts each slot
    // to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
}
private ContentRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 reserves observer slots 0, 1 and 2 for the title, finished and
    // loading LiveData, matching updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 3
, (RecyclerView) bindings[8]
, (SmartRefreshLayout) bindings[5]
, (TextView) bindings[3]
, (View) bindings[7]
);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Each view's tag is cleared once mapBindings has found the view through it.
    this.rootLayout.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.backIcon = (ImageView) bindings[2];
    this.backIcon.setTag(null);
    this.searchIcon = (ImageView) bindings[4];
    this.searchIcon.setTag(null);
    this.closeIcon = (ImageView) bindings[6];
    this.closeIcon.setTag(null);
    this.refreshLayout.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    // listeners
    closeListener = new ViewClickListener(this, 3);
    backListener = new ViewClickListener(this, 1);
    searchListener = new ViewClickListener(this, 2);
    // The field starts with every bit set, but this call replaces it with 0x20, so the first pass
    // wires the listeners and reads every LiveData.
    invalidateAll();
}

/**
 * Assigns 0x20 rather than ORing it in; every mask in executeBindings includes 0x20, so a full
 * rebind runs every step.
 */
@Override
public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x20L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
            // Any bit counts as pending, including 0x10, which on its own leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than viewModel or listener; a value of the wrong type makes
    // the cast throw ClassCastException.
    boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VerificationViewModel2) variable);
        }
        else if (BR.listener == variableId) {
            setEventHandler((VerificationFragment.Navigator) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
}

@Override
public void setEventHandler(@Nullable VerificationFragment.Navigator EventHandler) {
    // Bit 0x10 is set, but no mask in executeBindings tests it alone; the new handler takes effect
    // because onViewClick reads this field on every tap.
    this.eventHandler = EventHandler;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
}
@Override
public void setViewModel(@Nullable VerificationViewModel2 ViewModel) {
    // Bit 0x8 is in the title, finished and loading masks, so a new view model makes the next pass
    // re-read and re-register all three LiveData.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the updateLiveDataRegistration calls; returning true makes the base class
    // schedule a rebind, and an unknown slot returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeTitle((MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeIsEmpty((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
}
private boolean onChangeTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
    // Only BR._all, the id that a LiveData change reports, marks the title bit 0x1; the finished
    // and loading handlers below do the same with 0x2 and 0x4.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
private boolean onChangeIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}
private boolean onChangeIsEmpty(MutableLiveData<Boolean> ViewModelIsEmpty, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The snapshot and clear happen under the lock, so a change that arrives while views are
        // updated sets fresh bits and leads to another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LiveData<String> viewModelTitle = null;
    boolean viewModelIsLoadingGetValue = false;
    String viewModelTitleGetValue = null;
    LiveData<Boolean> viewModelIsLoading = null;
    boolean viewModelIsEmptyGetValue = false;
    LiveData<Boolean> viewModelIsEmpty = null;
    VerificationViewModel2 viewModel = this.viewModel;

    // 0x2f covers every bit except 0x10. For example, flags of 0x1 after a title change pass 0x29
    // but not 0x2a or 0x2c, so only the title is reread and only emptyText is rebound.
    if ((dirtyFlags & 0x2fL) != 0) {

        if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                // This runs even with a null view model; a null LiveData unregisters whatever slot
                // 0 observed before.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finished
                        viewModelIsLoading = viewModel.finished;
                    }
                // When the view model or its value is null, safeUnbox turns the missing Boolean
                // into false, so bindVisible receives false.
                updateLiveDataRegistration(1, viewModelIsLoading);

                // read viewModel.finished.getValue()
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelIsEmpty = viewModel.loading;
                    }
                updateLiveDataRegistration(2, viewModelIsEmpty);

                // read viewModel.loading.getValue()
                viewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
        }
    }

        if ((dirtyFlags & 0x2cL) != 0) {
            // contentLayout follows the loading LiveData, and backIcon follows finished.
            ViewBindingAdapter.bindVisible(this.contentLayout, viewModelIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindingAdapter.bindVisible(this.backIcon, viewModelIsLoadingGetValue);
        }
        // Only a full invalidation, such as the one in the constructor, attaches the click
        // listeners and calls the refresh header and footer setup with true and false.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backIcon.setOnClickListener(backListener);
            this.searchIcon.setOnClickListener(searchListener);
            this.closeIcon.setOnClickListener(closeListener);
            ViewBindingAdapter.bindInitFooter(this.refreshLayout, false);
            ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The title value goes to emptyText; a null title or a null view model passes null.
            TextViewBindingAdapter.setText(this.emptyText, viewModelTitleGetValue);
        }
}

@Override
public final void onViewClick(int sourceId , View callbackArg_0) {
    // The handler is read into a local once, so the null check and the call use the same object.
    VerificationFragment.Navigator eventHandler = this.eventHandler;
    // eventHandler != null
    boolean eventHandlerJavaLangObjectNull = false;

    eventHandlerJavaLangObjectNull = (eventHandler) != (null);
    // With no handler set, taps do nothing; a source id other than 1, 2 or 3 is also ignored.
    if (eventHandlerJavaLangObjectNull) {

        switch(sourceId) {
            case 1: {
                eventHandler.onBackClick();
                break;
            }
            case 2: {
                eventHandler.onSearchClick();
                break;
            }
            case 3: {
                eventHandler.onCloseClick();
                break;
            }
        }
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
