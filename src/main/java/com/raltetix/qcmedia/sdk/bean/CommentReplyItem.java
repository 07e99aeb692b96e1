/*
 * Holds one reply under a comment, with the same fields as CommentItem plus the nickname of the
 * user being replied to. It has no nested reply list, so replies go only one level deep. Being
 * Serializable lets it be written inside a serialized CommentItem's reply list.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;

/**
 * FileName: CommentReplyItem
 * Profile: 评论回复内容
 */
public class CommentReplyItem implements Serializable {

    private int id;
    private String commentTime;
    private String content;
    private String headImage;
    private String ipHome;
    /**
     * As in CommentItem, the accessor pair isLiked/setLiked makes bean-style tools name this
     * property liked rather than isLiked.
     */
    private boolean isLiked;
    private int likeCount;
    private String nickName;
    /**
     * Null when not set; only the reply type carries this value, so a top-level comment has no
     * target name.
     */
    private String replyToNickName;

    public String getCommentTime() {
        return commentTime;
    }

    public String getContent() {
        return content;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getId() {
        return id;
    }

    public String getIpHome() {
        return ipHome;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReplyToNickName() {
        return replyToNickName;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpHome(String ipHome) {
        this.ipHome = ipHome;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReplyToNickName(String replyToNickName) {
        this.replyToNickName = replyToNickName;
    }
}
