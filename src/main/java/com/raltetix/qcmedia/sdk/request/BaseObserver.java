/*
 * Adapts an RxJava Observer to the SDK's Callback. Emitted values go to onSuccess, and errors
 * become an integer code and a message for onFailure. A value that is a retrofit Response with any
 * status other than 200 is sent to onError as an HttpException. onError uses the status code and
 * error body for HTTP errors, -2 for network failures, -3 for Gson parse errors and -1 with the
 * exception message otherwise. A null callback drops every result, and subscription and completion
 * are ignored.
 */
package com.raltetix.qcmedia.sdk.request;

import android.accounts.NetworkErrorException;

import com.raltetix.qcmedia.sdk.utils.log.sdk.wrapper.LogWrapper;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.JsonSyntaxException;

import callback.Callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

public class BaseObserver<T> implements Observer<T> {
    private final String TAG = BaseObserver.class.getSimpleName();
    /**
     * Stored raw so that both notify methods can pass any value or error without generic checks.
     */
    private Callback callback;

    public BaseObserver(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }


    protected void notifyError(int errorCode, String message) {

        if (callback != null) callback.onFailure(errorCode, message);

    }

    protected void notifySuccess(T t) {

        if (callback != null) callback.onSuccess(t);

    }

    @Override
    public void onNext(T t) {
        // Only status 200 counts as success
        if (t instanceof Response) {
            Response response = (Response) t;
            // Only an exact 200 passes. For example, a 204 Response goes to onError and reaches
            // the callback as failure code 204.
            if (response.code() != 200) {
                onError(new HttpException(response));
                return;
            }
        }

        // An exception thrown by the callback's onSuccess is caught and printed; it is not turned
        // into an onFailure call.
        try {

            notifySuccess(t);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Throwable e) {


        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            String message;
            try {
                // The error body text is preferred as the message; if it is absent or reading it
                // fails, the HTTP status message is used.
                message = ((HttpException) e).response().errorBody() != null
                        ? ((HttpException) e).response().errorBody().string()
                        : ((HttpException) e).message();
            } catch (IOException IOCode) {
                message = ((HttpException) e).message();
            }
            LogWrapper.error(TAG,"code="+code+" ,message="+message);
            // The callback receives the real HTTP status code, for example 404, rather than one of
            // the negative codes below.
            notifyError(code, message);

        } else if (e instanceof ConnectException
                || e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof NetworkErrorException
                || e instanceof UnknownHostException) {

                // Connection, timeout and unknown-host failures all collapse into code -2 with one
                // fixed message.
                notifyError(-2, "网络错误");

        } else if (e instanceof MalformedJsonException
                || e instanceof JsonSyntaxException) {

                // Gson parsing failures get code -3, so callers can tell bad data apart from
                // network problems.
                notifyError(-3, "数据解析异常");

        } else {

                // Code -1 covers all remaining errors; the message can be null when the throwable
                // has none.
                notifyError(-1, e.getMessage());

        }

    }


    @Override
    public void onComplete() {
    }

}
