/*
 * Stand-in for Umeng share (com.umeng.socialize, not served by the registry). Share services are
 * not rebuilt: share() records this action (getLastShare() and the getters, read by tests) and
 * reports onStart, then, posted on the main looper, onResult, as when the platform app returns
 * after a successful share.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static ShareAction lastShare;

    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private Object media;
    private String text;

    public ShareAction(Activity activity) {
    }

    public static synchronized ShareAction getLastShare() {
        return lastShare;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    /** The UMWeb or UMImage given to withMedia, or null. */
    public Object getMedia() {
        return media;
    }

    public String getText() {
        return text;
    }

    public void share() {
        synchronized (ShareAction.class) {
            lastShare = this;
        }
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(platform));
    }
}
