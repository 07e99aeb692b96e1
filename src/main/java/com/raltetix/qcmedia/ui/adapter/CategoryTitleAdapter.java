/*
 * Lists category names as plain titles and reports the tapped row's position and category to an
 * optional OnTitleClickListener. It keeps no selection state, so every row is bound the same way.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.CategoriesBean;
import com.raltetix.qcmedia.ui.R;

import java.util.List;

public class CategoryTitleAdapter extends RecyclerView.Adapter<CategoryTitleAdapter.CategoryTitleViewHolder> {

    private List<CategoriesBean> categories;

    private LayoutInflater inflater;

    /**
     * Stays null until setOnTitleClickListener is called, so taps before then are dropped. Passing
     * null turns reporting off again.
     */
    private OnTitleClickListener listener = null;

    private Context context;

    public CategoryTitleAdapter(Context context, List<CategoriesBean> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.categories = data;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryTitleViewHolder categoryTitleViewHolder, int position) {
        categoryTitleViewHolder.bind(this.categories.get(position));
    }

    @Override
    @NonNull
    public CategoryTitleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CategoryTitleViewHolder(inflater.inflate(R.layout.item_category_title,viewGroup,false));
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null category list yields no rows instead of failing.
        return this.categories == null ? 0 : this.categories.size();
    }

    public class CategoryTitleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private CategoriesBean category;

        public CategoryTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_category_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // The category sent is the one stored by the latest bind, and the position
                        // is looked up at tap time.
                        listener.onItemClick(getAdapterPosition(),category);
                    }
                }
            });
        }

        public void bind(CategoriesBean category) {
            // Kept so the click handler can hand the bound category to the listener without
            // indexing the list.
            this.category = category;
            this.titleView.setText(category.getCategoryName());
        }
    }

    public interface OnTitleClickListener {
        void onItemClick(int position, CategoriesBean category);
    }
}
