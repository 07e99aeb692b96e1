/*
 * Player-side settings holding a stream type and a notification rate, which default to 3 and 5.
 */
package com.baidu.tts.settings;

public class NotificationSettings<T> extends BaseParams<T> {

    private int streamType = 3;
    private int notificationsPerSecond = 5;

    public void setNotificationsPerSecond(String notificationsPerSecond) {
        // Parsed at once; a non-integer string such as "abc" throws NumberFormatException and
        // keeps the old value.
        this.notificationsPerSecond = Integer.parseInt(notificationsPerSecond);
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getStreamType() {
        return this.streamType;
    }

    public int getNotificationsPerSecond() {
        return this.notificationsPerSecond;
    }

}
