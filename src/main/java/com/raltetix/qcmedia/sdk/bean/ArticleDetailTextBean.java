/*
 * Serializable bean holding an article's text in two separate String fields, content and
 * textContent, which are stored and returned independently.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;

public class ArticleDetailTextBean implements Serializable {

    private String content;
    private String textContent;

    public String getContent() {
        return content;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
