/*
 * Binds a web page screen's views to a WebUrlViewModel's title, URL and loading LiveData, to a web
 * client and a chrome client, and to a navigation handler, using Android data binding. Setters and
 * LiveData callbacks set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings() then takes and clears those bits and updates only the views whose masks match.
 * Three observer slots (0 title, 1 URL, 2 loading) are pointed again at the model's LiveData on
 * each pass that reads them. Clicks on the three title-bar buttons reach onViewClick() through
 * ViewClickListener ids 1 to 3 and go to whatever handler is set at click time.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raltetix.core.widget.webview.DefineWebView;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.WebViewActivity;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.WebUrlViewModel;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;

public class ActivityWebViewBinding2 extends ActivityWebViewBinding implements ViewClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings() gets null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; the static block puts
     * layout_title_bar at index 7 of the bindings array.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The ConstraintLayout from bindings[1]; executeBindings() passes it to bindVisible() together
     * with the loading value.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout constraintRoot;
    /**
     * Has click id 1 and is attached to backButton, so a back-button click runs case 1 of
     * onViewClick().
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener firstClickListener;
    // dirty flags: 0x1 webTitle, 0x2 webUrl, 0x4 loading, 0x8 webChromeClient,
    // 0x10 webViewModel, 0x20 webViewClient, 0x40 webViewActions, 0x80 all
    private long mDirtyFlags = -1L;
    /**
     * The root from bindings[0]; the only thing done to it is clearing its tag.
     */
    @androidx.annotation.NonNull
    private final LinearLayout linearRoot;
    /**
     * Has click id 2 and is attached to forwardButton, which leads to closePage().
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener secondClickListener;
    /**
     * Has click id 3 and is attached to refreshButton, which leads to onActionMenuClick().
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener thirdClickListener;

    static {
        sViewsWithIds.put(R.id.layout_title_bar, 7);
    }

    /**
     * Sends a variable to its typed setter by BR id and returns true only for the four ids handled
     * here; any other id returns false and changes nothing. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
        if (BR.webChromeClient == variableId) {
            this.setWebChromeClient((WebChromeClient) variable);
        } else if (BR.viewModel == variableId) {
            this.setWebViewModel((WebUrlViewModel) variable);
        } else if (BR.webViewClient == variableId) {
            this.setWebViewClient((WebViewClient) variable);
        } else if (BR.clickHandler == variableId) {
            this.setWebViewActions((WebViewActivity.NavigationHandler) variable);
        } else {
            return false;
        }
        return true;
    }


    @Override
    public boolean hasPendingBindings() 
{
        // Reads under the same lock the setters and executeBindings() use to change the flags, so a half-updated
        // flag set is never seen.
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }

    @Override
    public void invalidateAll() 
{
        synchronized(this) {
                // 0x80 is the "all" bit, and every mask tested in executeBindings() includes it, so the next
                // pass rebinds every view.
                mDirtyFlags = 0x80L;
            }

        requestRebind();
    }



    /**
     * mapBindings() walks the inflated root, collects 8 views into an array (using sViewsWithIds
     * for the id-only view) and passes the array to the private constructor.
     */
    public ActivityWebViewBinding2(@androidx.annotation.Nullable final DataBindingComponent bindingComponent, @androidx.annotation.NonNull
            final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
            sViewsWithIds));

    }
    /**
     * Reached through onFieldChange() for slot 1. A LiveData change arrives as BR._all; it sets
     * the URL bit 0x2 and returns true, and that return makes the base class schedule a rebind.
     * Any other field id is ignored.
     */
    private boolean onChangeWebUrl(final androidx.lifecycle.MutableLiveData<String> LiveData, final int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
        }
        return false;
    }
    /**
     * Slot 2: a change sets 0x4, which the 0x94 loading mask tests.
     */
    private boolean onChangeLoading(final androidx.lifecycle.MutableLiveData<Boolean> LiveData, final int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
        }
        return false;
    }
    /**
     * Slot 0: a change sets 0x1, which the 0x91 title mask tests.
     */
    private boolean onChangeWebTitle(final androidx.lifecycle.MutableLiveData<String> LiveData, final int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x40, but no mask in executeBindings() includes 0x40. onViewClick() reads the field
     * when a click happens, so a new handler takes effect from the next click.
     */
    @Override
    public void setWebViewActions(@androidx.annotation.Nullable final WebViewActivity.NavigationHandler WebViewActions) {
        this.webViewActions = WebViewActions;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in the title, URL and loading masks. The next pass therefore re-registers all
     * three slots against the new model, or against none when it is null, and reads their values
     * again.
     */
    @Override
    public void setWebViewModel(@androidx.annotation.Nullable final WebUrlViewModel WebViewModel) {
        this.webViewModel = WebViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sets 0x8; on the next pass the 0x88 mask hands the client to the web view.
     */
    @Override
    public void setWebChromeClient(@androidx.annotation.Nullable final WebChromeClient WebChromeClient) {
        this.webChromeClient = WebChromeClient;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        notifyPropertyChanged(BR.webChromeClient);
        super.requestRebind();
    }

    /**
     * Sets 0x20; on the next pass the 0xa0 mask hands the client to the web view.
     */
    @Override
    public void setWebViewClient(@androidx.annotation.Nullable final WebViewClient WebViewClient) {
        this.webViewClient = WebViewClient;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        notifyPropertyChanged(BR.webViewClient);
        super.requestRebind();
    }

    /**
     * Chooses the action by the id each ViewClickListener was built with. The handler is copied to
     * a local and null-checked, so a click before any handler is set does nothing; unknown ids
     * fall through to the empty default.
     */
    @Override
    public final void onViewClick(final int sourceId, final View callbackView) {
        switch (sourceId) {
            case 1: {
                final WebViewActivity.NavigationHandler webViewActions = this.webViewActions;
                final boolean webViewActionsJavaLangObjectNull = (webViewActions) != (null);
                if (webViewActionsJavaLangObjectNull) {
                    webViewActions.goBackOrFinish();
                }
                break;
            }
            case 2: {
                final WebViewActivity.NavigationHandler webViewActions = this.webViewActions;
                final boolean webViewActionsJavaLangObjectNull = (webViewActions) != (null);
                if (webViewActionsJavaLangObjectNull) {
                    webViewActions.closePage();
                }
                break;
            }
            case 3: {
                final WebViewActivity.NavigationHandler webViewActions = this.webViewActions;
                final boolean webViewActionsJavaLangObjectNull = (webViewActions) != (null);
                if (webViewActionsJavaLangObjectNull) {
                    webViewActions.onActionMenuClick();
                }
                break;
            }
            default: {
            }
        }
    }

    /**
     * Copies and zeroes the flags under the lock. A setter or LiveData change that happens during
     * this pass therefore sets fresh bits for a later pass and is not lost.
     */
    @Override
    protected void executeBindings() 
{
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        // Each field is read once, so one pass works with a single set of values even if a setter
        // runs at the same time.
        final WebChromeClient webChromeClient = this.webChromeClient;
        final WebUrlViewModel webViewModel = this.webViewModel;
        final WebViewClient webViewClient = this.webViewClient;
        String webViewModelWebTitleValue = null;
        String webViewModelWebUrlValue = null;
        boolean webViewModelLoadingValue = false;
        // 0x97 combines the three LiveData masks below. A pass with only client bits dirty reads
        // no LiveData.
        if((dirtyFlags & 0x97L)!=0) {
            // Runs for all (0x80), model (0x10) or title (0x1). For example, a URL change sets
            // only 0x2, and 0x2 & 0x91 is 0, so the title is left alone.
            if((dirtyFlags & 0x91L)!=0) {
                    LiveData webViewModelWebTitle = null;
                    if(webViewModel != null) {
                        webViewModelWebTitle = webViewModel.webTitle;
                    }
                // Points observer slot 0 at the current title LiveData, or at none when there is
                // no model, so later title changes come back as onFieldChange(0, ...).
                updateLiveDataRegistration(0, webViewModelWebTitle);
                    if(webViewModelWebTitle != null) {
                        webViewModelWebTitleValue = (String) webViewModelWebTitle.getValue();
                    }
            }
            // After a URL change (0x2), 0x2 & 0x92 is nonzero, so the URL is read here and passed
            // to loadPage() further down.
            if((dirtyFlags & 0x92L)!=0) {
                    LiveData webViewModelWebUrl = null;
                    if(webViewModel != null) {
                        webViewModelWebUrl = webViewModel.getWebUrl();
                    }
                updateLiveDataRegistration(1, webViewModelWebUrl);

                    if(webViewModelWebUrl != null) {
                        webViewModelWebUrlValue = (String) webViewModelWebUrl.getValue();
                    }
            }
            if((dirtyFlags & 0x94L)!=0) {
                    LiveData webViewModelLoading = null;
                    if(webViewModel != null) {
                        webViewModelLoading = webViewModel.loading;
                    }
                updateLiveDataRegistration(2, webViewModelLoading);

                    // a missing value counts as false
                    webViewModelLoadingValue = ViewDataBinding.safeUnbox(webViewModelLoading != null ? (Boolean) webViewModelLoading.getValue() : null);
            }
        }
        // Listeners are attached only on a full pass, such as the first one that the constructor's
        // invalidateAll() starts.
        if((dirtyFlags & 0x80L)!=0) {
            this.backButton.setOnClickListener(this.firstClickListener);
            this.forwardButton.setOnClickListener(this.secondClickListener);
            this.refreshButton.setOnClickListener(this.thirdClickListener);
        }
        if((dirtyFlags & 0x94L)!=0) {
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.constraintRoot, webViewModelLoadingValue);
        }
        if((dirtyFlags & 0x91L)!=0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, webViewModelWebTitleValue);
        }
        if((dirtyFlags & 0x92L)!=0) {
            // With no model, or no value, the URL stays null and is still passed to loadPage().
            com.raltetix.core.binding.WebViewBindingAdapters.loadPage(this.webView, webViewModelWebUrlValue);
        }
        // 0xa0 is the all bit plus the web client bit 0x20.
        if((dirtyFlags & 0xa0L)!=0) {
            com.raltetix.core.binding.WebViewBindingAdapters.setWebViewClient(this.webView, webViewClient);
        }
        if((dirtyFlags & 0x88L)!=0) {
            com.raltetix.core.binding.WebViewBindingAdapters.setWebChromeClient(this.webView, webChromeClient);
        }
    }

    /**
     * The 3 passed to super is the number of LiveData observer slots. The base class gets the
     * views at indexes 2 to 7, and the two roots at 0 and 1 are kept in this class.
     */
    private ActivityWebViewBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[7], (TextView) bindings[4], (DefineWebView) bindings[6]
            );
        // Clearing a tag removes the mark that mapBindings() used to find that view.
        this.backButton.setTag(null);
        this.forwardButton.setTag(null);
        this.refreshButton.setTag(null);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.titleText.setTag(null);
        this.webView.setTag(null);

            // Tags the root view with this binding object.
            setRootTag(root);
        // listeners
        this.firstClickListener = new ViewClickListener(this, 1);
        this.secondClickListener = new ViewClickListener(this, 2);
        this.thirdClickListener = new ViewClickListener(this, 3);
        // The flags start at -1, which has every bit set; this call narrows them to the all bit
        // 0x80 and requests the first pass.
        invalidateAll();
    }

    /**
     * Maps each observer slot to its handler: 0 title, 1 URL, 2 loading, the same order as the
     * updateLiveDataRegistration() calls. An unknown slot returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, final Object observable, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeWebTitle((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
                case 1 :
                    return onChangeWebUrl((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
                case 2 :
                    return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) observable, fieldId);
            }
        return false;
    }

}
