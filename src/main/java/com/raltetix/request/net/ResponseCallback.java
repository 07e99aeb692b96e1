package com.raltetix.request.net;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltetix.core.app.BaseApplication;
import com.raltetix.core.commonutils.LogUtils;
import com.raltetix.core.commonutils.ToastUtils;
import com.raltetix.core.manager.LoginManager;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * The observer of the app.api.ApiService calls: each value goes to onResponse and onSuccess,
 * every error to onFailure (an HTTP 401 first ends the LoginManager session, whose token these
 * calls carry, and opens the login screen; by default a 400's message from the server is shown as
 * BaseObserver shows it), and onFinish ends both paths.
 */
public abstract class ResponseCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(T t) {
        onResponse(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            LoginManager.INSTANCE.cleanAll();
            ARouter.getInstance().build("/user/LoginActivity").navigation();
        }
        try {
            onFailure(e, e instanceof IOException);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * Receives each value; subclasses override this or onSuccess.
     */
    public void onResponse(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
        LogUtils.e("request failed: " + (e == null ? null : e.getMessage()));
        if (e instanceof HttpException && ((HttpException) e).code() == 400 && ((HttpException) e).response().errorBody() != null) {
            // peeked, so an override that calls super can still read the body
            ToastUtils.INSTANCE.showToast(BaseApplication.instance, ((HttpException) e).response().errorBody().source().peek().readUtf8());
        }
    }

    public void onStart() {
    }

    public void onFinish() {
    }
}
