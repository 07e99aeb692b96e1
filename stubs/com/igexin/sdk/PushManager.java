/*
 * Stand-in for Getui push (com.igexin.sdk, not served by the registry).
 * - areNotificationsEnabled answers from NotificationManagerCompat.
 * - getClientid gives this install's client id: 32 hex digits made on first use and kept in the
 *   "getui" shared preferences (the push server would assign it); null without a context.
 * - sendFeedbackMessage records the feedback (getFeedbackMessages, read by tests) and returns
 *   true; it returns false, recording nothing, without a context, task id or message id.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PushManager {
    private static final PushManager instance = new PushManager();

    private final List<FeedbackMessage> feedbackMessages = new ArrayList<>();

    public static PushManager getInstance() {
        return instance;
    }

    public boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public synchronized String getClientid(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences("getui", Context.MODE_PRIVATE);
        String clientId = preferences.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("clientid", clientId).apply();
        }
        return clientId;
    }

    public synchronized boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (context == null || TextUtils.isEmpty(taskId) || TextUtils.isEmpty(messageId)) {
            return false;
        }
        feedbackMessages.add(new FeedbackMessage(taskId, messageId, actionId));
        return true;
    }

    public synchronized List<FeedbackMessage> getFeedbackMessages() {
        return new ArrayList<>(feedbackMessages);
    }

    /** One sendFeedbackMessage call. */
    public static final class FeedbackMessage {
        public final String taskId;
        public final String messageId;
        public final int actionId;

        FeedbackMessage(String taskId, String messageId, int actionId) {
            this.taskId = taskId;
            this.messageId = messageId;
            this.actionId = actionId;
        }
    }
}
