/*
 * Binds an ArticleDetail and a font-size value onto an article detail layout. Author, source,
 * publish time, read count and footer visibility come from the article, and nine text views are
 * rescaled from their own base sizes by the font-size value. Each setter records its input as a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits
 * under the object lock and touches only the views tied to the bits that are set. No observable
 * fields are watched, so changes made inside an ArticleDetail show only after setArticle or
 * invalidateAll.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.binding.ContentBindingAdapters;
import com.raltetix.modulehome.fragment.DetailTextFragment;
import com.raltetix.request.bean.ArticleDetail;
import com.tencent.smtt.sdk.WebView;

public class ArticleDetailBinding4 extends ArticleDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the article, bit 2 the font size and bit 8 a full rebind. It is read and written
     * only inside synchronized blocks, so setters on any thread and executeBindings don't lose
     * bits.
     */
    private long mDirtyFlags;

    @NonNull
    private final TextView mAuthorView;

    @NonNull
    private final LinearLayout mFooterLayout;

    @NonNull
    private final LinearLayout mRootLayout;

    @NonNull
    private final TextView mSourceView;

    static {
        // These views are reached by id rather than by binding tag, and they are mapped to slots
        // 11 to 16 of the bindings array. Slots 0 to 10 hold the root and the views found by tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image1, 11);
        sViewsWithIds.put(R.id.image2, 12);
        sViewsWithIds.put(R.id.image3, 13);
        sViewsWithIds.put(R.id.image4, 14);
        sViewsWithIds.put(R.id.image5, 15);
        sViewsWithIds.put(R.id.webView, 16);
    }

    public ArticleDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 17 is the size of the bindings array, one slot for each index from 0 to 16 read by
        // the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    @Override // com.raltetix.modulehome.databinding.ArticleDetailBinding3
    public void setClickListener(@Nullable DetailTextFragment.ArticleNavigator articleNavigator) {
        // Only stores the listener. No dirty bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.clickListener = articleNavigator;
    }

    @Override // com.raltetix.modulehome.databinding.ArticleDetailBinding3
    public void setFontSize(@Nullable Integer num) {
        this.fontSize = num;
        synchronized (this) {
            // Bit 2 makes the next executeBindings rescale the text views only; the article-driven
            // views stay as they are.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.fontSize);
        super.requestRebind();
    }

    @Override // com.raltetix.modulehome.databinding.ArticleDetailBinding3
    public void setArticle(@Nullable ArticleDetail articleDetail) {
        this.article = articleDetail;
        synchronized (this) {
            // Bit 1 selects the article-driven views. The property is announced as BR.data, which
            // is also the id setVariable maps to this setter.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
            // Sets only the full-rebind bit, which both masks in executeBindings contain (8 & 9
            // and 8 & 10 are both 8), so every view is refreshed. Replacing the flags drops bits
            // already set, but the full bit covers them.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns false for a variable id this layout doesn't declare. A value of the wrong type
        // for a known id fails the cast with ClassCastException.
        boolean z = true;
        if (BR.data == variableId) {
            setArticle((ArticleDetail) obj);
        } else if (BR.fontSize == variableId) {
            setFontSize((Integer) obj);
        } else if (BR.clickListener == variableId) {
            setClickListener((DetailTextFragment.ArticleNavigator) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override // com.raltetix.modulehome.databinding.ArticleDetailBinding3, androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // rest of this method sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArticleDetail articleDetail = this.article;
        Integer num = this.fontSize;
        String chargeEditor = null;
        boolean isShowHot = false;
        // The mask 9 keeps the article bit and the full bit. Example: after setFontSize alone the
        // flags are 2, and 2 & 9 is 0, so the article views below are left untouched.
        long detailFlags = 9 & dirtyFlags;
        String source;
        String author;
        String publishTime;
        boolean isShowSource;
        boolean isDisplayedDetailReadCount;
        boolean isShowPublishTime;
        int readCount;
        // With a null article, the else branch and the two initial values above clear every text
        // to null, pass false to every visibility binding and set the read count to 0.
        if (detailFlags != 0 && articleDetail != null) {
            isShowSource = articleDetail.isShowSource();
            isDisplayedDetailReadCount = articleDetail.isDisplayedDetailReadCount();
            readCount = articleDetail.getReadCount();
            isShowPublishTime = articleDetail.isShowPublishTime();
            chargeEditor = articleDetail.getChargeEditor();
            source = articleDetail.getSource();
            author = articleDetail.getAuthor();
            publishTime = articleDetail.getPublishTime();
            isShowHot = articleDetail.isShowHot();
        } else {
            source = null;
            author = null;
            publishTime = null;
            isShowSource = false;
            isShowPublishTime = false;
            isDisplayedDetailReadCount = false;
            readCount = 0;
        }
        // The mask 10 keeps the font-size bit and the full bit, so setArticle alone (flags 1)
        // skips the rescaling.
        long fontSizeFlags = dirtyFlags & 10;
        if (detailFlags != 0) {
            // The view held in mSourceView shows the charge editor through setAuthorText,
            // mAuthorView shows the author, and the footer's visibility follows isShowHot.
            ContentBindingAdapters.setAuthorText(this.mSourceView, chargeEditor);
            TextViewBindingAdapter.setText(this.mAuthorView, author);
            ViewBindingAdapter.bindVisible(this.mFooterLayout, isShowHot);
            ViewBindingAdapter.bindVisible(this.textView5, isShowSource);
            TextViewBindingAdapter.setText(this.textView5, source);
            ViewBindingAdapter.bindVisible(this.textView3, isShowPublishTime);
            TextViewBindingAdapter.setText(this.textView3, publishTime);
            ViewBindingAdapter.bindVisible(this.textView4, isDisplayedDetailReadCount);
            ContentBindingAdapters.setReadCountText(this.textView4, readCount);
        }
        if (fontSizeFlags != 0) {
            // Each view has its own base size (12, 13, 18 or 22), which is passed with the same
            // num as read, null included.
            ContentBindingAdapters.setTextSizeScale(this.mSourceView, 12, num);
            ContentBindingAdapters.setTextSizeScale(this.mAuthorView, 13, num);
            ContentBindingAdapters.setTextSizeScale(this.textView1, 12, num);
            ContentBindingAdapters.setTextSizeScale(this.textView2, 18, num);
            ContentBindingAdapters.setTextSizeScale(this.textView5, 13, num);
            ContentBindingAdapters.setTextSizeScale(this.textView3, 13, num);
            ContentBindingAdapters.setTextSizeScale(this.textView4, 13, num);
            ContentBindingAdapters.setTextSizeScale(this.textView6, 18, num);
            ContentBindingAdapters.setTextSizeScale(this.textView7, 22, num);
        }
    }

    private ArticleDetailBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 11 to 16 come from sViewsWithIds. The 0 tells the base class that there are no
        // observed fields, which matches onFieldChange.
        super(bindingComponent, view, 0, (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (WebView) bindings[16]);
        // All bits stay set until invalidateAll below replaces them with the single full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.mRootLayout.setTag(null);
        this.mSourceView = (TextView) bindings[10];
        this.mSourceView.setTag(null);
        this.mAuthorView = (TextView) bindings[5];
        this.mAuthorView.setTag(null);
        this.mFooterLayout = (LinearLayout) bindings[8];
        this.mFooterLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView5.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        // Schedules the first full bind.
        invalidateAll();
    }
}
