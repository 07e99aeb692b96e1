/*
 * Binds a ServeSettingBean and a RecyclerView adapter to a layout with a name text and a list.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, rewrites the name only when the bean bit or the full
 * bit is set, and hands the adapter and the bean's items to the list on any change. No observable
 * fields are watched, so a change inside the same bean shows up only after it is set again or
 * everything is invalidated.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CommentBindingAdapters;
import com.raltetix.modulehome.BR;
import com.raltetix.request.bean.ServeSettingBean;

import java.util.List;

public class ServeSettingBinding2 extends ServeSettingBinding  {
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// With no id map, all three views, in slots 0 to 2, are found through layout tags.
sViewsWithIds = null;
}
// views
@NonNull
private final LinearLayout rootLayout;
@NonNull
private final TextView nameText;
@NonNull
private final RecyclerView itemsList;

public ServeSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
private ServeSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.itemsList = (RecyclerView) bindings[2];
    this.itemsList.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // 0x4 is in both masks of executeBindings, so a full pass sets both the name and the
            // list.
            mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
        // Returns false for unknown ids; a value of the wrong type makes the cast throw.
        if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (BR.serveSetting == variableId) {
            setServeSetting((ServeSettingBean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
}

@Override
public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
        // The adapter bit 0x1 is only in mask 0x7, so a new adapter rebinds the list but not the
        // name.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
}
@Override
public void setServeSetting(@Nullable ServeSettingBean ServeSetting) {
    this.serveSetting = ServeSetting;
    synchronized(this) {
        // The bean bit 0x2 is in both 0x6 and 0x7, so the name and the list are both rebound.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.serveSetting);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The bits are cleared under the lock, so setters called during the pass set fresh bits
        // for another pass.
        mDirtyFlags = 0;
    }
    RecyclerView.Adapter adapter = this.adapter;
    String serveSettingName = null;
    ServeSettingBean serveSetting = this.serveSetting;
    List serveSettingItems = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {

                if (serveSetting != null) {
                    // read serveSetting.name
                    serveSettingName = serveSetting.getName();
                }
        }

        // Items are read for any bit because bindItems takes the adapter and the items together.
        // For example, flags of 0x1 skip the name block and pass the new adapter with the current
        // bean's items.
        if (serveSetting != null) {
            // read serveSetting.items
            serveSettingItems = serveSetting.getItems();
        }
    }
    // A null bean sets the name text to null.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, serveSettingName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null bean passes null items; the fourth argument is null on every call here.
        CommentBindingAdapters.bindItems(this.itemsList, adapter, serveSettingItems, null);
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
