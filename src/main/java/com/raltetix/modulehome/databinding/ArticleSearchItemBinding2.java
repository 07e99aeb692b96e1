/*
 * Binds one article search result to its row views. Three setters (selected, keyword, article)
 * store their value, set one bit in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views that depend on the dirty inputs. The
 * selected value sets the corner radius of avatarImage, the keyword drives highlighting in
 * titleView and contentView, and the article supplies texts, image URLs and visibility switches.
 * invalidateAll marks a full rebind, so the first pass touches every view.
 */
package com.raltetix.modulehome.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class ArticleSearchItemBinding2 extends ArticleSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the layout id R.id.r5 to slot 11 of the bindings array, so that view is found by
        // id; the other slots are filled from views carrying binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r5, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.ImageView thumbnailView;
    @NonNull
    private final android.widget.TextView contentView;

    public ArticleSearchItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 12 slots. The private constructor casts
        // each slot to a view type, so slot indexes must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ArticleSearchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; this binding observes none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.raltetix.core.widget.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then ties the root view to this binding.
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        this.avatarImage.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[4];
        this.thumbnailView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[5];
        this.contentView.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Requests a full rebind up front so the views are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x8 alone satisfies every mask tested in
                // executeBindings (0x9, 0xc, 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the full-rebind bit left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.item is routed to setArticle. An unknown id returns false, and a value of the wrong
        // type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.keyword == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (BR.item == variableId) {
            setArticle((com.raltetix.request.bean.ArticleSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.raltetix.request.bean.ArticleSearchItem Article) {
        this.article = Article;
        synchronized(this) {
            // Only the dirty bit is updated under the lock; executeBindings reads the stored field
            // after it has taken its snapshot of the bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use. A setter that runs during
        // this pass therefore sets bits for the next pass, and no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        java.lang.String keyword = this.keyword;
        com.raltetix.request.bean.ArticleSearchItem article = this.article;
        float avatarImageRadiusSelectedFloat0 = 0f;

        // Runs when selected or a full rebind is pending. A null selected unboxes to false, which
        // leaves the radius at 0f; true loads dimension w6 from avatarImage's resources.
        if ((dirtyFlags & 0x9L) != 0) {
            // read selected
            boolean avatarImageRadius = safeUnbox(selected);
            // Records which branch was taken (0x20 for true, 0x10 for false); no later check in
            // this method reads these bits.
            if ((dirtyFlags & 0x9L) != 0) {
                if(avatarImageRadius) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (avatarImageRadius) {
                avatarImageRadiusSelectedFloat0 = this.avatarImage.getResources().getDimension(R.dimen.w6);
            }
        }

        java.lang.String articleTag;
        boolean articleShowSource;
        boolean articleHideReadCount;
        boolean articleTypeTHUMBNAIL2;
        boolean articleTagEmptyThumbnailViewVisibleGone;
        boolean articleImageUrlEmptyCoverImageVisibleGone;
        java.lang.String articleTitle;
        java.lang.String articleContent;
        java.lang.String articleImageUrl;
        boolean articleShowPublishTime;
        boolean articleShowReadCount;
        java.lang.String articleSource;
        java.lang.String articlePublishTime;
        java.lang.String articleCommentCount;
        java.lang.String articleReadCount;

        // When only keyword is dirty (0x2), just title and content are read for highlighting. The
        // other article fields are read only when the article or a full rebind is dirty (0xc).
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                int articleType;
                if(article != null) {
                    articleTag = article.getTag();
                    articleShowSource = article.isShowSource();
                    articleReadCount = article.getReadCount();
                    articleImageUrl = article.getImageUrl();
                    articleShowPublishTime = article.isShowPublishTime();
                    articleShowReadCount = article.isShowReadCount();
                    articleSource = article.getSource();
                    articlePublishTime = article.getPublishTime();
                    articleCommentCount = article.getCommentCount();
                    articleType = article.getType();
                }
                else {
                    // A null article gives type 0, null strings and false switches, so every
                    // dependent view receives null text and a false visibility flag.
                    articleType = 0;
                    articleTag = null;
                    articleShowSource = false;
                    articleReadCount = null;
                    articleImageUrl = null;
                    articleShowPublishTime = false;
                    articleShowReadCount = false;
                    articleSource = null;
                    articlePublishTime = null;
                    articleCommentCount = null;
                }
                boolean articleTagEmpty = TextUtils.isEmpty(articleTag);
                boolean articleImageUrlEmpty = TextUtils.isEmpty(articleImageUrl);
                articleHideReadCount = !articleShowReadCount;
                // Type 4 is the only value that makes thumbnailView visible. For example, type 4
                // gives true, and type 0 (also the null-article default) gives false.
                articleTypeTHUMBNAIL2 = (articleType) == (4);
                if ((dirtyFlags & 0xcL) != 0) {
                    // Bit 0x80 records that the read count is hidden. It gates the read of
                    // showCommentCount below, so the comment count can appear only when the read
                    // count does not.
                    if(articleHideReadCount) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A non-empty tag makes coverImage visible and a non-empty image URL makes
                // contentLayout visible; TextUtils.isEmpty treats null and an empty string alike.
                articleTagEmptyThumbnailViewVisibleGone = !articleTagEmpty;
                articleImageUrlEmptyCoverImageVisibleGone = !articleImageUrlEmpty;
            }
            else {
                // Reached when only keyword is dirty. These defaults are not applied, because the
                // view updates that use them also require bit 0xc.
                articleTypeTHUMBNAIL2 = false;
                articleImageUrlEmptyCoverImageVisibleGone = false;
                articleTagEmptyThumbnailViewVisibleGone = false;
                articleTag = null;
                articleShowSource = false;
                articleReadCount = null;
                articleImageUrl = null;
                articleShowPublishTime = false;
                articleShowReadCount = false;
                articleSource = null;
                articlePublishTime = null;
                articleCommentCount = null;
                articleHideReadCount = false;
            }
            if (article != null) {
                // read article.title
                articleTitle = article.getTitle();
                // read article.content
                articleContent = article.getContent();
            }
            else {
                articleTitle = null;
                articleContent = null;
            }
        }
        else {
            // Reached when only selected is dirty; none of these values is applied in this pass.
            articleCommentCount = null;
            articleTypeTHUMBNAIL2 = false;
            articleImageUrlEmptyCoverImageVisibleGone = false;
            articleTagEmptyThumbnailViewVisibleGone = false;
            articleTitle = null;
            articleTag = null;
            articleShowSource = false;
            articleHideReadCount = false;
            articleContent = null;
            articleReadCount = null;
            articleImageUrl = null;
            articleShowPublishTime = false;
            articleShowReadCount = false;
            articleSource = null;
            articlePublishTime = null;
        }

        // Stays false unless the read count is hidden and an article exists.
        boolean SELECTED_COUNT = false;
        if ((dirtyFlags & 0x80L) != 0 && article != null) {
            // read article.showCommentCount
            SELECTED_COUNT = article.isShowCommentCount();
        }
        boolean commentVisible = false;
        // Example: showReadCount false and showCommentCount true make the hide flag true, so
        // commentVisible is true. With showReadCount true, commentVisible is false whatever
        // showCommentCount says.
        if ((dirtyFlags & 0xcL) != 0) {
            // the comment count is shown only while the read count is hidden
            commentVisible = articleHideReadCount ? SELECTED_COUNT : false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // titleText shows the comment count. Its visibility is set first, then the module's
            // empty-count helper runs, then the text is set. coverImage loads its picture from the
            // article tag, not from the image URL.
            ViewBindingAdapter.bindVisible(this.titleText, commentVisible);
            com.raltetix.modulehome.binding.ContentBindingAdapters.hideEmptyCommentCount(this.titleText, articleCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, articleCommentCount);
            ViewBindingAdapter.bindVisible(this.coverImage, articleTagEmptyThumbnailViewVisibleGone);
            ViewBindingAdapter.bindImageUrl(this.coverImage, articleTag, null, null);
            ViewBindingAdapter.bindVisible(this.authorText, articleShowPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, articlePublishTime);
            // dateText shows the read count, with the module's empty-read-count helper applied
            // between its visibility and its text. avatarImage loads the article image URL.
            ViewBindingAdapter.bindVisible(this.dateText, articleShowReadCount);
            com.raltetix.modulehome.binding.ContentBindingAdapters.hideEmptyReadCount(this.dateText, articleReadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, articleReadCount);
            ViewBindingAdapter.bindImageUrl(this.avatarImage, articleImageUrl, null, null);
            ViewBindingAdapter.bindVisible(this.contentLayout, articleImageUrlEmptyCoverImageVisibleGone);
            ViewBindingAdapter.bindVisible(this.thumbnailView, articleTypeTHUMBNAIL2);
            ViewBindingAdapter.bindVisible(this.summaryText, articleShowSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, articleSource);
        }
        // Applies the radius worked out above: 0f when selected is false or null, dimension w6
        // when it is true.
        if ((dirtyFlags & 0x9L) != 0) {
            this.avatarImage.setRadius(avatarImageRadiusSelectedFloat0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Re-runs when only the keyword changes, so highlighting tracks the latest search
            // term; keyword and both texts may be null.
            com.raltetix.modulehome.binding.ContentBindingAdapters.highlightText(this.titleView, articleTitle, keyword);
            com.raltetix.modulehome.binding.ContentBindingAdapters.highlightText(this.contentView, articleContent, keyword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): keyword
        flag 2 (0x4L): article
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): selected is false
        flag 5 (0x20L): selected is true
        flag 6 (0x40L): read count shown
        flag 7 (0x80L): read count hidden
    flag mapping end*/
}
