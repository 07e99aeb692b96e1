/*
 * Binds a ranking screen with four tabs: it wires six views to click callbacks and sets up the
 * refresh layout's header and footer, and it observes no LiveData. The only variable is the
 * presenter, and clicks read it when they happen, so the view work needs one pass only. Each click
 * passes a source id to onViewClick, which picks the presenter method for that view; while no
 * presenter is set, clicks do nothing.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class WzRankListBinding2 extends WzRankListBinding implements com.raltetix.modulehome.generated.callback.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These nine id-only views take slots 8 to 16 of the 17-slot array, after the tagged views
        // at 0 to 7; the constructor hands them to the superclass in its parameter order.
        sViewsWithIds.put(R.id.tabTitleOne, 8);
        sViewsWithIds.put(R.id.tabLineOne, 9);
        sViewsWithIds.put(R.id.tabTitleTwo, 10);
        sViewsWithIds.put(R.id.tabLineTwo, 11);
        sViewsWithIds.put(R.id.tabTitleThree, 12);
        sViewsWithIds.put(R.id.tabLineThree, 13);
        sViewsWithIds.put(R.id.tabTitleFour, 14);
        sViewsWithIds.put(R.id.tabLineFour, 15);
        sViewsWithIds.put(R.id.rankList, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView shareImage;
    @Nullable
    private final android.view.View.OnClickListener rankFListener;
    @Nullable
    private final android.view.View.OnClickListener rankBListener;
    @Nullable
    private final android.view.View.OnClickListener rankAListener;
    @Nullable
    private final android.view.View.OnClickListener rankDListener;
    @Nullable
    private final android.view.View.OnClickListener rankCListener;
    @Nullable
    private final android.view.View.OnClickListener rankEListener;

    public WzRankListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WzRankListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed-field slots; onFieldChange matches this by handling no id.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings read to locate these views.
        this.commentLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.likeLayout.setTag(null);
        this.collectLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareImage = (android.widget.ImageView) bindings[1];
        this.shareImage.setTag(null);
        this.refreshLayout.setTag(null);
        this.rankView.setTag(null);
        setRootTag(root);
        // listeners
        rankFListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 5);
        rankBListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 3);
        rankAListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 1);
        rankDListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 6);
        rankCListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 4);
        rankEListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this sets up the single pass that
                // wires every listener and the refresh layout.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presenter is the only variable this binding accepts; any other id returns false, so
        // the caller can tell the variable was not applied.
        if (BR.presenter == variableId) {
            setPresenter((com.raltetix.modulehome.activity.WZRankListActivity.TabActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.raltetix.modulehome.activity.WZRankListActivity.TabActions Presenter) {
        // Setting the presenter marks flag 0x1, but executeBindings tests only 0x2. A new
        // presenter changes no view, and clicks pick it up on their next read of this.presenter.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots, the switch has no cases and every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock; after the first pass, only another
            // invalidateAll sets 0x2 again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.commentLayout.setOnClickListener(rankBListener);
            this.shareLayout.setOnClickListener(rankCListener);
            this.likeLayout.setOnClickListener(rankDListener);
            this.collectLayout.setOnClickListener(rankFListener);
            this.shareImage.setOnClickListener(rankAListener);
            // Runs only on the 0x2 pass: footer init gets false and header init gets true.
            com.raltetix.core.binding.ViewBindingAdapter.bindInitFooter(this.refreshLayout, false);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
            this.rankView.setOnClickListener(rankEListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // presenter
        com.raltetix.modulehome.activity.WZRankListActivity.TabActions presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            // An id outside 1 to 6 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    presenter.onBack();
                    break;
                }
                case 2: {
                    presenter.showDatePicker();
                    break;
                }
                case 3: {
                    presenter.selectTabOne();
                    break;
                }
                case 4: {
                    presenter.selectTabTwo();
                    break;
                }
                case 5: {
                    presenter.selectTabThree();
                    break;
                }
                case 6: {
                    presenter.selectTabFour();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
