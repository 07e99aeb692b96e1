/*
 * Shows a flat list of articles whose rows alternate between two layouts, and opens an article
 * screen when a row is tapped. setArticles either replaces the held list or appends to it, and
 * sends the matching RecyclerView change notification. getItemViewType picks a layout from the
 * row's parity, and onCreateViewHolder maps that type to NewsViewHolder or ImageViewHolder.
 * onBindViewHolder loads the first thumbnail with Glide and attaches a click handler that sends
 * type 16 articles to ZhuantiNewsActivity and every other type to NewsDetailActivity, passing ids
 * under IntentConstants keys.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.ArticleItem;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity;
import com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity;
import com.raltetix.qcmedia.ui.helper.ImageOptionsHelper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter2 extends RecyclerView.Adapter {

    /**
     * Owned by the adapter: setArticles copies incoming items into it, so later changes to the
     * caller's list are not seen here.
     */
    private List<ArticleItem> articles = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private final int viewTypeEven = 0;
    private final int viewTypeOdd = 1;

    public NewsListAdapter2(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * append is unboxed, so it must not be null. With false, the list is cleared, refilled when
     * articles has items, and fully redrawn, so null or empty input empties the view. With true,
     * null or empty input does nothing; otherwise the items go at the end, so 5 held plus 3 new
     * notifies an insert of 3 at index 5.
     */
    public void setArticles(List<ArticleItem> articles, Boolean append) {
        if (!append) {
            this.articles.clear();
            if (articles != null && !articles.isEmpty()) {
                this.articles.addAll(articles);
            }

            Log.i("NewsListAdapter", "setList.mList=" + this.articles.size());
            notifyDataSetChanged();
        } else {
            if (articles != null && !articles.isEmpty()) {
                int start = this.articles.size();
                this.articles.addAll(articles);
                notifyItemRangeInserted(start, articles.size());
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.articles.size();
    }

    // Rows alternate between the title-and-image layout and the image-only layout.
    @Override
    public int getItemViewType(int position) {
        // Position 0 gives type 0 (NewsViewHolder), position 1 gives type 1 (ImageViewHolder) and
        // position 2 gives type 0 again, so an append continues the alternation from the current
        // size.
        if (position % 2 == 0) {
            return viewTypeEven;
        } else {
            return viewTypeOdd;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listener is set again on every bind, so a recycled row opens the article now at this
        // position. The article is captured in this call, not looked up at tap time.
        if (holder instanceof NewsViewHolder) {
            ((NewsViewHolder) holder).bind(articles.get(position));

            ArticleItem article = articles.get(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 16 articles open the special-topic page.
                    if(article.getType() == 16) {
                        // These articles must have non-null hao info and subject article detail,
                        // because both are dereferenced while building the intent.
                        Intent intent =  new Intent();
                        intent.setClass(context, ZhuantiNewsActivity.class);
                        intent.putExtra(IntentConstants.articleIdKey,article.getId());
                        intent.putExtra(IntentConstants.columnIdKey,article.getColumnId());
                        intent.putExtra(IntentConstants.haoIdKey,article.getHaoInfo().getId());
                        intent.putExtra(IntentConstants.containClassifyKey,article.getSubjectArticleDetail().isIsContainClassify());
                        context.startActivity(intent);
                    } else {
                        Intent intent =  new Intent();
                        intent.setClass(context, NewsDetailActivity.class);
                        intent.putExtra(IntentConstants.articleIdKey,article.getId());
                        intent.putExtra(IntentConstants.columnIdKey,article.getColumnId());
                        intent.putExtra(IntentConstants.haoIdKey,article.getHaoInfo().getId());
                        // The share image is added only when at least one thumbnail exists.
                        if(article.getThumbnails() != null && !article.getThumbnails().isEmpty()) {
                            intent.putExtra("shareImage",article.getThumbnails().get(0));
                        }
                        context.startActivity(intent);
                    }
                }
            });
        }

        // Only one of the two checks matches, because onCreateViewHolder creates the holders as
        // distinct classes. The click handling below is the same as in the branch above.
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bindThumbnail(articles.get(position));

            ArticleItem article = articles.get(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 16 articles open the special-topic page.
                    if(article.getType() == 16) {
                        Intent intent =  new Intent();
                        intent.setClass(context, ZhuantiNewsActivity.class);
                        intent.putExtra(IntentConstants.articleIdKey,article.getId());
                        intent.putExtra(IntentConstants.columnIdKey,article.getColumnId());
                        intent.putExtra(IntentConstants.haoIdKey,article.getHaoInfo().getId());
                        intent.putExtra(IntentConstants.containClassifyKey,article.getSubjectArticleDetail().isIsContainClassify());
                        context.startActivity(intent);
                    } else {
                        Intent intent =  new Intent();
                        intent.setClass(context, NewsDetailActivity.class);
                        intent.putExtra(IntentConstants.articleIdKey,article.getId());
                        intent.putExtra(IntentConstants.columnIdKey,article.getColumnId());
                        intent.putExtra(IntentConstants.haoIdKey,article.getHaoInfo().getId());
                        if(article.getThumbnails() != null && !article.getThumbnails().isEmpty()) {
                            intent.putExtra("shareImage",article.getThumbnails().get(0));
                        }
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the title layout, and any other value falls through to the image-only
        // layout.
        if(viewType == viewTypeEven) {
            return new NewsViewHolder(inflater.inflate(R.layout.item_news_image_title, parent, false));
        } else {
            return new ImageViewHolder(inflater.inflate(R.layout.item_news_image, parent, false));
        }
    }

    /**
     * Static, so holders keep no reference to the adapter and work only with their views and the
     * article passed in.
     */
    private static class NewsViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;

        private TextView title;

        public NewsViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            title = itemView.findViewById(R.id.tv_title);
        }

        void bind(ArticleItem articleItem) {
            // Expects at least one thumbnail, because get(0) is called without a size check. The
            // image is loaded into the row's ImageView with the shared default options.
            Glide.with(itemView).load(articleItem.getThumbnails().get(0))
                .apply(ImageOptionsHelper.defaultOptions())
                .into(thumbnail);

            title.setText(articleItem.getTitle());
        }

    }

    private static class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;

        public ImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
        }

        void bindThumbnail(ArticleItem articleItem) {
            Glide.with(itemView).load(articleItem.getThumbnails().get(0))
                .apply(ImageOptionsHelper.defaultOptions())
                .into(thumbnail);
        }

    }

}
