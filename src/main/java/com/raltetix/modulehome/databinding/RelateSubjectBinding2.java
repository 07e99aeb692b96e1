/*
 * Binds a RelateSubject, an ArticleListAdapter3 and a DetailTextFragment.ArticleNavigator to a
 * section holding an image, a RecyclerView and a clickable text view. Each setter sets a dirty bit
 * and requests a rebind. executeBindings shows the image only when the subject has a non-empty
 * image URL, and hands the subject's articles with the adapter to setArticleList. The navigator is
 * read only when mboundView1 is clicked; onViewClick then opens the subject through it if both
 * navigator and subject are set.
 */
package com.raltetix.modulehome.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.ArticleListAdapter3;
import com.raltetix.modulehome.fragment.DetailTextFragment;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.request.bean.ArticleItem;
import com.raltetix.request.bean.RelateSubject;

import java.util.List;

public class RelateSubjectBinding2 extends RelateSubjectBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the view with this id to index 4, which the superclass receives as its TextView.
        sViewsWithIds.put(R.id.Di, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 adapter, 0x2 navigator, 0x4 subject, 0x8 full rebind. The value is -1 until the
     * constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public RelateSubjectBinding2(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RelateSubjectBinding2(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // 0 observable slots: the subject and adapter are plain values, so changes inside them
        // show only after a setter call or invalidateAll.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Views from indices 0–3 get a null tag; the index-4 view, mapped by id, is not touched.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps BR.articleAdapter to setAdapter, BR.fragmentHandler to setViewModel and BR.item to
        // setRelateSubject; other ids return false, and a wrong type throws at the cast.
        if (BR.articleAdapter == variableId) {
            setAdapter((ArticleListAdapter3) variable);
        }
        else if (BR.fragmentHandler == variableId) {
            setViewModel((DetailTextFragment.ArticleNavigator) variable);
        }
        else if (BR.item == variableId) {
            setRelateSubject((RelateSubject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailTextFragment.ArticleNavigator ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x2. The navigator matters only in onViewClick,
            // so this rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragmentHandler);
        super.requestRebind();
    }
    @Override
    public void setRelateSubject(@Nullable RelateSubject Item) {
        this.relateSubject = Item;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xc, so a new subject refreshes the image and the article
            // list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ArticleListAdapter3 adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // 0x1 is in 0xd but not in 0xc. Example: only the adapter changes, so 0xd & 0x1 is
            // non-zero and the outer branch runs, while 0xc & 0x1 is 0 and the image reads are
            // skipped; the list is resent and the image is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.articleAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so field changes never reach this binding.
        switch (localFieldId) {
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
        ArticleListAdapter3 adapter = this.adapter;
        boolean itemImageUrlNotEmpty = false;
        java.lang.String itemImageUrl = null;
        List<ArticleItem> itemArticles = null;
        RelateSubject item = this.relateSubject;

        // Articles are read under 0xd because setArticleList needs them whenever the adapter, the
        // subject or a full rebind is dirty.
        if ((dirtyFlags & 0xdL) != 0) {
            // TextUtils.isEmpty is true for null or zero-length text, so a missing subject or URL
            // passes false to bindVisible.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                // read !TextUtils.isEmpty(item.imageUrl)
                itemImageUrlNotEmpty = !TextUtils.isEmpty(itemImageUrl);
            }
                if (item != null) {
                    // read item.articles
                    itemArticles = item.getArticles();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility and image URL share the 0xc mask, so they always change together from the
            // same URL.
            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.imageView, itemImageUrlNotEmpty);
            com.raltetix.core.binding.ViewBindingAdapter.bindImageUrl(this.imageView, itemImageUrl, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind (0x8), which the constructor's invalidateAll
            // guarantees for the first pass.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null subject the list passed is null, and the adapter may also be null.
            com.raltetix.modulehome.binding.ContentBindingAdapters.setArticleList(this.recyclerView, adapter, itemArticles, null);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        DetailTextFragment.ArticleNavigator viewModel = this.viewModel;
        // item
        RelateSubject item = this.relateSubject;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // Both navigator and subject are read at click time, and if either is null the click does
        // nothing. sourceId is ignored because only callback 1 exists.
        itemJavaLangObjectNull = (item) != (null);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {


                viewModel.openZhuanti(item.getSubjectId(), item.isContainClassify());
            }
        }
    }
}
