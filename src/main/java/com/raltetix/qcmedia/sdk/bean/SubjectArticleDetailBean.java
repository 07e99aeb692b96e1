/*
 * Carries the single flag isContainClassify, which isIsContainClassify and setIsContainClassify
 * expose under that same property name; it reads false until set.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * FileName: SubjectArticleDetailBean
 * Profile: 幻图详情 文章检索对象
 */
public class SubjectArticleDetailBean {

    private boolean isContainClassify;

    public boolean isIsContainClassify() {
        return isContainClassify;
    }

    public void setIsContainClassify(boolean isContainClassify) {
        this.isContainClassify = isContainClassify;
    }
}
