/*
 * Declares the views and the two bindable variables of the registration layout, and leaves
 * setViewModel and setCallback to a concrete subclass that does the binding work. The static
 * inflate and bind methods create instances for R.layout.activity_register. The overloads without
 * a component pass DataBindingUtil's default component on to the deprecated overloads, which call
 * into ViewDataBinding to build the instance.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;
import com.raltetix.modulelogin.R;


public abstract class RegisterActivityBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @androidx.annotation.NonNull
    public final android.widget.EditText etPhone;
    @androidx.annotation.NonNull
    public final android.widget.EditText etCode;
    @androidx.annotation.NonNull
    public final android.widget.EditText etPassword;
    @androidx.annotation.NonNull
    public final android.widget.EditText etConfirm;
    @androidx.annotation.NonNull
    public final android.widget.EditText etNickname;

    @androidx.databinding.Bindable
    protected com.raltetix.modulelogin.viewmodel.RegisterViewModel mViewModel;
    @androidx.databinding.Bindable
    protected com.raltetix.modulelogin.activity.RegisterActivity.RegisterClickHandler mCallback;

    /**
     * Subclasses pass in the views they found in the inflated tree. _localFieldCount is the number
     * of observed fields the subclass tracks, and it is forwarded to ViewDataBinding.
     */
    protected RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layout, android.widget.EditText etPhone, android.widget.EditText etCode,
        android.widget.EditText etPassword, android.widget.EditText etConfirm, android.widget.EditText etNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etConfirm = etConfirm;
        this.etNickname = etNickname;
    }

    /**
     * getViewModel only reads mViewModel, so it shows a new value only once the subclass's
     * implementation stores it in that field; the same holds for setCallback and getCallback.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.raltetix.modulelogin.viewmodel.RegisterViewModel viewModel);

    @androidx.annotation.Nullable
    public com.raltetix.modulelogin.viewmodel.RegisterViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setCallback(@androidx.annotation.Nullable com.raltetix.modulelogin.activity.RegisterActivity.RegisterClickHandler callback);

    @androidx.annotation.Nullable
    public com.raltetix.modulelogin.activity.RegisterActivity.RegisterClickHandler getCallback() {
        return mCallback;
    }
    @androidx.annotation.NonNull
    public static RegisterActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static RegisterActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated. The cast in the two-argument overload assumes the
     * binding found for the view belongs to activity_register.
     */
    public static RegisterActivityBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receive a parameter named bindingComponent , you can do
     * two-way data binding communicate between this viewBinding and another viewBinding
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static RegisterActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.activity_register and returns the binding created for
        // it; attachToParent decides whether the new view is added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToParent, component);
    }
    /**
     * This method receive a parameter named bindingComponent , you can do
     * two-way data binding communicate between this viewBinding and another viewBinding
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static RegisterActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }
    /**
     * This method receive a parameter named bindingComponent , you can do
     * two-way data binding communicate between this viewBinding and another viewBinding
     */
    @Deprecated
    public static RegisterActivityBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (RegisterActivityBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_register);
    }
}
