/*
 * Wires taps in a detail layout to a VerificationDetailActivity.VerificationDetailClickHandler.
 * The constructor creates three click listeners with source ids 1 to 3. The first binding pass,
 * triggered by invalidateAll, attaches them to the back icon, the share icon and the divider. Each
 * tap lands in onViewClick, which calls the handler stored at that moment; executeBindings updates
 * no view content.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.VerificationDetailActivity;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.VerificationViewModel2;

public class VerificationDetailBinding2 extends VerificationDetailBinding implements ViewClickListener.ClickCallback {
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = new SparseIntArray();
// Slots 4 to 9 come from these ids and go to the base class's view fields; slots 0 to 3 come from
// layout tags.
sViewsWithIds.put(R.id.detailDivider, 4);
sViewsWithIds.put(R.id.detailTitleText, 5);
sViewsWithIds.put(R.id.detailTimeText, 6);
sViewsWithIds.put(R.id.detailStatusText, 7);
sViewsWithIds.put(R.id.detailImage, 8);
sViewsWithIds.put(R.id.detailContentText, 9);
}
// views
@NonNull
private final LinearLayout rootLayout;
@NonNull
private final ImageView backIcon;
@NonNull
private final ImageView shareIcon;
@NonNull
private final LinearLayout contentLayout;
// listeners
@Nullable
private final View.OnClickListener openArticleListener;
@Nullable
private final View.OnClickListener closeListener;
@Nullable
private final View.OnClickListener shareListener;

public VerificationDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover indices 0 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
}
private VerificationDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
, (View) bindings[4]
, (ImageView) bindings[8]
, (TextView) bindings[5]
, (TextView) bindings[9]
, (TextView) bindings[7]
, (TextView) bindings[6]
);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backIcon = (ImageView) bindings[1];
    this.backIcon.setTag(null);
    this.shareIcon = (ImageView) bindings[2];
    this.shareIcon.setTag(null);
    this.contentLayout = (LinearLayout) bindings[3];
    this.contentLayout.setTag(null);
    setRootTag(root);
    // listeners
    openArticleListener = new ViewClickListener(this, 3);
    closeListener = new ViewClickListener(this, 1);
    shareListener = new ViewClickListener(this, 2);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the only bit that executeBindings tests, so listeners are attached only on a
            // full invalidation.
            mDirtyFlags = 0x4L;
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
        // BR.listener maps to setVerificationListener; unknown ids return false, and a value of
        // the wrong type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((VerificationViewModel2) variable);
        }
        else if (BR.listener == variableId) {
            setVerificationListener((VerificationDetailActivity.VerificationDetailClickHandler) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
}

@Override
public void setViewModel(@Nullable VerificationViewModel2 ViewModel) {
    this.viewModel = ViewModel;
}
@Override
public void setVerificationListener(@Nullable VerificationDetailActivity.VerificationDetailClickHandler VerificationListener) {
    this.verificationListener = VerificationListener;
    synchronized(this) {
        // Bit 0x2 makes hasPendingBindings return true but triggers no step in executeBindings;
        // the new handler is used because onViewClick reads the field on each tap.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The bits are cleared under the lock, so later changes set fresh bits for another pass.
        mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x4L) != 0) {
        // The divider, a view found through the id map, gets the open-article listener; backIcon
        // gets close and shareIcon gets share.
        this.divider.setOnClickListener(openArticleListener);
        this.backIcon.setOnClickListener(closeListener);
        this.shareIcon.setOnClickListener(shareListener);
    }
}

@Override
public final void onViewClick(int sourceId , View callbackArg_0) {
    // verificationListener != null
    boolean verificationListenerJavaLangObjectNull = false;
    // The handler is read into a local once, so the null check and the call use the same object.
    VerificationDetailActivity.VerificationDetailClickHandler verificationListener = this.verificationListener;

    verificationListenerJavaLangObjectNull = (verificationListener) != (null);
    // With no handler set, taps do nothing; a source id other than 1, 2 or 3 is also ignored.
    if (verificationListenerJavaLangObjectNull) {

        switch(sourceId) {
            case 1: {
                verificationListener.onCloseClick();
                break;
            }
            case 2: {
                verificationListener.onShareClick();
                break;
            }
            case 3: {
                verificationListener.onOpenArticleClick();
                break;
            }
        }
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
