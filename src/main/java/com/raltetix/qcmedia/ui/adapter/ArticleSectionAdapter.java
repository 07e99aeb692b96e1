/*
 * Shows a subject's categories as a list of sections, each with its name, a nested article list
 * and a "more" button. The outer adapter only creates and binds ArticleSectionViewHolder rows, and
 * each holder owns its own NewsListAdapter and page counter. bind fills the nested list from the
 * category's bundled articles. Each tap on the more button calls loadMore, which asks
 * ArticleService for the next page of 20 for this subject and category and passes the result to
 * the holder's NewsListAdapter.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.ArticleItem;
import com.raltetix.qcmedia.sdk.bean.CategoriesBean;
import com.raltetix.qcmedia.sdk.bean.SubjectArticleBean;
import com.raltetix.qcmedia.ui.R;
import api.service.ArticleService;
import app.resources.QcMediaSdk;
import callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class ArticleSectionAdapter extends RecyclerView.Adapter<ArticleSectionAdapter.ArticleSectionViewHolder> {

    private List<CategoriesBean> categories;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Sent with every page request from any holder, so all sections page within the same subject.
     */
    private int subjectId;

    public ArticleSectionAdapter(Context context, int subjectId, List<CategoriesBean> categoriesBeans) {
        this.context = context;
        this.subjectId = subjectId;
        this.inflater = LayoutInflater.from(context);
        this.categories = categoriesBeans;
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleSectionAdapter.ArticleSectionViewHolder viewHolder, int position) {
        // getItemCount reports 0 for a null list, so this get is reached only when categories
        // exists.
        viewHolder.bind(this.categories.get(position));
    }

    @Override
    @NonNull
    public ArticleSectionAdapter.ArticleSectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ArticleSectionAdapter.ArticleSectionViewHolder(inflater.inflate(R.layout.item_subject_category,viewGroup,false));
    }

    @Override
    public int getItemCount() {
        return this.categories == null ? 0 : this.categories.size();
    }

    public class ArticleSectionViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private RecyclerView recyclerView;
        private NewsListAdapter adapter;
        private CategoriesBean category;
        private TextView moreButton;
        /**
         * Starts at 0 and is reset by bind, so a reused holder pages its new section from the start.
         */
        private int page = 0;

        public ArticleSectionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_category_name);
            this.recyclerView = itemView.findViewById(R.id.rv_articles);
            // Each holder gets its own nested adapter and layout manager, so sections never share
            // article lists.
            this.adapter = new NewsListAdapter(context);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
            this.recyclerView.setAdapter(adapter);

            this.moreButton = itemView.findViewById(R.id.tv_more);
            this.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMore();
                }
            });
        }

        public void loadMore() {
            // The pre-increment makes the first tap request page 1 and each later tap the next
            // page. The category used is the one the latest bind stored, so loadMore must not run
            // before bind.
            QcMediaSdk.getService(ArticleService.class).fetchSubjectArticlesPage(subjectId, category.getCategoryId(), ++page, 20, new Callback<SubjectArticleBean>() {
                @Override
                public void onSuccess(SubjectArticleBean subjectArticleBean) {
                    List<ArticleItem> articleItems = subjectArticleBean.getArticle().getItems();
                    if(articleItems != null && !articleItems.isEmpty()) {
                        // The second argument is false for page 1 and true for page 2 and later.
                        adapter.setList(articleItems,page > 1);
                        // A short page means there is nothing more to load.
                        if(articleItems.size() < 20) {
                            moreButton.setVisibility(View.GONE);
                        }

                    } else {
                        // A null or empty page also hides the button, which ends paging for this
                        // section until the holder is bound again.
                        moreButton.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(int code, String message) {

                }
            });
        }

        public void bind(CategoriesBean category) {
            this.category = category;
            this.page = 0;

            this.titleView.setText(this.category.getCategoryName());

            // A null article list counts as zero and takes the else branch.
            int itemCount = this.category.getArticles() == null ? 0 : this.category.getArticles().size();
            if(itemCount > 0) {
                // Turned off only when there are articles, so the nested list does not take part
                // in nested scrolling with its parent.
                this.recyclerView.setNestedScrollingEnabled(false);
                this.recyclerView.setFocusableInTouchMode(false);
                this.adapter.setList(this.category.getArticles(),false);
                // More than 4 bundled articles shows the button; with 4 or fewer it is hidden.
                this.moreButton.setVisibility(itemCount > 4 ? View.VISIBLE : View.GONE);
            } else {
                // An empty list is passed rather than null, so a recycled holder drops the
                // previous section's articles.
                this.adapter.setList(new ArrayList<ArticleItem>(),false);
                this.moreButton.setVisibility(View.GONE);
            }
        }
    }
}
