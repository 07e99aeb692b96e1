/*
 * Bundles three values, an ArticleLists, a SubjectInfo and a list of CategoriesBean, each null
 * until set. The category list is stored and returned by reference, so edits made through
 * getCategories change this object's state.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * FileName: SubjectArticleBean
 * Profile: 获取专题文章列表接口返回对象
 */
public class SubjectArticleBean {

    private ArticleLists article;
    private SubjectInfo subjectInfo;
    private List<CategoriesBean> categories;

    public ArticleLists getArticle() {
        return article;
    }

    public void setArticle(ArticleLists article) {
        this.article = article;
    }

    public SubjectInfo getSubjectInfo() {
        return subjectInfo;
    }

    public void setSubjectInfo(SubjectInfo subjectInfo) {
        this.subjectInfo = subjectInfo;
    }

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }
}
