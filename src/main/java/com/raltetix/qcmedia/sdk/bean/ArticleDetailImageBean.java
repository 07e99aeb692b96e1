/*
 * Describes one image of an article as a Serializable bean holding a url, a description and an int
 * sortValue. Nothing here sorts by that value or checks the url.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;

public class ArticleDetailImageBean implements Serializable {

    private String description;
    private int sortValue;
    private String url;

    public String getDescription() {
        return description;
    }

    public int getSortValue() {
        return sortValue;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
