package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * One page of an article's top-level comments, each with its replies.
 */
public class CommentsBean {

    private List<CommentItem> items;

    public List<CommentItem> getItems() {
        return items;
    }
}
