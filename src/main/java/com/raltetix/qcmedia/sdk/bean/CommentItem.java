/*
 * Holds one comment: its id, author nickname and avatar, text, time, location text, like count,
 * liked flag and a list of CommentReplyItem replies. Each value goes through a plain get/set pair
 * with no validation. Because CommentReplyItem is also Serializable, a whole comment and its
 * replies can be serialized together, provided the list instance itself is serializable. With no
 * serialVersionUID declared, the version id is computed from the class's members, so adding or
 * renaming members changes it.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * FileName: CommentItem
 * Profile: 评论对象内部实体
 */
public class CommentItem implements Serializable{

    private int id;
    private String commentTime;
    private String content;
    private String headImage;
    private String ipHome;
    private int likeCount;
    /**
     * The field is isLiked but the accessors are isLiked and setLiked, so bean-style tools see the
     * property as liked.
     */
    private boolean isLiked;
    private String nickName;
    private List<CommentReplyItem> replies;//回复评论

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

    public int getLikeCount() {
        return likeCount;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public List<CommentReplyItem> getReplies() {
        return replies;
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

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReplies(List<CommentReplyItem> replies) {
        this.replies = replies;
    }
}
