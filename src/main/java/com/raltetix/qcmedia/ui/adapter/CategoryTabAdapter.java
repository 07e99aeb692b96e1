/*
 * Renders category tabs in which the tab at selectedPosition is drawn as selected, and forwards
 * taps to an OnCategoryClickListener. A tap does not move the highlight by itself. The owner has
 * to call setSelectedPosition, which stores the new index and rebinds every row so that bind can
 * restyle both the old and the new tab. setSelectable turns tap reporting off and on without
 * touching the highlight.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.CategoriesBean;
import com.raltetix.qcmedia.ui.R;

import java.util.List;

public class CategoryTabAdapter extends RecyclerView.Adapter<CategoryTabAdapter.CategoryTabViewHolder> {

    /**
     * Starts at 0, so the first tab is highlighted until setSelectedPosition is called. No range
     * check is made, and an index that matches no row highlights nothing.
     */
    private int selectedPosition = 0;

    private List<CategoriesBean> categories;

    private OnCategoryClickListener listener;

    /**
     * When false, taps are ignored. The flag is read at tap time, so no rebind is needed after it
     * changes.
     */
    private boolean selectable = true;

    private LayoutInflater inflater;

    public CategoryTabAdapter(Context context, List<CategoriesBean> categoriesBeans) {
        this.inflater = LayoutInflater.from(context);
        this.categories = categoriesBeans;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return this.categories == null ? 0 : this.categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryTabViewHolder categoryTabViewHolder, int i) {
        categoryTabViewHolder.bind(this.categories.get(i));
    }

    @Override
    @NonNull
    public CategoryTabViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CategoryTabViewHolder(inflater.inflate(R.layout.item_category_tab,viewGroup,false));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the previously selected row and the newly selected
        // row need restyling.
        this.notifyDataSetChanged();
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public class CategoryTabViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private View indicator;
        private CategoriesBean category;

        public CategoryTabViewHolder( @NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_category_name);
            this.indicator = itemView.findViewById(R.id.indicator);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectable && listener != null) {
                        // The position is read at tap time, so it reflects the row's current place
                        // in the adapter rather than its place when the holder was created.
                        listener.onItemClick(getAdapterPosition(),category);
                    }
                }
            });
        }

        public void bind(CategoriesBean category) {
            this.category = category;
            this.titleView.setText(category.getCategoryName());
            // Compares against the holder's adapter position while binding. A match shows the
            // indicator with 18sp text; any other row hides it and uses 16sp.
            if(CategoryTabAdapter.this.selectedPosition == getAdapterPosition()) {
                this.indicator.setVisibility(View.VISIBLE);
                this.titleView.setTextColor(Color.parseColor("#222222"));
                this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            } else {
                this.indicator.setVisibility(View.GONE);
                this.titleView.setTextColor(Color.parseColor("#999999"));
                this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            }
        }
    }

    public interface OnCategoryClickListener {
        void onItemClick(int position, CategoriesBean category);
    }
}
