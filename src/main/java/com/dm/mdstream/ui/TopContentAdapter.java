/*
 * RecyclerView adapter for a ranked article list. Each row shows the 1-based rank and the title,
 * and the first three ranks use a different number color. Tapping a row opens the details page for
 * that article's compositeId through StreamPageUtils. updateAdapterData swaps in a whole new list
 * and rebinds every row.
 */
package com.dm.mdstream.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.mdstream.R;
import com.dm.mdstream.internal.models.Article;
import com.dm.mdstream.utils.StreamPageUtils;

import java.util.List;

public class TopContentAdapter extends RecyclerView.Adapter<TopContentAdapter.TopItemViewHolder> {
    /**
     * The list passed in is kept as is, not copied.
     */
    public List<Article> articles;
    public final Activity activity;

    public TopContentAdapter(List<Article> data, Activity activity) {
        this.articles = data;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TopItemViewHolder holder, int position) {
        holder.bind(articles.get(position), position, activity);
    }

    @Override
    @NonNull
    public TopItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_item_vh, parent, false);
        return new TopItemViewHolder(view);
    }

    public void updateAdapterData(List<Article> newData) {
        this.articles = newData;
        // Every visible row is rebound, since there is no per-item change information.
        this.notifyDataSetChanged();
    }

    public static class TopItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView topId;
        public final TextView topTitle;
        public TopItemViewHolder(@NonNull View itemView) {
            super(itemView);
            topId = itemView.findViewById(R.id.top_id);
            topTitle = itemView.findViewById(R.id.top_title);
        }

        public void bind(final Article article, int position, final Activity activity) {
            // Positions 0 to 2, which show ranks 1 to 3, get the first color and all later
            // positions get the second.
            topId.setTextColor(Color.parseColor( position <= 2 ? "#D90514" : "#606266"));
            topId.setText(String.valueOf(position + 1));
            topTitle.setText(article.title);
            // The listener is set again on each bind because holders are reused, so a tap always
            // opens the article currently shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StreamPageUtils.openStreamDetailsPage(activity, article.compositeId, "");
                }
            });
        }
    }
}
