/*
 * Adapts RxJava's Observer to Retrofit calls by turning results into success and failure callbacks
 * for subclasses. onSubscribe opens the progress hook, and onNext hands a Retrofit Response with
 * any code other than 200 to onError as an HttpException, otherwise it calls onSuccees. onError
 * closes the progress hook and sorts errors: a 401 clears login state, a 400 shows the error body
 * as a toast, connection failures show a network dialog, and other errors reach onFailure.
 */
package com.raltetix.request.net;

import android.accounts.NetworkErrorException;
import android.app.Activity;

import com.raltetix.core.app.BaseApplication;
import com.raltetix.core.commonutils.LogUtils;
import com.raltetix.core.commonutils.NetworkUtils;
import com.raltetix.core.commonutils.ToastUtils;
import com.raltetix.core.manager.ActivityStackManager;
import com.raltetix.core.manager.LoginManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * When true, onRequestStart and onRequestEnd call the progress-dialog hooks; it is unboxed in
     * those checks, so it must not be null.
     */
    Boolean doshow = false;

    public BaseObserver(){

    }

    public BaseObserver(Boolean doshow){
        this.doshow = doshow;
    }

    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
    }

    /**
     * Runs only for values that are not a Response or are a Response with code 200; anything it
     * throws is sent to onError.
     */
    protected abstract void onSuccees(T response)throws Exception;

    /**
     * No-op by default; isNetWorkError is true for HTTP codes other than 400 and 401 and for JSON
     * errors, and false for other exceptions.
     */
    protected void onFailure(Throwable e,boolean isNetWorkError)throws Exception{

    }

    /**
     * Empty hooks here; they are called only when doshow is true.
     */
    public void showProgressDialog(){

    }

    public void closeProgressDialog(){

    }

    @Override
    public void onNext(T response) {
        LogUtils.d("onNext=" + response);
        if(response instanceof Response){
            Response r=(Response)response;
            // Only exactly 200 passes, so a 201 or 204 response skips onSuccees and goes to
            // onError.
            if (r.code()!=200){
                onError(new HttpException((Response) response));
                return;
            }
        }
        // Exceptions thrown by onSuccees are printed and passed on to onError.
        try {
            onSuccees(response);
            // Reached only after success; if onSuccees throws, onError calls onRequestEnd instead.
            onRequestEnd();
        }catch (Exception e){
            e.printStackTrace();
            onError(e);
        }

    }

    @Override
    public void onError(Throwable e) {
        // Runs first, so the dialog closes whichever branch follows.
        onRequestEnd();
        try {
            if (e instanceof HttpException){
                int code = ((HttpException) e).code();
                LogUtils.e("code="+code + " ,message="+e.getMessage());
                switch (code){
                    case 401:
                        // onFailure is not called here: login state is cleared and the login route
                        // opens instead.
                        LoginManager.INSTANCE.cleanAll();
                        ARouter.getInstance().build("/user/LoginActivity")
                                .navigation();
                        break;
                    case 400:
                        try {
                            // Reading errorBody() can throw IOException, in which case the HTTP
                            // status message is shown instead.
                            String string = ((HttpException)e).response().errorBody().string();
                            ToastUtils.INSTANCE.showToast(BaseApplication.instance,string);
                        }catch (IOException ioe){
                            ioe.printStackTrace();
                            ToastUtils.INSTANCE.showToast(BaseApplication.instance,((HttpException)e).response().message());
                        }
                        break;
                    default:
                        onFailure(e,true);
                        break;
                }
            }else if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof java.net.SocketTimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException) {

                // The top activity hosts the dialog; with an empty stack nothing is shown and
                // onFailure is not called.
                Activity activity = ActivityStackManager.getManager().peek();
                if(activity != null){
                    NetworkUtils.showNetworkErrorDialog(activity);
                }
            } else if (e instanceof MalformedJsonException
                    || e instanceof JsonSyntaxException){
                // Subclasses get a fixed message, not the Gson exception; the original message is
                // only logged.
                onFailure(new Throwable("数据解析异常"),true);
                LogUtils.e("数据解析异常" + e.getMessage());
            } else {
                onFailure(e,false);
            }
        }catch (Exception exception){
            // Exceptions thrown by onFailure are printed and go no further.
            exception.printStackTrace();
        }
    }

    /**
     * Nothing to do here, since onRequestEnd already ran from onNext or onError.
     */
    @Override
    public void onComplete() {
    }

    protected void onRequestStart(){
        if (doshow){
            showProgressDialog();
        }
    }

    protected void onRequestEnd(){
        if (doshow){
            closeProgressDialog();
        }
    }
}
