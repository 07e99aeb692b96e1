/*
 * Shows a news article's header. The ArticleDetail variable supplies the title, author, editor,
 * source and publish time, plus two flags that show or hide the source and time rows. The content
 * size variable resizes every header text, and a click on the error view calls
 * ClickProxy.errorReport. Each setter stores its value, sets a dirty bit (0x1 data, 0x2 content
 * size, 0x4 click) and requests a rebind, and executeBindings takes and clears the bits under the
 * object lock and refreshes only the views tied to changed inputs. The 0x8 bit marks the full
 * first pass, which also attaches the click listener.
 */
package com.raltetix.modulehome.databinding;

import com.raltetix.modulehome.generated.callback.ViewClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

/**
 * Implements ViewClickListener.ClickCallback so the listener built in the constructor around this
 * binding can deliver clicks to onViewClick.
 */
public class ViewNewsDetailBindingImpl extends ViewNewsDetailBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView has no binding expression, so mapBindings locates it by id into slot 7; the
        // other seven views are found through binding tags.
        sViewsWithIds.put(R.id.webview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ViewNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root LinearLayout, 1 title, 2 time, 3 author, 4 source, 5 editor, 6 error text,
        // 7 WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange never drives a
        // rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.tencent.smtt.sdk.WebView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // tvErrors, tvNewsSource and tvNewsTime were also found by binding tags, so their tags are
        // cleared as well; the WebView, found by id, is left alone.
        this.tvErrors.setTag(null);
        this.tvNewsSource.setTag(null);
        this.tvNewsTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ViewClickListener(this, 1);
        // Comes after the listener is created, because the full pass it requests attaches
        // mCallback9.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both the 0x9 and 0xa masks, so the first pass fills every
                // view, sizes each one and attaches the listener.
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
        // Returns false for an undeclared id; a value of the wrong type throws a
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.raltetix.request.bean.ArticleDetail) variable);
        }
        else if (BR.contentSize == variableId) {
            setContentSize((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.raltetix.request.bean.ArticleDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setContentSize(@Nullable Integer ContentSize) {
        this.mContentSize = ContentSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentSize);
        super.requestRebind();
    }
    /**
     * Sets 0x4, but no mask in executeBindings includes that bit, because onViewClick reads mClick
     * at click time; a new proxy takes effect on the next click without any view update.
     */
    public void setClick(@Nullable com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits together keeps a setter that runs during this pass from
            // being lost; it triggers another pass instead.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataSource = null;
        android.content.res.Resources tvNewsSourceResources = null;
        java.lang.String tvNewsSourceResourcesGetStringTvNewsSourceAndroidStringSourceMaohaoDataSource = null;
        boolean dataShowSource = false;
        com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy click = mClick;
        java.lang.String dataChargeEditor = null;
        com.raltetix.request.bean.ArticleDetail data = mData;
        boolean dataShowPublishTime = false;
        java.lang.String dataPublishTime = null;
        java.lang.String dataAuthor = null;
        java.lang.Integer contentSize = mContentSize;

        // The mask 0x9 means the data changed or a full pass is running. With null data every
        // string stays null and both flags stay false, so the source and time rows get false for
        // visibility.
        if ((dirtyFlags & 0x9L) != 0) {
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.showSource
                dataShowSource = data.isShowSource();
                // read data.showPublishTime
                dataShowPublishTime = data.isShowPublishTime();
                // read data.chargeEditor
                dataChargeEditor = data.getChargeEditor();
                // read data.source
                dataSource = data.getSource();
                // read data.publishTime
                dataPublishTime = data.getPublishTime();
                // read data.author
                dataAuthor = data.getAuthor();
            }


            // read tvNewsSource.getResources()
            tvNewsSourceResources = tvNewsSource.getResources();
            // read tvNewsSource.getResources().getString(R.string.source_maohao)
            tvNewsSourceResourcesGetStringTvNewsSourceAndroidStringSourceMaohaoDataSource = tvNewsSourceResources.getString(R.string.source_maohao) + dataSource;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAuthor);
            // The editor goes through NewsBindingAdapter.setNewsAuthor rather than plain setText,
            // unlike the author line above it.
            com.raltetix.modulehome.binding.NewsBindingAdapter.setNewsAuthor(this.mboundView5, dataChargeEditor);
            // Source and time each get both a visibility call and their text, so the text is set
            // even when the flag is false.
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.tvNewsSource, dataShowSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsSource, tvNewsSourceResourcesGetStringTvNewsSourceAndroidStringSourceMaohaoDataSource);
            com.raltetix.core.binding.CommonBindingAdapter.visible(this.tvNewsTime, dataShowPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTime, dataPublishTime);
        }
        // The mask 0xa means the content size changed or a full pass is running. Each view gets
        // its own fixed number (22 for the title, 14 for the source, 12 for the author, editor and
        // time) together with the same contentSize, which may be null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.mboundView1, 22, contentSize);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.mboundView3, 12, contentSize);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.mboundView5, 12, contentSize);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvNewsSource, 14, contentSize);
            com.raltetix.modulehome.binding.NewsBindingAdapter.changeTextSize(this.tvNewsTime, 12, contentSize);
        }
        // Only the full pass attaches the listener, because the listener object never changes
        // afterward.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvErrors.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raltetix.modulehome.fragment.DetailTextFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A click before setClick, or after it is set to null, does nothing; neither sourceId nor
        // the view is used.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.errorReport();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this layout observes no fields.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): contentSize
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
