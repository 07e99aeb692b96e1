package com.raltetix.modulehome.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.manager.RouteManager;
import com.raltetix.modulehome.listener.ArticleClickListener;
import com.raltetix.request.bean.ArticleItem;
import com.raltetix.request.bean.ReadArticleId;
import com.raltetix.request.database.dao.ReadArticleDao;

/**
 * An article row of the news lists. The list gives it the read-articles table (subclasses show
 * read titles in another colour) and an optional {@link ArticleClickListener}. A tap is offered
 * to the listener first; if it does not take it, the article is marked read, opened by its type,
 * and the row redrawn.
 */
public class ArticleBindableHolder extends RecyclerView.ViewHolder {

    @Nullable
    private ReadArticleDao readArticleDao;
    @Nullable
    private ArticleClickListener clickListener;
    @Nullable
    private ArticleItem item;

    public ArticleBindableHolder(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> onClick());
    }

    public void setNewsDao(@Nullable ReadArticleDao dao) {
        this.readArticleDao = dao;
    }

    public void setArticleDao(@Nullable ReadArticleDao dao) {
        this.readArticleDao = dao;
    }

    @Nullable
    public ReadArticleDao getReadArticleDao() {
        return readArticleDao;
    }

    @Nullable
    public ReadArticleDao readArticleDao() {
        return readArticleDao;
    }

    @Nullable
    public ReadArticleDao articleDao() {
        return readArticleDao;
    }

    public void setClickListener(@Nullable ArticleClickListener listener) {
        this.clickListener = listener;
    }

    public void setCallback(@Nullable ArticleClickListener listener) {
        this.clickListener = listener;
    }

    public void bindArticle(@NonNull ArticleItem item) {
        bind(item);
    }

    /** Keeps the item for the tap, then binds it through {@link #bindItem}. */
    public void bind(@NonNull ArticleItem item) {
        this.item = item;
        bindItem(item);
    }

    /** Shows the item; subclasses override this or {@link #bind}. */
    public void bindItem(@NonNull ArticleItem item) {
    }

    private void onClick() {
        ArticleItem article = item;
        if (article == null) {
            return;
        }
        if (clickListener != null && clickListener.onItemClick(article)) {
            return;
        }
        if (readArticleDao != null) {
            readArticleDao.insert(new ReadArticleId(article.getId()));
        }
        boolean containClassify = article.getSubjectArticleDetail() != null
                && article.getSubjectArticleDetail().isContainClassify();
        RouteManager.INSTANCE.navigateArticle(article.getType(), article.getId(), containClassify);
        RecyclerView.Adapter<?> adapter = getBindingAdapter();
        if (adapter != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(getBindingAdapterPosition());
        }
    }
}
