package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * One page of articles, as the article list, newest, collect and topic answers carry it.
 */
public class ArticleLists {

    private List<ArticleItem> items;

    public List<ArticleItem> getItems() {
        return items;
    }
}
