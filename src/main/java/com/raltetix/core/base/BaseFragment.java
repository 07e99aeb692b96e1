/*
 * Builds a data-bound screen for subclasses. On the first onCreateView it gets a shared
 * GlobalViewModel through the application, gets the subclass view model from the fragment's or the
 * activity's store, and inflates the subclass layout, binding both models plus any extra
 * variables. The binding is kept, so a later onCreateView returns the same root view. onPause
 * pauses every VideoView under the activity's content view, and onDestroy releases the
 * ImmersionBar state set up by the status bar helpers.
 */
package com.raltetix.core.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.raltetix.core.manager.LoginManager;
import com.raltetix.core.viewmodel.GlobalViewModel;
import com.raltetix.core.widget.VideoView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

public abstract class BaseFragment<T extends BaseViewModel> extends Fragment {

    protected Activity mActivity;

    private ViewDataBinding binding;
    private GlobalViewModel globalViewModel;
    private T baseViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast fails unless the host context is an Activity; onCreateView needs mActivity to
        // reach the application.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (globalViewModel == null) {
            // The application context must be a BaseApplication; the provider it builds for
            // mActivity decides which store holds the shared GlobalViewModel.
            globalViewModel = ((BaseApplication) mActivity.getApplicationContext()).createViewModelProvider(mActivity).get(GlobalViewModel.class);
        }
        if (baseViewModel == null) {
            baseViewModel = initViewModelProvide();
        }
        // Inflated once per fragment instance, so a later onCreateView returns the same root and
        // keeps the variables set on first creation.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
            // Lets LiveData used in layout expressions push updates while this fragment is active.
            binding.setLifecycleOwner(this);
            binding.setVariable(BR.vm, baseViewModel);
            binding.setVariable(BR.globalVM, globalViewModel);
            Map<Integer, Object> bindingParams = getBindingParams();
            // Keys are generated BR variable ids, and a null or empty map adds nothing. These
            // entries are applied after vm and globalVM, so a key equal to either id replaces that
            // model.
            if (bindingParams != null && !bindingParams.isEmpty()) {

                for (Integer variableId : bindingParams.keySet()) {

                    binding.setVariable(variableId, bindingParams.get(variableId));
                }
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    protected void setWhiteStatusBarColor() {
        ImmersionBar.with(this).statusBarColor("#FFFFFF", 0.2f)
                .statusBarDarkFont(true)
                .keyboardEnable(false).init();
    }

    protected void setWhiteStatusBarColor(int titleBarId) {
        // getView() is only non-null after onCreateView, so call this from onViewCreated or later;
        // titleBarId must exist in the layout.
        View view = getView().findViewById(titleBarId);
        view.setBackgroundColor(Color.WHITE);
        ImmersionBar.with(this)
                .titleBar(view)
                .statusBarDarkFont(true)
                .init();
    }

    protected void setStatusBarColor(String color, boolean visibleDark) {
        ImmersionBar.with(this).statusBarColor(color, 0.2f)
                .statusBarDarkFont(visibleDark)
                .keyboardEnable(false).init();
    }

    protected void setStatusBarColor(int titleBarId, String color, boolean visibleDark) {
        View view = getView().findViewById(titleBarId);
        // color must be a string Color.parseColor accepts, such as "#FFFFFF"; otherwise it throws
        // IllegalArgumentException.
        view.setBackgroundColor(Color.parseColor(color));
        ImmersionBar.with(this)
                .titleBar(view)
                .init();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("BaseFragment", getClass().getSimpleName() + ".onPause");
        // Runs on every pause, including when another screen covers this one, so videos under the
        // activity stop playing.
        stopAllVideoView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(this);
    }

    protected abstract int getLayoutResource();

    protected abstract Class<T> getViewModelClass();

    protected abstract Map<Integer, Object> getBindingParams();

    /**
     * Override to return true so this fragment shares one view model instance with its activity
     * and any sibling fragment asking for the same class.
     */
    protected boolean getActivityViewModelStore() {

        return false;
    }

    public T getViewModel() {

        return baseViewModel;
    }

    private T initViewModelProvide() {
        T viewModel;
        if (getActivityViewModelStore()) {
            // The activity's store is used with this fragment's default factory, so the model
            // outlives this fragment and lasts as long as the activity.
            viewModel = new ViewModelProvider(getActivity().getViewModelStore(), getDefaultViewModelProviderFactory()).get(getViewModelClass());
        } else {
            viewModel = new ViewModelProvider(this).get(getViewModelClass());
        }
        return viewModel;
    }

    public GlobalViewModel getGlobalViewModel() {
        return globalViewModel;
    }

    //判断是否登录
    protected boolean isLogin() {
        // A null token counts as logged out; the login route is opened before returning false, so
        // callers only need to stop on false.
        if (LoginManager.INSTANCE.getToken() == null) {
            ARouter.getInstance().build("/user/LoginActivity").navigation();
            return false;
        }
        return true;
    }

    // 列表中video播放处理
    private void stopAllVideoView() {
        // getActivity() is null once the fragment is detached, so there is no tree to walk.
        if (getActivity() == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) getActivity().findViewById(android.R.id.content);
        stopView(viewGroup);
    }

    //找到所有的VideoView控件
    private void stopView(ViewGroup parentView) {
        int childrenCount = parentView.getChildCount();
        // Depth-first walk, so a VideoView nested at any depth inside a ViewGroup is reached and
        // paused.
        for (int i = 0; i < childrenCount; i++) {
            View childView = parentView.getChildAt(i);
            if (childView == null) {
                continue;
            }
            if (childView instanceof VideoView) {
                ((VideoView) childView).pause();
            }
            if (childView instanceof ViewGroup) {
                //递归遍历
                stopView((ViewGroup) childView);
            }
        }
    }
}
