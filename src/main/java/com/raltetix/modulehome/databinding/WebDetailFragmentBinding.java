/*
 * Binds a web page screen, where four LiveData values of a WebUrlViewModel drive the title text,
 * the back button's and content layout's visibility, and the page loaded into the web view; a
 * WebChromeClient variable is handed to the web view. Each LiveData has a fixed observer slot (0
 * title, 1 loading, 2 web URL, 3 visible). A value change reaches onFieldChange and sets the
 * matching low bit; the setters set 0x10, 0x20 or 0x40 and invalidateAll sets 0x80.
 * executeBindings refreshes only the views whose mask overlaps the flags it takes.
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
import androidx.lifecycle.LiveData;

import com.raltetix.core.widget.webview.DefineWebView;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.WebFragment;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.modulehome.viewmodel.WebUrlViewModel;
import com.tencent.smtt.sdk.WebChromeClient;

public class WebDetailFragmentBinding extends WebFragmentBinding implements com.raltetix.modulehome.generated.callback.ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 7);
        sViewsWithIds.put(R.id.actionLayout, 8);
    }

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x80, which is part of
     * every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout container3;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;

    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public WebDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots; indices 7 and 8, the divider and the action layout, are found by id through
        // sViewsWithIds, and the rest are found by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WebDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, one for each onFieldChange
        // case.
        super(bindingComponent, root, 4
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (View) bindings[7]
            , (DefineWebView) bindings[6]
            );
        // These buttons, the title and the web view are superclass fields set by super, so their
        // binding tags can be cleared only after it returns.
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.closeButton.setTag(null);
        this.container3 = (LinearLayout) bindings[0];
        this.container3.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        thirdClickListener = new ViewClickListener(this, 3);
        firstClickListener = new ViewClickListener(this, 1);
        secondClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable WebFragment.ServeFragmentCallback handler) {
        this.handler = handler;
        synchronized(this) {
            // 0x40 is in no mask of executeBindings, so a new handler updates no view; onViewClick
            // reads it on each tap.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WebUrlViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of every LiveData mask, so the next pass re-registers all four slots on
            // the new model's LiveData and rereads their values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setWebChromeClient(@Nullable WebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.webChromeClient);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        WebFragment.ServeFragmentCallback handler = this.handler;



        // Id 1 is the back button, 2 share and 3 close, matching the listeners attached in
        // executeBindings; without a handler, a tap is ignored.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (((handler) != (null)));
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.onBack();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (((handler) != (null)));
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.onShare();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (((handler) != (null)));
                // handler != null
                if (handlerJavaLangObjectNull) {


                    handler.onClose();
                }
                break;
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not declared here returns false; a value of the wrong type for a known id throws
        // from the cast.
        if (BR.webChromeClient == variableId) {
            setWebChromeClient((WebChromeClient) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WebUrlViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((WebFragment.ServeFragmentCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells
        // ViewDataBinding that flags changed and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only BR._all, the id a LiveData value change arrives with, marks the title dirty; any
        // other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the view model's web URL LiveData, so the bit set here drives loadPage.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> ViewModelWebUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        WebChromeClient webChromeClient = this.webChromeClient;
        boolean viewModelLoading = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelVisible = false;
        java.lang.String viewModelWebUrl = null;
        com.raltetix.modulehome.viewmodel.WebUrlViewModel viewModel = this.viewModel;
        LiveData<java.lang.String> viewModelTitle1 = null;
        LiveData<java.lang.Boolean> viewModelLoading1 = null;
        LiveData<java.lang.String> viewModelWebUrl1 = null;
        LiveData<java.lang.Boolean> viewModelVisible1 = null;

        // 0xaf is the union of the four LiveData masks below, and each of those is its own change
        // bit plus 0x20 for a new view model and 0x80 for a full rebind. For example, a title
        // change alone gives flags 0x1: 0x1 & 0xa1 is nonzero while 0x1 & 0xa2, 0xa4 and 0xa8 are
        // all zero, so only the title is reread and only titleText is set.
        if ((dirtyFlags & 0xafL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.title;
                }
                // Registering the current LiveData moves the slot's observer onto it; with a null
                // view model the null argument drops the slot's observer.
                updateLiveDataRegistration(0, viewModelTitle1);

                if (viewModelTitle1 != null) {
                    // read viewModel.title.getValue()
                    viewModelTitle = viewModelTitle1.getValue();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.loading;
                }
                // safeUnbox turns a missing view model or a null value into false, so bindVisible
                // then receives false for the content layout.
                updateLiveDataRegistration(1, viewModelLoading1);

                // read viewModel.loading.getValue()
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoading1 != null ? viewModelLoading1.getValue() : null);
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.webUrl
                    viewModelWebUrl1 = viewModel.getWebUrl();
                }
                updateLiveDataRegistration(2, viewModelWebUrl1);

                if (viewModelWebUrl1 != null) {
                    // read viewModel.webUrl.getValue()
                    viewModelWebUrl = viewModelWebUrl1.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible1 = viewModel.visible;
                }
                updateLiveDataRegistration(3, viewModelVisible1);

                // read viewModel.visible.getValue()
                viewModelVisible = ViewDataBinding.safeUnbox(viewModelVisible1 != null ? viewModelVisible1.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {
            // The visible value controls the back button.
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.backButton, viewModelVisible);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.backButton.setOnClickListener(firstClickListener);
            this.shareButton.setOnClickListener(secondClickListener);
            this.closeButton.setOnClickListener(thirdClickListener);
            // The close button's color filter from R.color.filterColor is applied only on a full
            // rebind, behind this API level check.
            if(getBuildSdkInt() >= 8) {
                this.closeButton.setColorFilter(getColorFromResource(this.closeButton, R.color.filterColor));
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.contentLayout, viewModelLoading);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Runs when the URL changes, the view model is replaced or everything is rebound; a
            // null URL is passed to loadPage as is.
            com.raltetix.core.binding.WebViewBindingAdapters.loadPage(this.webView, viewModelWebUrl);
        }
        // 0x90 means a new chrome client (0x10) or a full rebind; replacing the view model alone
        // does not resend it.
        if ((dirtyFlags & 0x90L) != 0) {
            com.raltetix.core.binding.WebViewBindingAdapters.setWebChromeClient(this.webView, webChromeClient);
        }
    }
}
