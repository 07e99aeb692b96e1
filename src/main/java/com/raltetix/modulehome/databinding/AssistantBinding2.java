/*
 * Binds the assistant screen to a view model and an action handler. setViewModel and setPresenter
 * store their value, set a dirty bit and request a rebind. executeBindings reads the view model's
 * toastData LiveData, registers it as observed field 0 and copies its value into footerText. Three
 * click listeners, created once in the constructor with source ids 1 to 3, lead into onViewClick,
 * which reads the current presenter when the click arrives. When toastData emits, onFieldChange
 * sets bit 0x1 so the next pass refreshes the footer.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.generated.callback.ViewClickListener;

public class AssistantBinding2 extends AssistantBinding implements ViewClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps five layout ids to slots 5 to 9 of the 10-slot bindings array; slots 0 to 4 are
        // views found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v2, 5);
        sViewsWithIds.put(R.id.R6, 6);
        sViewsWithIds.put(R.id.m4, 7);
        sViewsWithIds.put(R.id.cc, 8);
        sViewsWithIds.put(R.id.ji, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout2;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.RelativeLayout sendLayout;
    @NonNull
    private final android.widget.TextView sendButton;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;

    public AssistantBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AssistantBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field: the slot that updateLiveDataRegistration(0, …)
        // uses for toastData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.sendLayout = (android.widget.RelativeLayout) bindings[2];
        this.sendLayout.setTag(null);
        this.sendButton = (android.widget.TextView) bindings[4];
        this.sendButton.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new ViewClickListener(this, 2);
        clickListener2 = new ViewClickListener(this, 3);
        clickListener3 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone satisfies both masks used in executeBindings, 0xb and 0x8.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel and BR.presenter are accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.raltetix.modulehome.viewmodel.PublishViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.raltetix.modulehome.activity.AssistantActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulehome.viewmodel.PublishViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.raltetix.modulehome.activity.AssistantActivity.ActionHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in neither mask that executeBindings tests. The presenter is read only by
            // onViewClick at click time, so a new presenter takes effect without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toastData LiveData registered in executeBindings; any other
            // field id returns false.
            case 0 :
                return onInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onInputChanged(androidx.lifecycle.MutableLiveData<java.lang.String> InputChanged, int fieldId) {
        switch (fieldId) {
            // Marks bit 0x1 and returns true, which tells the base class to schedule a rebind for
            // the new value.
            case BR.all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.raltetix.modulehome.viewmodel.PublishViewModel viewModel = this.viewModel;
        java.lang.String toastDataValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToastData = null;

        // Runs for a toastData change, a viewModel change or a full rebind. With a null view
        // model, null is passed to the registration and the footer text becomes null.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toastData
                    viewModelToastData = viewModel.getToastData();
                }
                updateLiveDataRegistration(0, viewModelToastData);
                if (viewModelToastData != null) {
                    // read viewModel.toastData.value
                    toastDataValue = viewModelToastData.getValue();
                }
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(clickListener3);
            this.sendLayout.setOnClickListener(clickListener1);
            this.sendButton.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, toastDataValue);
        }
    }
    // click callback, dispatched by the listener's source id
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        com.raltetix.modulehome.activity.AssistantActivity.ActionHandler presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;

        // Each case ignores the click when no presenter is set, and an unknown source id does
        // nothing.
        switch(sourceId) {
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                        presenter.submit();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                        presenter.showTypeDialog();
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                        presenter.closePage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toastData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
