/*
 * Binds the invite screen by holding eight views, tracking pending changes as bits in mDirtyFlags,
 * and on each binding pass pushing the view model's title and invite data into those views and
 * attaching click callbacks. Setters and LiveData change callbacks only set bits and request a
 * rebind. executeBindings later snapshots and clears the mask, then refreshes only the views whose
 * inputs have a set bit. Clicks on three views reach handleClick through ViewClickCallback objects
 * with ids 1 to 3, and handleClick forwards them to whichever InviteActions listener is stored at
 * click time. The mask is read and written under the instance lock, so setters and the binding
 * pass do not lose each other's bits.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.InviteRecommendActivity;
import com.raltetix.request.bean.InviteBean;

import java.util.List;

/**
 * Implements ClickHandler so that one handleClick method can serve all three click callbacks
 * created in the constructor.
 */
public class InviteRecommendBinding extends InviteRecommendBaseBinding implements com.raltetix.modulelogin.generated.callback.ViewClickCallback.ClickHandler  {

    /**
     * Both tables stay null because the layout has no included layouts and no views known only by
     * id, so mapBindings finds every view by its binding tag.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final LinearLayout layoutInvite;
    @androidx.annotation.NonNull
    private final TextView textInviteTitle;
    @androidx.annotation.NonNull
    private final TextView textInviteCode;
    @androidx.annotation.NonNull
    private final TextView textInviteCount;
    @androidx.annotation.NonNull
    private final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    private final ImageView imageInvite;
    @androidx.annotation.NonNull
    private final TextView textInviteAction;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;

    public InviteRecommendBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the 8 tagged views of the layout into an array indexed 0 to 7,
        // which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InviteRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two LiveData slots used in executeBindings: slot 0 for the title and slot
        // 1 for the invite.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.layoutInvite = (LinearLayout) bindings[1];
        this.layoutInvite.setTag(null);
        this.textInviteTitle = (TextView) bindings[2];
        this.textInviteTitle.setTag(null);
        this.textInviteCode = (TextView) bindings[3];
        this.textInviteCode.setTag(null);
        this.textInviteCount = (TextView) bindings[4];
        this.textInviteCount.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.imageInvite = (ImageView) bindings[6];
        this.imageInvite.setTag(null);
        this.textInviteAction = (TextView) bindings[7];
        this.textInviteAction.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 3);
        mCallback1 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 1);
        mCallback2 = new com.raltetix.modulelogin.generated.callback.ViewClickCallback(this, 2);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 is a title LiveData change, 0x2 an invite LiveData change, 0x4 a new view
     * model, 0x8 a new adapter, 0x10 a new listener and 0x20 a full rebind. The all-ones start
     * value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 instead of OR-ing it is enough, because every mask tested in
            // executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from setListener, even though no view
            // depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for ids this layout does not declare, which tells the caller the value was
        // ignored; a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.raltetix.modulelogin.viewmodel.InviteViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulelogin.adapter.MyInviteAdapter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((InviteRecommendActivity.InviteActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setAdapter(@androidx.annotation.Nullable com.raltetix.modulelogin.adapter.MyInviteAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable InviteRecommendActivity.InviteActions Listener) {
        this.listener = Listener;
        synchronized(this) {
            // The listener bit requests a rebind but drives no view update, because handleClick
            // reads this.listener when each click happens, so a new listener takes effect at once.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.raltetix.modulelogin.viewmodel.InviteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0x25 and 0x2e, so a new view model refreshes both the title and
            // the invite outputs, and executeBindings moves the LiveData observers to the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateLiveDataRegistration, so 0 is the title
                // LiveData and 1 is the invite LiveData.
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvite((androidx.lifecycle.MutableLiveData<InviteBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty; returning true reports that
        // the views need rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvite(androidx.lifecycle.MutableLiveData<InviteBean> ViewModelInvite, int fieldId) {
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
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelInvite = null;
        LiveData viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        com.raltetix.modulelogin.viewmodel.InviteViewModel viewModel = this.viewModel;
        List viewModelInviteMyInviteList = null;
        com.raltetix.modulelogin.adapter.MyInviteAdapter adapter = this.adapter;
        InviteBean viewModelInviteGet = null;

        // 0x2f combines every bit that needs data from the view model or the adapter, so a pass
        // caused only by 0x10 skips all reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: a title LiveData update leaves dirtyFlags at 0x1, which passes 0x25 but not
            // 0x2e, so only the title is read and the invite is left alone.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Called even when viewModel is null, so that a null LiveData drops the
                    // observer left on a previous view model.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = (java.lang.String) viewModelTitle.getValue();
                    }
            }
            // 0x2e includes the adapter bit 0x8 because bindComments needs the invite list again
            // whenever the adapter changes.
            if ((dirtyFlags & 0x2eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invite
                        viewModelInvite = viewModel.getInvite();
                    }
                    updateLiveDataRegistration(1, viewModelInvite);


                    if (viewModelInvite != null) {
                        // read viewModel.invite.get()
                        viewModelInviteGet = (InviteBean) viewModelInvite.getValue();
                    }


                    // A missing view model, LiveData value or InviteBean leaves the list null, and
                    // bindComments receives that null.
                    if (viewModelInviteGet != null) {
                        // read viewModel.invite.get().myInviteList
                        viewModelInviteMyInviteList = viewModelInviteGet.getMyInviteList();
                    }
            }
        }
        // Only invalidateAll sets 0x20, so the background shape and the three click listeners are
        // applied on the first pass and after later full invalidations, not on ordinary data
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {
            Integer layoutInviteBackgroundColor = ViewDataBinding.getColorFromResource(this.layoutInvite, R.color.login_invite_background);
            // The background color is read from the login_invite_background resource, and every
            // other positional argument is a fixed literal.
            com.raltetix.core.binding.ShapeBindingAdapter.setShape(this.layoutInvite, 0, layoutInviteBackgroundColor, 0, 0.0F, 0.0F, 0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);
            // Each view gets the callback whose id handleClick maps to that view's action.
            this.textInviteCode.setOnClickListener(mCallback1);
            this.imageInvite.setOnClickListener(mCallback2);
            this.textInviteAction.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The title passed here is null when there is no view model, no LiveData or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInviteTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Example: after setAdapter alone dirtyFlags is 0x8, so this block is skipped while
            // the list below is still rebound.
            com.raltetix.modulelogin.binding.ViewBindingAdapters.setInviteText(this.textInviteCount, viewModelInviteGet);
        }

        if ((dirtyFlags & 0x2eL) != 0) {
            // Runs for view model, invite, adapter and full rebinds, passing the adapter and the
            // list read above, either of which may be null.
            com.raltetix.core.binding.CommentBindingAdapters.bindComments(this.recyclerView, adapter, viewModelInviteMyInviteList, null);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int callbackId, View view) {
        // callbackId is the id given to ViewClickCallback in the constructor.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                InviteRecommendActivity.InviteActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // With no listener stored, the click is ignored.
                if (listenerJavaLangObjectNull) {
                    // Id 1 belongs to the invite code text.
                    listener.onShowInviteDialogClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                InviteRecommendActivity.InviteActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Id 2 belongs to the image view.
                    listener.closeActivity();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                InviteRecommendActivity.InviteActions listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Id 3 belongs to the action text.
                    listener.onInviteClick();
                }
                break;
            }
        }
    }
}
