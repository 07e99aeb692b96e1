/*
 * Holds one category's id, name and sort index, together with its list of ArticleItem entries. The
 * list is stored and handed back by reference, so changes made through getArticles are seen by
 * every holder of this object.
 */
package com.raltetix.qcmedia.sdk.bean;

import java.util.List;

/**
 * FileName: CategoriesBean
 * Profile: 获取专题文章列表接口返回对象 分类信息
 */
public class CategoriesBean {

    private int categoryId;
    private String categoryName;
    /**
     * Nothing here sorts by this value; it is only carried so callers can order categories.
     */
    private int categorySortIndex;
    private List<ArticleItem> articles;

    public List<ArticleItem> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticleItem> articles) {
        this.articles = articles;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategorySortIndex() {
        return categorySortIndex;
    }

    public void setCategorySortIndex(int categorySortIndex) {
        this.categorySortIndex = categorySortIndex;
    }

}
