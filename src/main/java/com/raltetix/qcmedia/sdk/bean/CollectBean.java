package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * One page of the member's collected media articles.
 */
public class CollectBean {

    private List<ArticleItem> items;

    public List<ArticleItem> getItems() {
        return items;
    }
}
