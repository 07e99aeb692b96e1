/*
 * Binds an about screen layout to a text view model and a close handler. It fills two text views
 * from two observed LiveData values and sends the back button's click to the handler. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock, then touches only the views whose bits are set.
 * The subtitle LiveData is observed in slot 0 and the title LiveData in slot 1, and onFieldChange
 * must dispatch on the same slot numbers.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.activity.AboutUsActivity;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.TextLiveDataViewModel;

public class AboutUsBinding2 extends AboutUsBinding implements ViewClickListener.ClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView backButton;
    @Nullable
    private final View.OnClickListener mCallback1;
    
    // Bits 0-1: observed LiveData fields, bits 2-3: variables, bit 4: rebind everything.
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(com.raltetix.modulehome.R.id.content_layout, 4);
        AboutUsBinding2.sViewsWithIds.put(com.raltetix.modulehome.R.id.logo_image, 5);
        AboutUsBinding2.sViewsWithIds.put(com.raltetix.modulehome.R.id.info_text, 6);
    }
    
    public AboutUsBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, AboutUsBinding2.sIncludes, AboutUsBinding2.sViewsWithIds));
    }
    
    private AboutUsBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3]);
        // Each bound view's tag is cleared once mapping is done, and setRootTag links this binding
        // to the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        (this.rootLayout).setTag((Object)null);
        this.backButton = (ImageView) bindings[1];
        (this.backButton).setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.copyrightText.setTag((Object)null);
        this.setRootTag(root);
        // Id 1 comes back to onViewClick. The listener is attached to backButton only on a full
        // rebind.
        this.mCallback1 = new ViewClickListener(this, 1);
        // Replaces the initial -1 with just the full-rebind bit 0x10, so the first pass sets every
        // view and registers both LiveData observers.
        this.invalidateAll();
    }
    
    private boolean onChangeContent(final androidx.lifecycle.MutableLiveData<String> observable, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                AboutUsBinding2.this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeTitle(final androidx.lifecycle.MutableLiveData<String> observable, final int fieldId) {
        // Bit 0x2 is tested only by the 0x16 mask, so a title change rewrites nameText alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                AboutUsBinding2.this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setAboutUsActions(@Nullable final AboutUsActivity.CloseHandler AboutUsActions) {
        this.aboutUsActions = AboutUsActions;
        synchronized (this) {
            // Bit 0x8 is in none of the masks in executeBindings. The handler is read from the
            // field when a click happens, so setting it changes no view.
            AboutUsBinding2.this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    
    @Override
    public void setAboutUsViewModel(@Nullable final TextLiveDataViewModel AboutUsViewModel) {
        this.aboutUsViewModel = AboutUsViewModel;
        synchronized (this) {
            // Bit 0x4 falls in both the 0x15 and 0x16 masks, so a new view model re-registers both
            // LiveData slots and rewrites both texts.
            AboutUsBinding2.this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public final void onViewClick(final int n, final View view) {
        // With no handler the click does nothing. The id n is not checked because only one
        // callback exists.
        final AboutUsActivity.CloseHandler aboutUsActions = this.aboutUsActions;
        boolean b;
        if (aboutUsActions != null) {
            b = true;
        }
        else {
            b = false;
        }
        if (b) {
            aboutUsActions.close();
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (BR.viewModel == n) {
            this.setAboutUsViewModel((TextLiveDataViewModel) o);
        }
        else if (BR.handler == n) {
            this.setAboutUsActions((AboutUsActivity.CloseHandler) o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Case numbers must match the first argument of each updateLiveDataRegistration call
        // below; any other slot is reported as unhandled.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeTitle((androidx.lifecycle.MutableLiveData<String>) o, n2);
            }
            case 0: {
                return this.onChangeContent((androidx.lifecycle.MutableLiveData<String>) o, n2);
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a change arriving mid-pass leaves
        // its bit set for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TextLiveDataViewModel aboutUsViewModel = this.aboutUsViewModel;
        String title = null;
        String content;
        // 0x17 covers both LiveData bits, the view model bit and the full-rebind bit, so only a
        // lone handler change (0x8) skips this block.
        if ((dirtyFlags & 0x17L) != 0x0L) {
            if ((dirtyFlags & 0x15L) != 0x0L) {
                LiveData subtitleData = null;
                if (aboutUsViewModel != null) {
                    subtitleData = aboutUsViewModel.getSubtitleData();
                }
                // With no view model, null is registered, which drops the observer held in slot 0,
                // and content falls back to null.
                this.updateLiveDataRegistration(0, subtitleData);
                if (subtitleData != null) {
                    content = (String) subtitleData.getValue();
                }
                else {
                    content = null;
                }
            }
            else {
                content = null;
            }
            if ((dirtyFlags & 0x16L) != 0x0L) {
                LiveData titleData = null;
                if (aboutUsViewModel != null) {
                    titleData = aboutUsViewModel.getTitleData();
                }
                this.updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }
        }
        else {
            content = null;
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.backButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 0x15L) != 0x0L) {
            TextViewBindingAdapter.setText(this.copyrightText, content);
        }
    }
}
