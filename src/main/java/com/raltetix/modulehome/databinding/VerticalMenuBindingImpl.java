/*
 * Keeps a menu row in step with two variables: selected drives bindVisible on the box view, and
 * the menu's name fills the value text. Each setter stores its value, ORs its dirty bit into
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and updates only the views whose bits are set. Bit 0x4 stands for a full
 * refresh and is set by invalidateAll from the constructor, so the first pass updates both views.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.request.bean.VerticalMenu;

public class VerticalMenuBindingImpl extends VerticalMenuBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // nameText is the only view found by id and goes into slot 3; slots 1 and 2 come from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 3);
    }

    public VerticalMenuBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: root at 0, valueText at 1, viewBox at 2 and nameText at 3, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VerticalMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views; nameText is
        // not cleared because it was found by id.
        this.viewBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setSelected(@androidx.annotation.Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.selected are told before the rebind is scheduled.
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setMenu(@androidx.annotation.Nullable VerticalMenu menu) {
        this.mMenu = menu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.menu == variableId) {
            setMenu((VerticalMenu) variable);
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
    protected void executeBindings() {
        // Copies and clears the flags in one synchronized block, so a setter that runs during this
        // pass sets a fresh bit and its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.String menuName = null;
        boolean androidRootSelectedViewVisibilityInvViewGONEViewVISIBLE = false;
        com.raltetix.request.bean.VerticalMenu menu = mMenu;

        // 0x5 is the selected bit plus the full-refresh bit. For example, after only setMenu the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the box view is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                    // safeUnbox turns a null selected into false.
                    androidRootSelectedViewVisibilityInvViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        // 0x6 combines the menu bit with the full-refresh bit; after only setSelected, 0x1 & 0x6
        // is 0, so the value text is not reset.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null menu leaves menuName null, and that null is passed on to the value text.
                if (menu != null) {
                    // read menu.name
                    menuName = menu.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.raltetix.core.binding.ViewBindingAdapter.bindVisible(this.viewBox, androidRootSelectedViewVisibilityInvViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, menuName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): menu
        flag 2 (0x4L): null
    flag mapping end*/
}
