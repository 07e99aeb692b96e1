/*
 * Receives an asynchronous result: the data on success, or a code and message on failure.
 */
package callback;

/**
 * 网络请求异步操作的 回调
 */
public interface Callback<T> {

    void onSuccess(T data);

    void onFailure(int code,String msg);

}
