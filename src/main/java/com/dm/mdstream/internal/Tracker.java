/*
 * Builds op-log events by merging app, device and user parameter maps, filled at construction and
 * changed later through set, with per-event parameters, and posts them through
 * ServiceProvider.postOpLog. The inner ActivityTracker counts started activities to see when the
 * app returns to the foreground after the session timeout, and marks the session expired; send
 * reads and clears that mark to tag the event. Merge precedence differs: in send, user values
 * override device and app values, while getContextInfo lets app values override device and user
 * values.
 */
package com.dm.mdstream.internal;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dm.logger.Logger;
import com.dm.mdstream.utils.MediumUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    public Context context;

    public Gson gson;
    public ActivityTracker activityTracker;

    /**
     * appBaseParams and deviceParams are filled once in the constructor; userParams also changes
     * later through set and on session starts.
     */
    public final Map<String, String> appBaseParams = new HashMap<>();
    public final Map<String, String> deviceParams = new HashMap<>();
    public final Map<String, String> userParams = new HashMap<>();

    public Tracker(Context context) {
        this.context = context;
        gson = new Gson();
        activityTracker = new ActivityTracker();

        appendAppParams();
        appendUserParams();
        appendDeviceParams();
    }

    private void appendAppParams() {

        //app id
        appBaseParams.put("ai", getMdPackageName());

    }

    private void appendDeviceParams() {
        deviceParams.put("os", "android");
        deviceParams.put("device_model", MediumUtils.getDeviceModel());
        deviceParams.put("device_brand", MediumUtils.getDeviceBrand());
        //sdk version
        deviceParams.put("sdk", "0.9.4");
        //getNetworkType
        deviceParams.put("net", MediumUtils.getNetworkType(context));
    }

    /**
     * The initial session id is the creation time in epoch milliseconds; send replaces it when a
     * new session starts.
     */
    private void appendUserParams() {
        //客户端类型app
        userParams.put("client_type", "app");
        //session id
        userParams.put("session_id", String.valueOf(System.currentTimeMillis()));
    }

    public void enableAutoActivityTracking(boolean enabled) {
        activityTracker.enableAutoActivityTracking(enabled);
    }

    /**
     * Returns null until setAppKey has stored client_id.
     */
    public String getAppKey() {
        return userParams.get("client_id");
    }

    public Context getContext() {
        return context;
    }

    /**
     * Later putAll calls win, so on a shared key the app value beats the device value, which beats
     * the user value.
     */
    public Map<String, Object> getContextInfo() {
        Map<String, Object> map = new HashMap<>();
        map.putAll(userParams);
        map.putAll(deviceParams);
        map.putAll(appBaseParams);
        //添加appkey检测标识
        map.put("app_key_checked", MediumReporter.getInstance().isAppKeyChecked());
        return map;
    }

    public String getMdPackageName() {
        return context.getPackageName();
    }

    public void send(Map<String, String> params) {
        // The "&t" marker starts a new session: it resets session_id and is removed from the
        // caller's map, so it is not sent as a field.
        if ("start".equalsIgnoreCase(params.get("&t"))) {
            //开始新的session
            String session = String.valueOf(System.currentTimeMillis());
            userParams.put("session_id", session);
            params.remove("&t");
            Logger.d("Start new session : %s", session);
        }

        //如果需要开启新session，设置对应的event id
        if (activityTracker.needStartNewSession()) {
            // Because needStartNewSession clears its flag, only the first send after an expiry
            // gets event_id 100001, and that value replaces any event_id the caller passed.
            params.put("event_id", "100001");
        }

        HashMap<String, Object> data = new HashMap<>();
        data.putAll(appBaseParams);
        data.putAll(deviceParams);
        data.putAll(userParams);
        //优先使用外部传入参数
        data.putAll(params);

        // Each send posts a list with exactly one event.
        List<Map<String, Object>> paramsList = new ArrayList<>();
        paramsList.add(data);

        JsonElement note = MediumUtils.appendLogs(gson, paramsList);
        Logger.d("send op log: %s", note.toString());
        MediumReporter.getInstance().getServiceProvider().postOpLog(note.toString());
    }

    /**
     * Null or empty keys are dropped; a null value is still stored.
     */
    public void set(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            userParams.put(key, value);
        }
    }

    public void setAppKey(String key) {
        set("client_id", key);
    }

    /**
     * 自动追踪session或手动追踪，最小间隔时长（秒）
     */
    public void setSessionTimeout(long seconds) {
        // Converts seconds to milliseconds, so 30 becomes 30000, and may register the activity
        // listener.
        activityTracker.setSessionTimeout(seconds * 1000);
    }


    /**
     * A null or empty id falls back to MediumUtils.getUId.
     */
    public void setUserId(String userId) {
        if(TextUtils.isEmpty(userId)){
            set("user_id", MediumUtils.getUId());
        }else {
            set("user_id", userId);
        }
    }

    public void updateSessionId(String sessionId) {
        set("session_id", sessionId);
    }


    /**
     * Listens to activity start and stop events through MediumReporter to decide when a foreground
     * return counts as a new session.
     */
    public class ActivityTracker implements ActivityTrackListener {
        public boolean enabled;
        public int lifecycleCount;
        public long activityStoppedTime;
        /**
         * -1 means no timeout is set; the listener stays registered only while a timeout is set or
         * auto tracking is enabled.
         */
        public long sessionTimeout = -1;
        public boolean isSessionExpired;

        private ActivityTracker() {

        }

        private boolean isSessionExpired() {
            long now = SystemClock.elapsedRealtime();
            // Timeouts below one second count as one second: after a stop at 10000 ms, timeout -1
            // expires at 11000 ms and timeout 30000 expires at 40000 ms; since activityStoppedTime
            // starts at 0, the first start counts as expired once elapsedRealtime has passed that
            // sum.
            return now >= activityStoppedTime + Math.max(1000, sessionTimeout);
        }

        /**
         * 添加或移除activity监听器
         */
        private void trackListener() {
            // Called after every change to enabled or sessionTimeout, so registration always
            // follows the current settings.
            if (sessionTimeout >= 0 || enabled) {
                MediumReporter.getInstance().addActivityTrackListener(ActivityTracker.this);
            } else {
                MediumReporter.getInstance().removeActivityTrackListener(ActivityTracker.this);
            }
        }

        public void enableAutoActivityTracking(boolean enabled) {
            this.enabled = enabled;
            trackListener();
        }

        public boolean needStartNewSession() {
            // Read-and-clear, so one expiry produces at most one true result.
            boolean tmpExpired = isSessionExpired;
            isSessionExpired = false;
            return tmpExpired;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Expiry is only checked when no activity is started, that is, when the app comes back
            // to the foreground.
            if(lifecycleCount == 0){
                if(isSessionExpired()){
                    //检测在设定的时间之内，进入前台次数，为0，认为是新的活动开始
                    isSessionExpired = true;
                }
            }

            lifecycleCount ++;

            boolean validActivity = false;

            // Matches on simple class names only, so two activities with the same simple name in
            // different packages both count.
            List<Class<?>> classes = MediumReporter.getInstance().getStreamBuilder().getNativeStreamActivityClasses();
            if(classes != null){
                for (Class<?> cls : classes) {
                    if(TextUtils.equals(cls.getSimpleName(), activity.getClass().getSimpleName())){
                        //查找到存在此实例化Activity
                        validActivity = true;

                        break;
                    }
                }
            }

            // The session-start event is sent only when the foreground activity is one of the
            // stream activities; otherwise the expired mark stays set until the next send reads
            // it.
            if(isSessionExpired && validActivity){
                HashMap<String, String> params = new HashMap<>();
                params.put("&t", "start");

                send(params);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Clamped at zero so an unmatched stop cannot drive the count negative and hide the
            // next foreground return.
            lifecycleCount = Math.max(0, -- lifecycleCount);
            if(lifecycleCount == 0){
                //last activity stopped, reset the session expired timer
                activityStoppedTime = SystemClock.elapsedRealtime();
            }

            Logger.d("Activity is in background [%s]", activity.getClass().getSimpleName());
        }

        public void setSessionTimeout(long sessionTimeout) {
            this.sessionTimeout = sessionTimeout;
            trackListener();
        }
    }
}
