package com.raltetix.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.raltetix.core.BR;
import com.raltetix.core.app.BaseApplication;
import com.raltetix.core.viewmodel.GlobalViewModel;

import java.util.Map;

/**
 * Base for data-bound activities: subclasses give the layout, the ViewModel class and any extra
 * binding variables. The content view is bound with the view model set as vm and viewModel, and
 * the application-wide GlobalViewModel is reachable as sharedViewModel.
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel> extends BaseActivity {

    private ViewDataBinding binding;
    private GlobalViewModel sharedViewModel;
    private VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models exist before the binding variables are read, so a subclass may hand
        // them to its layout.
        sharedViewModel = ((BaseApplication) getApplicationContext()).createViewModelProvider(this)
                .get(GlobalViewModel.class);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        // Layouts name the view model either vm or viewModel; a layout without the name ignores it.
        binding.setVariable(BR.vm, viewModel);
        binding.setVariable(BR.viewModel, viewModel);
        // Set after the view model, so an entry with the same id replaces it; null adds nothing.
        Map<Integer, Object> variables = getBindingVariables();
        if (variables != null) {
            for (Map.Entry<Integer, Object> variable : variables.entrySet()) {
                binding.setVariable(variable.getKey(), variable.getValue());
            }
        }
    }

    protected abstract int getLayoutId();

    protected abstract Class<VM> getViewModelClass();

    /**
     * Extra variables as (BR id, value); by default those of initVariables.
     */
    protected Map<Integer, Object> getBindingVariables() {
        return initVariables();
    }

    protected Map<Integer, Object> initVariables() {
        return null;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public GlobalViewModel getSharedViewModel() {
        return sharedViewModel;
    }

    public GlobalViewModel getGlobalViewModel() {
        return sharedViewModel;
    }
}
