/*
 * Renders an article list with an optional header row, choosing one of several cell layouts per
 * article from its type and thumbnail type. Every position is shifted by one when a header is
 * present: item count, view type and binding all turn adapter positions into article indexes the
 * same way, and appended pages are announced at the shifted position. Data is replaced or appended
 * through setList, which keeps one internal list that the header, last-page and subtitle flags all
 * render against. Tapping a type 16 article opens the topic screen; any other article opens the
 * detail screen.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.ArticleItem;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity;
import com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表适配器
 */
public class NewsListAdapter extends RecyclerView.Adapter {
    //itemType定义
    private final int typeHeader = 99;
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to differ from each other and from the header type.
     */
    private final int typeDefault = 1;
    private final int typeThumbA = 2;
    private final int typeThumbB = 3;
    private final int typeThumbC = 4;
    private final int typeThumbD = 5;
    private final int typeThumbE = 6;
    private final int typeSubject = 7;

    private Context context;
    private LayoutInflater inflater;

    /**
     * Handed as-is to the header holder, so the same View instance is the header every time one is
     * created.
     */
    private View headerView = null;//列表头部
    private List<ArticleItem> articles = new ArrayList<ArticleItem>();//数据
    private boolean noMoreData = false;//是否最后一页
    private boolean hasHeader = false;//是否有列表头
    /**
     * Set only through the two-argument constructor; the one-argument constructor keeps subtitles
     * shown.
     */
    private boolean showSubtitle = true;

    public NewsListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public NewsListAdapter(Context context, boolean showSubtitle) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.showSubtitle = showSubtitle;
    }

    /**
     * 设置列表头
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Passing null removes the header and shifts every article row back by one position.
        hasHeader = (headerView != null);
        notifyDataSetChanged();
    }

    /**
     * 获取数据列表
     */
    public List<ArticleItem> getArticles() {
        return articles;
    }

    /**
     * 设置已到最后一页
     */
    public void setNoMoreData() {
        // Only sets the flag; rows already on screen pick it up when they are next bound.
        noMoreData = true;
    }

    @Override
    public int getItemCount() {
        if (hasHeader) {
            // A header with no articles gives one row, the header alone.
            if (articles.isEmpty()) {
                return 1;
            } else {
                return articles.size() + 1;
            }
        } else {
            return articles.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader) {
            if (position == 0) {
                return typeHeader;
            } else {
                // Example: with a header, adapter position 3 maps to article index 2.
                position -= 1;
            }
        }
        int type = articles.get(position).getType();
        int thumbnailType = articles.get(position).getThumbnailType();
        // Types 1, 2, 8, 16, 32 and 64 pick a layout from the thumbnail type; type 4 gets the
        // subject layout and every other type the default one.
        if (type == 1 || type == 2 || type == 8 || type == 16 || type == 32 || type == 64) {
            switch (thumbnailType) {
                case 2:
                    // Thumbnail type 2 has two layouts, chosen by the global news style type; with
                    // no page config loaded it takes B, as every style but 1 does.
                    return VipBannerHelper.news != null && VipBannerHelper.news.getStyleType() == 1 ? typeThumbA : typeThumbB;
                case 3:
                    return typeThumbC;
                case 4:
                    return typeThumbD;
                case 5:
                    return typeThumbE;
                default:
                    // Thumbnail types outside 2 to 5 fall back to the default layout.
                    return typeDefault;
            }
        } else if (type == 4) {
            return typeSubject;

        } else {
            return typeDefault;
        }
    }

    /**
     * 设置数据列表
     */
    public void setList(List<ArticleItem> list, Boolean appendData) {
        // Replace mode clears the list, copies the new items in and redraws everything; a null or
        // empty list leaves the adapter with no articles.
        if (!appendData) {
            articles.clear();
            if (list != null && !list.isEmpty()) {
                articles.addAll(list);
            }
            Log.i("NewsListAdapter", "setList.mList=" + articles.size());
            notifyDataSetChanged();
        } else {
            // Append mode ignores a null or empty page and sends no change notification.
            if (list != null && !list.isEmpty()) {
                int start = articles.size();
                articles.addAll(list);
                // Example: with 10 articles and a header, appending 5 gives start 10 and reports 5
                // rows inserted at adapter position 11.
                notifyItemRangeInserted(hasHeader ? start + 1 : start, list.size());
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Same header offset as getItemViewType; for the header row the index is -1 but it is
        // never read because the header holder is not a NewsHolder.
        int index = hasHeader ? position - 1 : position;
        if (holder instanceof NewsHolders.NewsHolder) {
            final ArticleItem article = articles.get(index);
            ((NewsHolders.NewsHolder) holder).bind(article, noMoreData, showSubtitle, position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {//列表点击事件
                @Override
                public void onClick(View v) {
                    // Type 16 articles also pass the subject detail's classify flag to the topic
                    // screen.
                    if (article.getType() == 16) {
                        //专题
                        Intent intent = new Intent();
                        intent.setClass(context, ZhuantiNewsActivity.class);
                        intent.putExtra(IntentConstants.articleIdKey, article.getId());
                        intent.putExtra(IntentConstants.columnIdKey, article.getColumnId());
                        intent.putExtra(IntentConstants.haoIdKey, article.getHaoInfo().getId());
                        intent.putExtra(IntentConstants.containClassifyKey, article.getSubjectArticleDetail().isIsContainClassify());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, NewsDetailActivity.class);
                        intent.putExtra(IntentConstants.articleIdKey, article.getId());
                        intent.putExtra(IntentConstants.columnIdKey, article.getColumnId());
                        intent.putExtra(IntentConstants.haoIdKey, article.getHaoInfo().getId());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case typeHeader:
                // This type is only produced while hasHeader is true, which requires a non-null
                // view from setHeaderView.
                return new HeaderViewHolder(headerView);

            case typeDefault:
                return new NewsHolders.DefaultHolder(inflater.inflate(R.layout.item_news_default, viewGroup, false));

            case typeThumbA:
                return new NewsHolders.ThumbAHolder(inflater.inflate(R.layout.item_news_thumb_a, viewGroup, false));

            case typeThumbB:
                return new NewsHolders.ThumbBHolder(inflater.inflate(R.layout.item_news_thumb_b, viewGroup, false));

            case typeThumbC:
                return new NewsHolders.ThumbCHolder(inflater.inflate(R.layout.item_news_thumb_c, viewGroup, false));

            case typeThumbD:
                return new NewsHolders.ThumbDHolder(inflater.inflate(R.layout.item_news_thumb_d, viewGroup, false));

            case typeThumbE:
                return new NewsHolders.ThumbEHolder(inflater.inflate(R.layout.item_news_thumb_e, viewGroup, false));

            case typeSubject:
                return new NewsHolders.SubjectHolder(inflater.inflate(R.layout.item_news_subject, viewGroup, false));
            // Any unrecognised view type gets the default cell.
            default:
                return new NewsHolders.DefaultHolder(inflater.inflate(R.layout.item_news_default, viewGroup, false));
        }
    }

    /**
     * 列表头部视图
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only wraps the supplied header view; nothing is bound to it.
         */
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
