package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;

/**
 * Link part of an article detail: the page the article opens.
 */
public class ArticleDetailLinkBean implements Serializable {

    private String link;

    public String getLink() {
        return link;
    }
}
