/*
 * Calls a remote feed service through one shared OkHttp client and Gson, always asynchronously.
 * Requests are enqueued on OkHttp's worker threads, and results meant for callers are reposted to
 * the main thread through uiHandler, so StCallback methods run on the UI thread. streamingListData
 * refuses to run until MediumReporter reports the app as verified, and only verifyAppKey sets that
 * flag, so a successful verifyAppKey must complete first. After a successful content fetch,
 * streamingListData builds click and exposure event maps from the tracker's context info and sends
 * them through postOpLog, which is fire-and-forget and only logs the outcome.
 */
package com.dm.mdstream.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dm.logger.Logger;
import com.dm.mdstream.internal.models.AppVerify;
import com.dm.mdstream.internal.models.Article;
import com.dm.mdstream.internal.models.HitStream;
import com.dm.mdstream.internal.models.TopStream;
import com.dm.mdstream.utils.MediumUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ServiceProvider {

    /**
     * Used as the body media type; each request also sets the same value as an explicit
     * Content-Type header.
     */
    public static final String MEDIA_TYPE = "application/json; charset=utf-8";

    public final OkHttpClient httpClient;
    public final Gson gson;
    /**
     * Bound to the main looper; every delivery to an StCallback in this class goes through it,
     * except the verification failure in streamingListData.
     */
    public final Handler uiHandler;

    public ServiceProvider() {
        gson = new Gson();
        uiHandler = new Handler(Looper.getMainLooper());

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // callTimeout spans the whole call, so at 20 s it ends a call even while the 30 s connect
        // timeout is still running.
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .writeTimeout(20000, TimeUnit.MILLISECONDS)
                .callTimeout(20000, TimeUnit.MILLISECONDS);

        httpClient = builder.build();
    }

    /**
     * 获取top10热度数据
     */
    public void getTop10StreamingData(StCallback<List<Article>> callback) {
        Request request = new Request.Builder()
                .header("Content-Type", "application/json; charset=utf-8")
                .url("https://api-m.feedservice.example/search/hotdata")
                .get()
                .build();

        // enqueue returns at once; both callback methods below run on an OkHttp worker thread,
        // which is why results are posted to uiHandler.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (callback != null) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // A non-success status, a missing body or a read error is passed to the
                    // callback as a failure.
                    if (response.isSuccessful() && response.body() != null) {

                        String  strResult = response.body().string();

                        // Parsing happens on the worker thread; only the decision on errCode and
                        // the callback call are moved to the main thread.
                        final TopStream topStream = gson.fromJson(strResult, TopStream.class);

                        if (callback != null) {
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // errCode 0 means success, and the hot list goes to the
                                    // callback with 0 as its int argument; any other code turns
                                    // errMsg into an IOException failure.
                                    if (topStream.errCode == 0) {
                                        callback.onResponse(topStream.data.hotData, 0);
                                    } else {
                                        callback.onFailure(new IOException(topStream.errMsg));
                                    }
                                }
                            });
                        }
                    } else {
                        // The HTTP status goes into the message, so a 500 reply reaches the
                        // callback as "HTTP 500".
                        postFailure(callback, new IOException("HTTP " + response.code()));
                    }
                }catch (IOException e){
                    Logger.e("error: %s", e.getMessage());
                    postFailure(callback, e);
                }

            }
        });


    }
    /**
     * Posts the given string unchanged as a JSON body; nothing is returned to the caller, and
     * failures and replies are only written to the log.
     */
    public void postOpLog(String log) {
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), log);

        Request request = new Request.Builder()
                .header("Content-Type", "application/json; charset=utf-8")
                .url("https://api-m.feedservice.example/op_log")
                .post(body)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("error: %s", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        String strResult = response.body().string();
                        Logger.d("The result of [%s]: {%s}", response.request().toString(), strResult);
                    }
                } catch (IOException e) {
                    Logger.e("error: %s", e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches one page of a content stream, returns the raw reply JSON to the callback, and then
     * reports click and exposure events for that page.
     */
    public void streamingListData(final String recKey, final int action, int limit, int offset, final StCallback<String> callback) {

        // This failure is delivered synchronously on the caller's thread, unlike the other failure
        // paths, which post to the main thread.
        if (!MediumReporter.getInstance().isAppVerified()) {
            MediumUtils.showVerifyFailed();

            if (callback != null) {
                callback.onFailure(new IOException("App key验证失败"));
            }

            return;
        }

        //每次查询最大数据量20
        limit = Math.min(20, limit);

        //action为0时，offset恒为0
        if (action == 0) {
            // With action 0 the requested offset is ignored; a call with action 0, limit 50 and
            // offset 40 sends limit 20 and offset 0.
            offset = 0;
        }

        // The request body combines the app key and user id from MediumReporter and MediumUtils
        // with the caller's stream key and paging values.
        JsonObject json = new JsonObject();

        json.addProperty("appKey", MediumReporter.getInstance().getAppKey());
        json.addProperty("userId", MediumUtils.getUId());
        json.addProperty("rpKey", recKey);
        json.addProperty("action", action);
        json.addProperty("limit", limit);
        json.addProperty("offset", offset);


        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), json.toString());

        Request request = new Request.Builder()
                .header("Content-Type", "application/json; charset=utf-8")
                .url("https://api-m.feedservice.example/get_contents")
                .post(body)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {

                        // The callback receives the whole unparsed reply string; the parsed object
                        // is used only to check errCode and to read offsetPlusValue.
                        String strResult = response.body().string();
                        final HitStream hitStream = gson.fromJson(strResult, HitStream.class);

                        if (callback != null) {
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (hitStream.errCode == 0) {
                                        callback.onResponse(strResult, hitStream.offsetPlusValue);
                                    } else {
                                        callback.onFailure(new IOException(hitStream.errMsg));
                                    }
                                }
                            });
                        }

                        // The callback was only queued above, so it may run before or after the
                        // event reporting below; the two do not depend on each other.
                        Logger.d("The result of [%s]: {%s}", response.request().toString(), hitStream.errMsg);

                        //请求返回错误，不上报日志
                        if (hitStream.errCode != 0) {
                            // A reply with a nonzero errCode sends no click or exposure events.
                            return;
                        }

                        // Each event map is a fresh copy of this context info, so the per-event
                        // keys added below never leak between events.
                        Map<String, Object> contextInfo = MediumReporter.getInstance().getTracker().getContextInfo();

                        //点击主数据流
                        if (action == 0) {
                            // Only action 0 produces a click event: a single-entry list with
                            // event_id 100002 and the stream key.
                            List<Map<String, Object>> list = new ArrayList<>();

                            Map<String, Object> map = new HashMap<>(contextInfo);
                            map.put("recommend", recKey);
                            map.put("event_id", "100002");

                            list.add(map);

                            JsonElement note = MediumUtils.appendLogs(gson, list);
                            Logger.d("send rec click log: %s", note.toString());
                            MediumReporter.getInstance().getServiceProvider().postOpLog(note.toString());
                        }

                        //经过置顶item曝光
                        List<Map<String, Object>> topList = new ArrayList<>();

                        Article item;
                        // One exposure event (100004) per pinned item, carrying both its top id
                        // and its item id.
                        for (int i = 0, len = hitStream.topData.size(); i < len; i++) {
                            item = hitStream.topData.get(i);
                            Map<String, Object> map = new HashMap<>(contextInfo);
                            map.put("recommend", recKey);
                            map.put("top", item.topId);
                            map.put("item", item.trueId);
                            map.put("event_id", "100004");

                            topList.add(map);
                        }

                        JsonElement topNote = MediumUtils.appendLogs(gson, topList);
                        // The pinned-item log is posted even when topData is empty, so each
                        // successful page sends at least two op-log requests, or three with action
                        // 0.
                        MediumReporter.getInstance().getServiceProvider().postOpLog(topNote.toString());


                        //经过数据item曝光
                        List<Map<String, Object>> exposureList = new ArrayList<>();

                        Article exItem;
                        for (int i = 0, len = hitStream.data.size(); i < len; i++) {
                            exItem = hitStream.data.get(i);
                            Map<String, Object> map = new HashMap<>(contextInfo);
                            map.put("recommend", recKey);
                            map.put("item", exItem.trueId);
                            // interfere is added whenever interruptId is not exactly "0"; a null
                            // interruptId therefore adds the key with a null value.
                            if (!TextUtils.equals(exItem.interruptId, "0"))
                                map.put("interfere", exItem.interruptId);
                            map.put("event_id", "100004");

                            exposureList.add(map);
                        }

                        JsonElement exposureNote = MediumUtils.appendLogs(gson, exposureList);
                        // Click, pinned and plain exposures go out as separate postOpLog requests,
                        // each of which is asynchronous, so their arrival order is not fixed.
                        MediumReporter.getInstance().getServiceProvider().postOpLog(exposureNote.toString());
                    } else {
                        postFailure(callback, new IOException("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    Logger.e("error: %s", e.getMessage());
                    postFailure(callback, e);
                }
            }
        });
    }

    /**
     * Sends the app key and sets the verified flag on MediumReporter when the reply has errCode 0
     * and a packageName equal to this app's package name; a failed request or a non-success status
     * leaves the flag as it was.
     */
    public void verifyAppKey() {
        JsonObject json = new JsonObject();

        json.addProperty("appKey", MediumReporter.getInstance().getAppKey());

        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), json.toString());

        Request request = new Request.Builder()
                .header("Content-Type", "application/json; charset=utf-8")
                .url("https://api-m.feedservice.example/get_app")
                .post(body)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("error: %s", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {

                        String strResult = response.body().string();
                        AppVerify appVerify = gson.fromJson(strResult, AppVerify.class);

                        String packageName = MediumReporter.getInstance().getTracker().getMdPackageName();
                        // For example, errCode 0 with a packageName that differs from the running
                        // app's package still stores false.
                        boolean passed = (appVerify.errCode == 0 && TextUtils.equals(packageName, appVerify.packageName));
                        MediumReporter.getInstance().setAppVerified(passed);

                        Logger.d("The result of [%s]: {%s}", response.request().toString(), appVerify.errMsg);
                    }
                } catch (IOException e) {
                    Logger.e("error: %s", e.getMessage());
                }
            }
        });
    }

    /**
     * Posts the failure to the main thread; a null callback is ignored.
     */
    private void postFailure(final StCallback<?> callback, final IOException e) {
        if (callback != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(e);
                }
            });
        }
    }

}
