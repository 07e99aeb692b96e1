/*
 * Holds the full detail of one article as a Serializable bean. Each field has one getter and one
 * setter that read or assign it directly, with no validation and no logic between fields. Content
 * for different article kinds sits in separate nested beans (audio, video, link, text, a list of
 * images) beside comment data and boolean flags, and nothing ties the int type to which of them is
 * filled. Java serialization of an instance also writes the referenced beans and lists, so it
 * succeeds only when each non-null one is serializable.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleDetail  implements Serializable {

    private String articleUrl;
    private String author;
    private String chargeEditor;
    private int columnId;
    /**
     * commentCount is an int here, while ArticleItem keeps its commentCount as a String, so
     * copying between the two needs a conversion.
     */
    private int commentCount;
    private String digest;
    private int id;
    /**
     * Boolean fields named with an is prefix get two accessor styles below. Most use isIsX and
     * setIsX, while the comment-bar, voice and show fields use isX and setX, so bean-style
     * property names differ between the groups (isCollected versus enabledCommentBar).
     */
    private boolean isCollected;
    private boolean isEnabledCollect;
    private boolean isEnabledComment;
    private boolean isEnabledCommentBar;
    private boolean isEnabledLike;
    private boolean isEnabledShare;
    private boolean isEnabledSubscribe;
    private boolean isEnabledVoice;
    private boolean isLiked;
    private boolean isShowLikeCount;
    private boolean isShowPublishTime;
    private boolean isShowReadCount;
    private boolean isShowSource;
    private boolean isSubscribed;
    private int likeCount;
    private long likeRecordId;
    /**
     * publishTime and readCount are kept as unparsed Strings, and no date or number format is
     * enforced here.
     */
    private String publishTime;
    private String readCount;
    private String shareImage;
    private String sharePosterImage;
    private String source;
    private String title;
    /**
     * A plain int with no constant set or range check; any value is stored as given, and it is 0
     * until set.
     */
    private int type;
    /**
     * The variant beans and haoInfo stay null until set, so readers must handle null for any kind
     * the article does not carry.
     */
    private ArticleDetailAudioBean audioArticleDetail;
    private ArticleDetailVideoBean videoArticleDetail;
    private ArticleDetailLinkBean linkArticleDetail;
    private ArticleDetailTextBean textArticleDetail;
    private HaoInfoBean haoInfo;
    private List<ArticleDetailImageBean> imageArticleDetail;
    /**
     * Stays null, not an empty list, until setComments is called; the same holds for
     * imageArticleDetail.
     */
    private List<CommentItem> comments;

    public String getArticleUrl() {
        return articleUrl;
    }

    public ArticleDetailAudioBean getAudioArticleDetail() {
        return audioArticleDetail;
    }

    public String getAuthor() {
        return author;
    }

    public String getChargeEditor() {
        return chargeEditor;
    }

    public int getColumnId() {
        return columnId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object; returns
     * null when none was set.
     */
    public List<CommentItem> getComments() {
        return comments;
    }

    public String getDigest() {
        return digest;
    }

    public HaoInfoBean getHaoInfo() {
        return haoInfo;
    }

    public int getId() {
        return id;
    }

    /**
     * Image order is whatever the list holds; this class does not sort by sortValue.
     */
    public List<ArticleDetailImageBean> getImageArticleDetail() {
        return imageArticleDetail;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Returns 0 when never set, the Java default for a long field.
     */
    public long getLikeRecordId() {
        return likeRecordId;
    }

    public ArticleDetailLinkBean getLinkArticleDetail() {
        return linkArticleDetail;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getSharePosterImage() {
        return sharePosterImage;
    }

    public String getSource() {
        return source;
    }

    public ArticleDetailTextBean getTextArticleDetail() {
        return textArticleDetail;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public ArticleDetailVideoBean getVideoArticleDetail() {
        return videoArticleDetail;
    }

    /**
     * Pairs with setEnabledCommentBar, not setIsEnabledCommentBar; see the note on the boolean
     * fields.
     */
    public boolean isEnabledCommentBar() {
        return isEnabledCommentBar;
    }

    public boolean isEnabledVoice() {
        return isEnabledVoice;
    }

    public boolean isIsCollected() {
        return isCollected;
    }

    public boolean isIsEnabledCollect() {
        return isEnabledCollect;
    }

    public boolean isIsEnabledComment() {
        return isEnabledComment;
    }

    public boolean isIsEnabledLike() {
        return isEnabledLike;
    }

    public boolean isIsEnabledShare() {
        return isEnabledShare;
    }

    public boolean isIsEnabledSubscribe() {
        return isEnabledSubscribe;
    }

    public boolean isIsLiked() {
        return isLiked;
    }

    public boolean isIsSubscribed() {
        return isSubscribed;
    }

    public boolean isShowLikeCount() {
        return isShowLikeCount;
    }

    public boolean isShowPublishTime() {
        return isShowPublishTime;
    }

    public boolean isShowReadCount() {
        return isShowReadCount;
    }

    public boolean isShowSource() {
        return isShowSource;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setAudioArticleDetail(ArticleDetailAudioBean audioArticleDetail) {
        this.audioArticleDetail = audioArticleDetail;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChargeEditor(String chargeEditor) {
        this.chargeEditor = chargeEditor;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Keeps the given list reference as is, so later changes the caller makes to that list are
     * visible here.
     */
    public void setComments(List<CommentItem> comments) {
        this.comments = comments;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setEnabledCommentBar(boolean enabledCommentBar) {
        isEnabledCommentBar = enabledCommentBar;
    }

    public void setEnabledVoice(boolean enabledVoice) {
        isEnabledVoice = enabledVoice;
    }

    public void setHaoInfo(HaoInfoBean haoInfo) {
        this.haoInfo = haoInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageArticleDetail(List<ArticleDetailImageBean> imageArticleDetail) {
        this.imageArticleDetail = imageArticleDetail;
    }

    /**
     * Changes only this object's flag; nothing here reports the change elsewhere.
     */
    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public void setIsEnabledCollect(boolean isEnabledCollect) {
        this.isEnabledCollect = isEnabledCollect;
    }

    public void setIsEnabledComment(boolean isEnabledComment) {
        this.isEnabledComment = isEnabledComment;
    }

    public void setIsEnabledLike(boolean isEnabledLike) {
        this.isEnabledLike = isEnabledLike;
    }

    public void setIsEnabledShare(boolean isEnabledShare) {
        this.isEnabledShare = isEnabledShare;
    }

    public void setIsEnabledSubscribe(boolean isEnabledSubscribe) {
        this.isEnabledSubscribe = isEnabledSubscribe;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeRecordId(long likeRecordId) {
        this.likeRecordId = likeRecordId;
    }

    public void setLinkArticleDetail(ArticleDetailLinkBean linkArticleDetail) {
        this.linkArticleDetail = linkArticleDetail;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setSharePosterImage(String sharePosterImage) {
        this.sharePosterImage = sharePosterImage;
    }

    /**
     * Named without the Is prefix, matching isShowLikeCount.
     */
    public void setShowLikeCount(boolean showLikeCount) {
        isShowLikeCount = showLikeCount;
    }

    public void setShowPublishTime(boolean showPublishTime) {
        isShowPublishTime = showPublishTime;
    }

    public void setShowReadCount(boolean showReadCount) {
        isShowReadCount = showReadCount;
    }

    public void setShowSource(boolean showSource) {
        isShowSource = showSource;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTextArticleDetail(ArticleDetailTextBean textArticleDetail) {
        this.textArticleDetail = textArticleDetail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Like the other setters it replaces the field, and passing null clears the video part.
     */
    public void setVideoArticleDetail(ArticleDetailVideoBean videoArticleDetail) {
        this.videoArticleDetail = videoArticleDetail;
    }
}
