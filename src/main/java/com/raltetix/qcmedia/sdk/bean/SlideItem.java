/*
 * Holds one slide: an article id, title and int type, column and item ids, an image URL, a link
 * and an optional SubjectArticleDetailBean. Values go through plain get/set pairs, and nothing
 * here decides between the link and the article fields.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * Profile: 栏目详情顶部幻灯片
 */
public class SlideItem {

    /**
     * The int ids default to 0 when not set, so a slide carrying only a link still reports
     * articleId, columnId and haoId as 0.
     */
    private int articleId;
    private String articleTitle;
    private int articleType;
    private int columnId;
    private int haoId;
    private String imageUrl;
    private String link;
    /**
     * Null unless set; when present, it carries only the isContainClassify flag.
     */
    private SubjectArticleDetailBean subjectArticleDetail;

    public int getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public int getArticleType() {
        return articleType;
    }

    public int getColumnId() {
        return columnId;
    }

    public int getHaoId() {
        return haoId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public SubjectArticleDetailBean getSubjectArticleDetail() {
        return subjectArticleDetail;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setHaoId(int haoId) {
        this.haoId = haoId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSubjectArticleDetail(SubjectArticleDetailBean subjectArticleDetail) {
        this.subjectArticleDetail = subjectArticleDetail;
    }
}
