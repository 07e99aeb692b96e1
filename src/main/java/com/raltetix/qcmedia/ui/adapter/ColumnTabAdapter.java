/*
 * Keeps a row of column tabs in step with a ViewPager, one tab per ColumnItem, with the selected
 * tab recoloured and its indicator shown. Selection flows both ways. Tapping a tab sets the
 * pager's current item, and the page listener registered in the constructor calls selectPosition
 * when a page is selected. selectPosition rebinds the old and new tabs. selectedPosition is the
 * state that every bind reads.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.qcmedia.sdk.bean.ColumnItem;

import com.raltetix.qcmedia.ui.R;
import java.util.List;

public class ColumnTabAdapter extends RecyclerView.Adapter<ColumnTabAdapter.ColumnTabViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted before the pager reports any selection.
     */
    private int selectedPosition=0;
    private LayoutInflater inflater;
    private List<ColumnItem> columns;
    private ViewPager viewPager;
    /**
     * Only page selection matters here; both scroll callbacks are left empty.
     */
    private ViewPager.OnPageChangeListener pageListener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            selectPosition(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * addOnPageChangeListener is called directly, so viewPager must be non-null here. The column
     * list is used as passed, so later changes to it show only after a notify call.
     */
    public ColumnTabAdapter(Context context, ViewPager viewPager, List<ColumnItem> columnItems) {
        this.inflater = LayoutInflater.from(context);
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(pageListener);
        columns=columnItems;
    }
    /**
     * Rebinds only the two affected rows; for example, moving from tab 2 to tab 5 notifies row 2
     * and then row 5. If both are the same, that row is notified twice.
     */
    public void selectPosition(int position) {
        int lastPosition=selectedPosition;
        selectedPosition=position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ColumnTabViewHolder holder, int position) {
        holder.bind(columns.get(position),position);
    }

    @Override
    public int getItemCount() {
        // A null column list shows no tabs instead of throwing.
        return columns==null?0:columns.size();
    }

    @NonNull
    @Override
    public ColumnTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColumnTabViewHolder(inflater.inflate(R.layout.item_column_tab,parent,false));
    }

    public class ColumnTabViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private View indicatorView;
        /**
         * Refreshed on each bind, so the click handler, wired once in the constructor, targets the
         * page for the tab this holder currently shows.
         */
        private int position;

        public ColumnTabViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView =itemView.findViewById(R.id.tv_column_name);
            indicatorView =itemView.findViewById(R.id.view_line);
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewPager != null){
                        // The highlight is not changed here; the pager's onPageSelected callback
                        // reaches selectPosition and repaints the tabs.
                        viewPager.setCurrentItem(position);
                    }
                }
            });
        }
        public void bind(ColumnItem item, int position) {
            this.position=position;
            titleView.setText(item.getName());
            // Both branches set colour and visibility because holders are recycled and may still
            // carry the previous tab's state.
            if(selectedPosition==position){
                titleView.setTextColor(Color.parseColor("#F5554D"));
                indicatorView.setVisibility(View.VISIBLE);
            }else{
                titleView.setTextColor(Color.parseColor("#666666"));
                indicatorView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
