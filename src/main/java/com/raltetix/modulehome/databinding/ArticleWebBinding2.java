/*
 * Binds the detail web-view layout by turning the view model, web view client and web chrome
 * client into calls on WebViewBindingAdapters against the web view. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and schedules a rebind. executeBindings later
 * takes and clears the bits and runs only the adapter calls whose masks match. The page link is
 * read through the view model's article LiveData, which is registered as observed field 0, so a
 * new article value also sets a bit and reloads the page.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raltetix.modulehome.BR;

public class ArticleWebBinding2 extends WebContentBinding  {

    /**
     * Both tables are null, so mapBindings locates every view through binding tags rather than
     * through included layouts or ids.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public ArticleWebBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 the web
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ArticleWebBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed field, which the article LiveData uses at index 0.
        super(bindingComponent, root, 1
            , (com.raltetix.core.widget.webview.DefineWebView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x10 before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for a full refresh and is covered by every mask in
                // executeBindings, so all three adapter calls run on the next pass.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.raltetix.modulehome.viewmodel.ArticleDetailViewModel) variable);
        }
        else if (BR.webViewClient == variableId) {
            setWebViewClient((com.tencent.smtt.sdk.WebViewClient) variable);
        }
        else if (BR.webChromeClient == variableId) {
            setWebChromeClient((com.tencent.smtt.sdk.WebChromeClient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.raltetix.modulehome.viewmodel.ArticleDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x13, so a new view model makes the next pass re-read its
            // article and reload the page.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setWebChromeClient(@androidx.annotation.Nullable com.tencent.smtt.sdk.WebChromeClient WebChromeClient) {
        this.webChromeClient = WebChromeClient;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.webChromeClient);
        super.requestRebind();
    }
    @Override
    public void setWebViewClient(@androidx.annotation.Nullable com.tencent.smtt.sdk.WebViewClient WebViewClient) {
        this.webViewClient = WebViewClient;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, so changing the client does not reload the page.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.webViewClient);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onArticleChanged((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the article dirty. The true result tells the base class
     * that a rebind is needed.
     */
    private boolean onArticleChanged(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.ArticleDetail> article, int fieldId) {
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
        // Copying and zeroing the flags under the lock means that setters running during this pass
        // set fresh bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulehome.viewmodel.ArticleDetailViewModel viewModel = this.viewModel;
        LiveData<com.raltetix.request.bean.ArticleDetail> articleViewModelArticle = null;
        com.raltetix.request.bean.LinkArticleDetail articleViewModelArticleLinkArticleDetail = null;
        com.raltetix.request.bean.ArticleDetail articleViewModelArticleGetValue = null;
        com.tencent.smtt.sdk.WebViewClient webViewClient = this.webViewClient;
        com.tencent.smtt.sdk.WebChromeClient webChromeClient = this.webChromeClient;
        java.lang.String articleViewModelArticleLinkArticleDetailGetLink = null;

        // Mask 0x13 combines the article LiveData (0x1), the view model (0x2) and a full refresh
        // (0x10). Each step of the chain is null-checked, so a missing view model, article value
        // or link object leaves the link null, and loadPage still runs with null.
        if ((dirtyFlags & 0x13L) != 0) {
            if(viewModel != null) {
                // read viewModel.article
                articleViewModelArticle = viewModel.getArticleDetail();
            }
            // Registering on each such pass moves the observation to the current LiveData, or
            // drops it when the view model is null, so later changes reach onFieldChange with id
            // 0.
            updateLiveDataRegistration(0, articleViewModelArticle);


            if (articleViewModelArticle != null) {
                // read viewModel.article.getValue()
                articleViewModelArticleGetValue = articleViewModelArticle.getValue();
            }


            if (articleViewModelArticleGetValue != null) {
                // read viewModel.article.getValue().getLinkArticleDetail()
                articleViewModelArticleLinkArticleDetail = articleViewModelArticleGetValue.getLinkArticleDetail();
            }


            if (articleViewModelArticleLinkArticleDetail != null) {
                // read viewModel.article.getValue().getLinkArticleDetail().getLink()
                articleViewModelArticleLinkArticleDetailGetLink = articleViewModelArticleLinkArticleDetail.getLink();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.raltetix.core.binding.WebViewBindingAdapters.loadPage(this.webView, articleViewModelArticleLinkArticleDetailGetLink);
        }
        // Example: after setWebChromeClient only bit 0x8 is set. Since 0x8 & 0x13 is 0 and 0x8 &
        // 0x14 is 0, only the chrome client is applied.
        if ((dirtyFlags & 0x18L) != 0) {
            com.raltetix.core.binding.WebViewBindingAdapters.setWebChromeClient(this.webView, webChromeClient);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.raltetix.core.binding.WebViewBindingAdapters.setWebViewClient(this.webView, webViewClient);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.article
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): webViewClient
        flag 3 (0x8L): webChromeClient
        flag 4 (0x10L): null
    flag mapping end*/
}
