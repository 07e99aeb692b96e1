/*
 * Wires the rank detail screen's back button and a second clickable view to a DetailActions
 * callback, and sets up the SmartRefreshLayout. mapBindings locates the views into fifteen slots
 * that are shared between this class and RankDetailBinding. The constructor then builds two
 * ViewClickListener objects, numbered 1 and 2, with this binding as their callback.
 * executeBindings attaches those listeners and configures the refresh header and footer only when
 * full-refresh bit 0x2 is set. onViewClick reads mRankDetailCallback on each click, so a new
 * callback takes effect without rebinding.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;

public class WZRankDetailBindingImpl extends RankDetailBinding implements com.raltetix.modulehome.generated.callback.ViewClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView backButton;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener backClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener nextClickListener;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null; 
        // Eleven views, in slots 4 to 14, are found by id; slots 0 to 3 come from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rankDetailImage, 4);
        sViewsWithIds.put(R.id.rankDetailText5, 5);
        sViewsWithIds.put(R.id.rankDetailText6, 6);
        sViewsWithIds.put(R.id.rankDetailText7, 7);
        sViewsWithIds.put(R.id.rankDetailText8, 8);
        sViewsWithIds.put(R.id.rankDetailText9, 9);
        sViewsWithIds.put(R.id.rankDetailText10, 10);
        sViewsWithIds.put(R.id.rankDetailText11, 11);
        sViewsWithIds.put(R.id.rankDetailText12, 12);
        sViewsWithIds.put(R.id.rankDetailText13, 13);
        sViewsWithIds.put(R.id.rankDetailText14, 14);
    }

    public WZRankDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fifteen slots cover the root, the three tagged views and the eleven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WZRankDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Root and back button are kept here privately because the super call receives only slots
        // 2 to 14, not 0 or 1.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.refreshLayout.setTag(null);
        // Clearing the tags after mapping leaves the tagged views without the binding markers
        // mapBindings used.
        this.clearView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 1);
        nextClickListener = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 2);
        // Called last, so both listeners exist before the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public void setRankDetailCallback(@androidx.annotation.Nullable com.raltetix.modulehome.activity.WZRankDetailActivity.DetailActions RankDetailCallback) {
        this.mRankDetailCallback = RankDetailCallback;
        synchronized(this) {
            // Bit 0x1 marks the callback, but executeBindings acts only on 0x2, so this rebind
            // changes no view; clicks still see the new callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rankDetailCallback);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rankDetailCallback == variableId) {
            setRankDetailCallback((com.raltetix.modulehome.activity.WZRankDetailActivity.DetailActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int _sourceId, android.view.View callbackArg_0) {
        switch(_sourceId) {
            case 1: {
        // Read into a local once so the null check and the call use the same reference; with a
        // null callback the click does nothing.
        com.raltetix.modulehome.activity.WZRankDetailActivity.DetailActions rankDetailCallback = mRankDetailCallback;
// rankDetailCallback != null
        boolean rankDetailCallbackJavaLangObjectNull = false;

        rankDetailCallbackJavaLangObjectNull = (rankDetailCallback) != (null);
        if (rankDetailCallbackJavaLangObjectNull) {

            rankDetailCallback.onBack();
        }
                break;
            }
            case 2: {
        // Same pattern as case 1, but the second listener leads to showDatePicker.
        com.raltetix.modulehome.activity.WZRankDetailActivity.DetailActions rankDetailCallback = mRankDetailCallback;
// rankDetailCallback != null
        boolean rankDetailCallbackJavaLangObjectNull = false;

        rankDetailCallbackJavaLangObjectNull = (rankDetailCallback) != (null);
        if (rankDetailCallbackJavaLangObjectNull) {

            rankDetailCallback.showDatePicker();
        }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh reaches this block: the constructor's 0x2 passes, while a pass after
        // only setRankDetailCallback sees 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
            // Passes false for the footer and true for the header to the refresh layout adapters.
            com.raltetix.core.binding.ViewBindingAdapter.bindInitFooter(this.refreshLayout, false);
            com.raltetix.core.binding.ViewBindingAdapter.bindInitHeader(this.refreshLayout, true);
            this.clearView.setOnClickListener(nextClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rankDetailCallback
        flag 1 (0x2L): null
    flag mapping end*/
}
