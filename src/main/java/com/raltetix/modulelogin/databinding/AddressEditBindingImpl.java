package com.raltetix.modulelogin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;

/**
 * Binding for activity_change_password. The layout has no variables: ChangePasswordActivity reads
 * the three password fields by id and its clicks come from the layout's onClick attributes, so
 * this binding only maps the root and the fields.
 */
public class AddressEditBindingImpl extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_passWord, 1);
        sViewsWithIds.put(R.id.et_new_passWord, 2);
        sViewsWithIds.put(R.id.et_true_passWord, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText etPassWord;
    @NonNull
    public final EditText etNewPassWord;
    @NonNull
    public final EditText etTruePassWord;

    private long mDirtyFlags = -1L;

    public AddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPassWord = (EditText) bindings[1];
        this.etNewPassWord = (EditText) bindings[2];
        this.etTruePassWord = (EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: the view model that BaseMVVMActivity offers is not used by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
