/*
 * Declares the abstract binding for the activity_third_data_improvement layout. It exposes seven
 * views as final fields, a ConstraintLayout, five EditTexts and a TextView, plus a bindable view
 * model and click handler. The constructor receives the views from a subclass and stores each one
 * once. The static bind and inflate methods pass R.layout.activity_third_data_improvement to
 * ViewDataBinding and cast what comes back. The variable setters are abstract and left to the
 * subclass.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.ThirdDataImprovementActivity;
import com.raltetix.modulelogin.viewmodel.ThirdDataImprovementViewModel;

public abstract class ActivityThirdDataImprovementBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned only in the constructor, so each one refers to the
     * same view for the whole life of the binding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText editTextFirst;
    @NonNull
    public final EditText editTextSecond;
    @NonNull
    public final EditText editTextThird;
    @NonNull
    public final EditText editTextFourth;
    @NonNull
    public final EditText editTextFifth;
    @NonNull
    public final TextView textView;
    @Bindable
    protected ThirdDataImprovementViewModel viewModel;
    @Bindable
    protected ThirdDataImprovementActivity.ThirdDataClickHandler clickHandler;

    /**
     * The view arguments are matched by position. The five EditText parameters share one type, so
     * swapping two of them in a subclass call still compiles but assigns the views to the wrong
     * fields.
     */
    protected ActivityThirdDataImprovementBinding(Object bindingComponent, View root, int localFieldCount
	, ConstraintLayout rootLayout
	, EditText editTextFirst
	, EditText editTextSecond
	, EditText editTextThird
	, EditText editTextFourth
	, EditText editTextFifth
	, TextView textView
    ) {
        // localFieldCount is passed unchanged to ViewDataBinding, and the view fields are assigned
        // only after that call returns.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.editTextFirst = editTextFirst;
        this.editTextSecond = editTextSecond;
        this.editTextThird = editTextThird;
        this.editTextFourth = editTextFourth;
        this.editTextFifth = editTextFifth;
        this.textView = textView;
    }

    public static ActivityThirdDataImprovementBinding bind(@NonNull View view) {
        // bind attaches a binding to a view that is already inflated, while inflate creates the
        // views. Both paths are keyed by R.layout.activity_third_data_improvement.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThirdDataImprovementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityThirdDataImprovementBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_third_data_improvement);
    }

    @NonNull
    public static ActivityThirdDataImprovementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityThirdDataImprovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThirdDataImprovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ActivityThirdDataImprovementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_third_data_improvement, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityThirdDataImprovementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and without attaching, the same as the three-argument form
        // called with null and false.
        return (ActivityThirdDataImprovementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_third_data_improvement, null, false, bindingComponent);
    }

    public abstract void setViewModel(@Nullable ThirdDataImprovementViewModel viewModel);

    @Nullable
    public ThirdDataImprovementViewModel getViewModel() {
        // The getters read the protected @Bindable fields directly, so each returns null until its
        // abstract setter has stored a value.
        return viewModel;
    }

    @Nullable
    public ThirdDataImprovementActivity.ThirdDataClickHandler getClickHandler() {
        return clickHandler;
    }

    /**
     * Like setViewModel, this is abstract, so how the handler reaches the layout's views is
     * decided by the concrete subclass.
     */
    public abstract void setClickHandler(@Nullable ThirdDataImprovementActivity.ThirdDataClickHandler clickHandler);
}
