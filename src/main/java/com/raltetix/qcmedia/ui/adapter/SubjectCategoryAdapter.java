/*
 * Shows a subject's categories as sections, each with its name, a nested NewsListAdapter2 list and
 * a "more" button that pages further articles from ArticleService. bind fills the nested list from
 * the category's bundled articles, and each tap then calls loadMore for the next page of 20. Page
 * 1 replaces the bundled articles in the nested list, because setArticles is told not to append.
 * Page 2 and later pages are added after it.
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

public class SubjectCategoryAdapter extends RecyclerView.Adapter<SubjectCategoryAdapter.SubjectCategoryViewHolder> {

    private List<CategoriesBean> categories;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Sent with every page request, so all sections page within one subject.
     */
    private int subjectId;

    public SubjectCategoryAdapter(Context context, int subjectId, List<CategoriesBean> categoriesBeans) {
        this.context = context;
        this.subjectId = subjectId;
        this.inflater = LayoutInflater.from(context);
        this.categories = categoriesBeans;
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectCategoryViewHolder viewHolder, int position) {
        // getItemCount reports 0 for a null list, so this get is reached only when categories
        // exists.
        viewHolder.bind(this.categories.get(position));
    }

    @Override
    @NonNull
    public SubjectCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SubjectCategoryViewHolder(inflater.inflate(R.layout.item_subject_category,viewGroup,false));
    }

    @Override
    public int getItemCount() {
        return this.categories == null ? 0 : this.categories.size();
    }

    public class SubjectCategoryViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private RecyclerView recyclerView;
        private NewsListAdapter2 adapter;
        private CategoriesBean category;
        private TextView moreButton;
        /**
         * Page counter for this holder; 0 means only the category's bundled articles are shown. It
         * is reset on each bind, so a recycled holder starts again from the first page.
         */
        private int page = 0;

        public SubjectCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_category_name);
            this.recyclerView = itemView.findViewById(R.id.rv_articles);
            // Each holder owns its nested adapter, so sections never share article lists.
            this.adapter = new NewsListAdapter2(context);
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
            // Relies on bind having run first, because category is read here; the pre-increment
            // makes the first tap ask for page 1. For example, with 6 bundled articles, one tap
            // loads a page of 20 in their place and keeps the button. A second tap that appends a
            // page of 7 then hides it.
            QcMediaSdk.getService(ArticleService.class).fetchSubjectArticlesPage(subjectId, category.getCategoryId(), ++page, 20, new Callback<SubjectArticleBean>() {
                @Override
                public void onSuccess(SubjectArticleBean subjectArticleBean) {
                    List<ArticleItem> articleItems = subjectArticleBean.getArticle().getItems();
                    if(articleItems != null && !articleItems.isEmpty()) {
                        // page > 1 is false for page 1, so that page clears the list, and later
                        // pages append with an insert notification.
                        adapter.setArticles(articleItems,page > 1);
                        // A short page means there is nothing more to load.
                        if(articleItems.size() < 20) {
                            moreButton.setVisibility(View.GONE);
                        }

                    } else {
                        // A null or empty page also ends paging until the holder is bound again.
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
                // Set only when there are articles, so the nested list does not take part in
                // nested scrolling with its parent.
                this.recyclerView.setNestedScrollingEnabled(false);
                this.recyclerView.setFocusableInTouchMode(false);
                this.adapter.setArticles(this.category.getArticles(),false);
                // More than 4 bundled articles shows the button; with 4 or fewer it is hidden.
                this.moreButton.setVisibility(itemCount > 4 ? View.VISIBLE : View.GONE);
            } else {
                // An empty list is passed rather than null so that a recycled holder drops the
                // previous section's rows; setArticles would clear on null as well.
                this.adapter.setArticles(new ArrayList<ArticleItem>(),false);
                this.moreButton.setVisibility(View.GONE);
            }
        }
    }
}
