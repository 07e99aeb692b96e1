package com.raltetix.core.widget.media.model;

import java.io.Serializable;

/**
 * One picked picture or video, as the picker returns it under "extra_result_items": path is a
 * file of the app's own (a copy of what was picked, or the photo taken) and url the same file as
 * a file:// address, to show it from.
 */
public class MediaItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String path;
    private final String url;
    private final boolean video;

    public MediaItem(String path, String url, boolean video) {
        this.path = path;
        this.url = url;
        this.video = video;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVideo() {
        return video;
    }
}
