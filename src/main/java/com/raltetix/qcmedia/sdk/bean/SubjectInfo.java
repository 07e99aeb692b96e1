/*
 * Holds one item's descriptive values: an int id, title, author, digest, article URL, image URL,
 * two share image strings, an int display mode and a share-poster flag. All values go through
 * plain get/set pairs with no checks.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * FileName: SubjectInfo
 * Profile: 栏目锚点文章信息
 */
public class SubjectInfo {

    private String articleUrl;
    private String author;
    private String digest;
    private int id;
    private String imageUrl;
    /**
     * This flag is a boxed Boolean, unlike the primitive flags elsewhere, so it reads null rather
     * than false until set. Unboxing the getter's result into a boolean throws
     * NullPointerException in that case.
     */
    private Boolean isEnabledSharePoster;
    /**
     * The two share image strings are kept separately and are not derived from imageUrl or from
     * each other.
     */
    private String shareImage;
    private String shareSubjectPosterImage;
    private String title;
    /**
     * Stored as a plain int selector that defaults to 0; no range is enforced here.
     */
    private int displayMode;

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Boolean isEnabledSharePoster() {
        return isEnabledSharePoster;
    }

    public void setEnabledSharePoster(Boolean enabledSharePoster) {
        isEnabledSharePoster = enabledSharePoster;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareSubjectPosterImage() {
        return shareSubjectPosterImage;
    }

    public void setShareSubjectPosterImage(String shareSubjectPosterImage) {
        this.shareSubjectPosterImage = shareSubjectPosterImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
