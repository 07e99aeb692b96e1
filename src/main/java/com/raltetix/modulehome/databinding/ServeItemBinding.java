/*
 * Binds a ServeSettingItem to a LinearLayout row that holds a RoundImageView icon and a TextView
 * name, and routes taps on those two views to a ServeItemAdapter.ClickProxy. Each setter stores
 * its variable, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits and pushes only the parts they cover: 0x1 a new
 * proxy, 0x2 a new item, 0x4 a full rebind. The proxy is never pushed into a view; onViewClick
 * reads it when a tap arrives.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.adapter.ServeItemAdapter;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.request.bean.ServeSettingItem;

/**
 * Binds one serve setting item. Tapping the icon (id 1) or the name (id 2) both call serveItemClick
 * on the click proxy.
 */
public class ServeItemBinding extends ServeSettingBinding3 implements com.raltetix.modulehome.generated.callback.ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, which still
     * enters every branch of executeBindings on the first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout container;

    @NonNull
    private final com.raltetix.core.widget.RoundImageView iconView;

    @NonNull
    private final android.widget.TextView nameView;

    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public ServeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so mapBindings finds all three views by their binding tags: index
        // 0 is the container, 1 the icon and 2 the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ServeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        // Clearing the tag after capture removes the binding marker the layout put on the view.
        this.container.setTag(null);
        this.iconView = (RoundImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ViewClickListener(this, 1);
        secondClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setAdapter(@Nullable ServeItemAdapter.ClickProxy adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The layout variable for the proxy is BR.click, so that id is the one notified even
        // though the setter is named setAdapter.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setServeSetting(@Nullable ServeSettingItem serveSetting) {
        this.serveSetting = serveSetting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serveSetting);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        ServeItemAdapter.ClickProxy adapter = this.adapter;



        // When no proxy has been set, a tap on either view is ignored.
        switch(sourceId) {
            case 1: {
                // adapter != null
                adapterJavaLangObjectNull = (((adapter) != (null)));
                // adapter != null
                if (adapterJavaLangObjectNull) {


                    adapter.serveItemClick();
                }
                break;
            }
            case 2: {
                // adapter != null
                adapterJavaLangObjectNull = (((adapter) != (null)));
                // adapter != null
                if (adapterJavaLangObjectNull) {


                    adapter.serveItemClick();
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            // A value of another type makes this cast throw ClassCastException; an id this binding
            // does not declare changes nothing and returns false.
            setAdapter((ServeItemAdapter.ClickProxy) variable);
        }
        else if (BR.serveSetting == variableId) {
            setServeSetting((ServeSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so no field change
        // ever needs a rebind here.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String serveSettingIcon = null;
        java.lang.String serveSettingName = null;
        com.raltetix.request.bean.ServeSettingItem serveSetting = this.serveSetting;

        // serveSetting != null
        boolean serveSettingJavaLangObjectNull = false;
        // Mask 0x6 covers a new item (0x2) or a full rebind (0x4); a new proxy alone (0x1) skips
        // it. For example, flags 0x2 give 0x2 & 0x6 = 0x2, so the icon and name are reread. A null
        // item leaves both null, which clears the text and hands a null URL to bindImageUrl.
        if ((dirtyFlags & 0x6L) != 0) {
            // serveSetting != null
            serveSettingJavaLangObjectNull = (((serveSetting) != (null)));
            if (serveSettingJavaLangObjectNull) {


                // read serveSetting.icon
                serveSettingIcon = serveSetting.getIcon();
                // read serveSetting.name
                serveSettingName = serveSetting.getName();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            com.raltetix.core.binding.ViewBindingAdapter.bindImageUrl(this.iconView, serveSettingIcon,
                        null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, serveSettingName);
        }
        // Listeners are attached only on a full rebind, since they read the proxy at tap time and
        // never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(firstClickListener);
            this.nameView.setOnClickListener(secondClickListener);
        }
    }
}
