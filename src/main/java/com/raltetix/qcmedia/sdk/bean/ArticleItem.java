/*
 * Holds one article as a list entry: scalar fields, a list of thumbnail strings, five nested
 * static beans and a subject bean declared elsewhere. Each field has a plain getter and setter
 * with no checks. Unlike ArticleDetail, neither this class nor its nested beans implement
 * Serializable. The nested beans are separate types from the ones ArticleDetail uses, so moving
 * data between them means copying field by field.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

public class ArticleItem {

    private int id;
    private String title;
    private String source;
    private int columnId;
    private String readCount;
    private int likeCount;
    /**
     * A String here but an int in ArticleDetail; nothing in either class converts between them.
     */
    private String commentCount;
    private int type;
    private String publishTime;
    /**
     * Every boolean flag here uses isX and setX accessors, unlike several in ArticleDetail, so
     * their bean property names drop the is prefix.
     */
    private boolean isShowLikeCount;
    private boolean isShowReadCount;
    private boolean isShowSource;
    private boolean isShowPublishTime;
    private boolean isShowCommentCount;
    private boolean isShowHot;
    /**
     * thumbnailType is not checked against the thumbnails list, which may hold any number of
     * entries or be null.
     */
    private int thumbnailType;
    /**
     * hotStarColor is kept as a String with no colour format checked. hotStarCount is a double, so
     * fractional counts are kept.
     */
    private String hotStarColor;
    private double hotStarCount;
    private ImageArticleDetailBean imageArticleDetail;
    private List<String> thumbnails;
    private VideoArticleDetailBean videoArticleDetail;
    private AudioArticleDetailBean audioArticleDetail;
    private LinkArticleDetailBean linkArticleDetail;
    private HaoInfoBean haoInfo;
    /**
     * SubjectArticleDetailBean is not nested here and there are no imports for it, so it resolves
     * to a class in this package.
     */
    private SubjectArticleDetailBean subjectArticleDetail;

    public AudioArticleDetailBean getAudioArticleDetail() {
        return audioArticleDetail;
    }

    public void setAudioArticleDetail(AudioArticleDetailBean audioArticleDetail) {
        this.audioArticleDetail = audioArticleDetail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public String getReadCount() {
        return readCount;
    }

    /**
     * readCount is a String while likeCount is an int, so the two counts are stored in different
     * forms.
     */
    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public boolean isShowLikeCount() {
        return isShowLikeCount;
    }

    public void setShowLikeCount(boolean showLikeCount) {
        isShowLikeCount = showLikeCount;
    }

    public boolean isShowReadCount() {
        return isShowReadCount;
    }

    public void setShowReadCount(boolean showReadCount) {
        isShowReadCount = showReadCount;
    }

    public boolean isShowSource() {
        return isShowSource;
    }

    public void setShowSource(boolean showSource) {
        isShowSource = showSource;
    }

    public boolean isShowPublishTime() {
        return isShowPublishTime;
    }

    public void setShowPublishTime(boolean showPublishTime) {
        isShowPublishTime = showPublishTime;
    }

    public boolean isShowCommentCount() {
        return isShowCommentCount;
    }

    public void setShowCommentCount(boolean showCommentCount) {
        isShowCommentCount = showCommentCount;
    }

    public boolean isShowHot() {
        return isShowHot;
    }

    public void setShowHot(boolean showHot) {
        isShowHot = showHot;
    }

    public int getThumbnailType() {
        return thumbnailType;
    }

    public void setThumbnailType(int thumbnailType) {
        this.thumbnailType = thumbnailType;
    }

    public String getHotStarColor() {
        return hotStarColor;
    }

    public void setHotStarColor(String hotStarColor) {
        this.hotStarColor = hotStarColor;
    }

    public double getHotStarCount() {
        return hotStarCount;
    }

    /**
     * Stores any double unchanged, including a negative value or NaN.
     */
    public void setHotStarCount(double hotStarCount) {
        this.hotStarCount = hotStarCount;
    }

    public ImageArticleDetailBean getImageArticleDetail() {
        return imageArticleDetail;
    }

    public void setImageArticleDetail(ImageArticleDetailBean imageArticleDetail) {
        this.imageArticleDetail = imageArticleDetail;
    }

    /**
     * Returns the stored list itself, or null if never set, so a caller's changes to it show up
     * here.
     */
    public List<String> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<String> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public VideoArticleDetailBean getVideoArticleDetail() {
        return videoArticleDetail;
    }

    public void setVideoArticleDetail(VideoArticleDetailBean videoArticleDetail) {
        this.videoArticleDetail = videoArticleDetail;
    }

    public LinkArticleDetailBean getLinkArticleDetail() {
        return linkArticleDetail;
    }

    public void setLinkArticleDetail(LinkArticleDetailBean linkArticleDetail) {
        this.linkArticleDetail = linkArticleDetail;
    }

    /**
     * Returns ArticleItem.HaoInfoBean, a different type from the HaoInfoBean held by
     * ArticleDetail.
     */
    public HaoInfoBean getHaoInfo() {
        return haoInfo;
    }

    public void setHaoInfo(HaoInfoBean haoInfo) {
        this.haoInfo = haoInfo;
    }

    public SubjectArticleDetailBean getSubjectArticleDetail() {
        return subjectArticleDetail;
    }

    public void setSubjectArticleDetail(SubjectArticleDetailBean subjectArticleDetail) {
        this.subjectArticleDetail = subjectArticleDetail;
    }



    /**
     * Carries only an image count; the image entries themselves are not held here.
     */
    public static class ImageArticleDetailBean {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * duration is a String, so any formatting is left to whoever sets it; link is likewise
     * unchecked.
     */
    public static class VideoArticleDetailBean {
        private String link;
        private String duration;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * Holds just a link. Its field name matches VideoArticleDetailBean.link, but the two types are
     * unrelated.
     */
    public static class LinkArticleDetailBean {

        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

    }

    /**
     * Three plain fields: id is 0 and name and icon are null until set.
     */
    public static class HaoInfoBean {

        private int id;
        private String name;
        private String icon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * Holds only the duration, a String like the video bean's; nothing links the two beans.
     */
    public static class AudioArticleDetailBean {
        private String  duration;

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
