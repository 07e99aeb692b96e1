/*
 * Shows a ranked list of HaoRankingItem entries, with a rank number, cover, VIP icon, name,
 * popularity value and reward button in each row. getItemViewType gives positions 0, 1 and 2 their
 * own view types so that onCreateViewHolder can style them with distinct rounded colored
 * backgrounds and white text. Because holders are reused only within the same view type, that
 * styling set at creation never leaks onto lower ranks. The reward button forwards the bound item
 * to an optional listener. A row tap opens the item's page or routes by protocol, in the same way
 * as HaoAdapter.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.bean.FuncSetting;
import com.raltetix.core.manager.RouteManager;
import com.raltetix.qcmedia.sdk.bean.HaoRankingItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.activity.HaoMainActivity;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class HaoRankingAdapter extends RecyclerView.Adapter<HaoRankingAdapter.HaoRankingViewHolder> {

    /**
     * Null until setItems is called; getItemCount treats null as an empty list.
     */
    private List<HaoRankingItem> rankingItems;
    private OnRankingItemClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull HaoRankingViewHolder holder, int position) {
        holder.bindRanking(rankingItems.get(position));
    }

    @NonNull
    @Override
    public HaoRankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hao_ranking_item, parent, false);
        HaoRankingViewHolder holder = new HaoRankingViewHolder(view);
        // View types 0 to 2 each get a background color and the same large corner radius. Type 3
        // is left unstyled and keeps the layout's defaults.
        if(viewType == 0) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#FECE5B"));
            bg.setCornerRadius(parent.getContext().getResources().getDimension(R.dimen.rd_size_big));
            holder.applyTopStyle(bg);
        } else if(viewType == 1) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#B3BBE0"));
            bg.setCornerRadius(parent.getContext().getResources().getDimension(R.dimen.rd_size_big));
            holder.applyTopStyle(bg);
        } else if(viewType == 2) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#EFBB8B"));
            bg.setCornerRadius(parent.getContext().getResources().getDimension(R.dimen.rd_size_big));
            holder.applyTopStyle(bg);
        }
        return holder;
    }

    /**
     * Keeps a reference to the caller's list instead of copying it, and redraws every row.
     */
    public void setItems(List<HaoRankingItem> rankingItems) {
        this.rankingItems = rankingItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rankingItems == null ? 0 : rankingItems.size();
    }

    public void setOnItemClickListener(OnRankingItemClickListener listener) {
        this.listener = listener;
    }

    public class HaoRankingViewHolder extends RecyclerView.ViewHolder {

        private TextView rankView;
        private ImageView vipView;
        private TextView nameView,hotValueView;
        private RoundImageView coverView;
        private TextView rewardButton;
        private HaoRankingItem rankingItem;

        public HaoRankingViewHolder(@NonNull View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.tv_ranking);
            coverView = itemView.findViewById(R.id.iv_hao_cover);
            vipView = itemView.findViewById(R.id.im_vip);
            nameView = itemView.findViewById(R.id.tv_hao_name);
            hotValueView = itemView.findViewById(R.id.tv_hao_hotvalue);
            rewardButton = itemView.findViewById(R.id.btn_rewards);
            rewardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap on the reward button does nothing.
                    if(listener != null) {
                        listener.onItemClick(rankingItem);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty protocol type opens the item's own page by id. Otherwise it
                    // navigates through RouteManager with a FuncSetting built from the protocol
                    // type and value.
                    if(TextUtils.isEmpty(rankingItem.getProtocolType())) {
                        HaoMainActivity.start(itemView.getContext(),rankingItem.getId());
                    } else {
                        FuncSetting setting = new FuncSetting(2,
                                rankingItem.getProtocolType(),
                                rankingItem.getProtocolValue());
                        RouteManager.INSTANCE.navigate(setting,rankingItem.getName());
                    }
                }
            });
        }

        public void bindRanking(HaoRankingItem item) {
            this.rankingItem = item;
            rankView.setText(String.valueOf(item.getRanking()));
            Glide.with(itemView).load(item.getImage()).centerCrop().into(coverView);
            VipBannerHelper.bindVipIcon(vipView,item.isIsVIP());
            nameView.setText(item.getName());
            // The value is joined with a fixed suffix; for example 120 is shown as "120人气".
            hotValueView.setText(item.getHotValue()+"人气");
        }

        /**
         * Called only from onCreateViewHolder for the first three view types. It sets the row
         * background, enlarges the rank text to 24sp, turns the text white and gives the reward
         * button a white outlined rounded background.
         */
        public void applyTopStyle(Drawable bg) {
            itemView.setBackground(bg);
            rankView.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
            rankView.setTextColor(Color.WHITE);
            nameView.setTextColor(Color.WHITE);
            hotValueView.setTextColor(Color.WHITE);
            GradientDrawable rewardBtnBg = new GradientDrawable();
            rewardBtnBg.setStroke(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.bd_size_no), Color.WHITE);
            rewardBtnBg.setCornerRadius(itemView.getContext().getResources().getDimension(R.dimen.rd_size_mini));
            rewardButton.setBackground(rewardBtnBg);
            rewardButton.setTextColor(Color.WHITE);
        }

    }

    public interface OnRankingItemClickListener {

        void onItemClick(HaoRankingItem item);

    }

    // 前三名各用一种viewType，以便设置各自的背景样式
    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 return their own index as the type, and every later position
        // returns 3; for example position 7 gives type 3.
        if(position == 0) {
            return 0;
        } else if(position == 1) {
            return 1;
        } else if(position == 2) {
            return 2;
        }
        return 3;
    }
}
