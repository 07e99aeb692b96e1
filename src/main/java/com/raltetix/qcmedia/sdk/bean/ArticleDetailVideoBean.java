package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;

/**
 * Video part of an article detail: the address of the video and of its cover image.
 */
public class ArticleDetailVideoBean implements Serializable {

    private String link;
    private String cover;

    public String getLink() {
        return link;
    }

    public String getCover() {
        return cover;
    }
}
