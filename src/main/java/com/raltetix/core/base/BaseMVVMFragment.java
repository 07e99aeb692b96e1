package com.raltetix.core.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.raltetix.core.BR;
import com.raltetix.core.app.BaseApplication;
import com.raltetix.core.viewmodel.GlobalViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

/**
 * Base for data-bound fragments: subclasses give the layout, the ViewModel class and the extra
 * binding variables. The view model is the fragment's own, or the activity's when
 * isActivityScoped is true, so sibling fragments share it; sharedViewModel is the
 * application-wide GlobalViewModel.
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel> extends Fragment {

    private ViewDataBinding binding;
    private GlobalViewModel sharedViewModel;
    private VM viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (sharedViewModel == null) {
            sharedViewModel = ((BaseApplication) requireActivity().getApplicationContext())
                    .createViewModelProvider(requireActivity()).get(GlobalViewModel.class);
        }
        if (viewModel == null) {
            ViewModelProvider provider = isActivityScoped()
                    ? new ViewModelProvider(requireActivity()) : new ViewModelProvider(this);
            viewModel = provider.get(getViewModelClass());
        }
        // A new binding per view, owned by the view's lifecycle, so a view rebuilt from the back
        // stack is bound afresh.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(BR.vm, viewModel);
        binding.setVariable(BR.viewModel, viewModel);
        // Set after the view model, so an entry with the same id replaces it; null adds nothing.
        Map<Integer, Object> variables = getBindingVariables();
        if (variables != null) {
            for (Map.Entry<Integer, Object> variable : variables.entrySet()) {
                binding.setVariable(variable.getKey(), variable.getValue());
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    protected abstract int getLayoutId();

    protected abstract Class<VM> getViewModelClass();

    protected abstract Map<Integer, Object> getBindingVariables();

    /**
     * True to take the view model from the activity's store instead of the fragment's.
     */
    protected boolean isActivityScoped() {
        return false;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public GlobalViewModel getSharedViewModel() {
        return sharedViewModel;
    }

    /**
     * Default status bar: white with dark icons.
     */
    protected void resetStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }

    /**
     * Transparent status bar over the page, with the view titleBarId padded below it.
     */
    protected void resetStatusBar(int titleBarId) {
        ImmersionBar.with(this)
                .titleBar(requireView().findViewById(titleBarId))
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Colours the view titleBarId and pads it below the status bar, which shows that colour.
     */
    protected void setStatusBar(int titleBarId, String color) {
        View titleBar = requireView().findViewById(titleBarId);
        titleBar.setBackgroundColor(Color.parseColor(color));
        ImmersionBar.with(this)
                .titleBar(titleBar)
                .init();
    }
}
