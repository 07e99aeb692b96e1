/*
 * Lays out hao entries as a horizontal row of cells with image, VIP badge and name, and opens the
 * tapped entry. Binding stores the current item in the holder, and the click listener, set once
 * when the holder is created, reads that field, so taps follow the data of the recycled cell. The
 * first and last cells get an extra outer margin from a dimension resource while middle cells have
 * both margins cleared, since holders are reused across positions. A tap with no protocol type
 * opens the hao main screen by id; otherwise it routes through the core route manager.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.bean.FuncSetting;
import com.raltetix.core.manager.RouteManager;
import com.raltetix.qcmedia.sdk.bean.HaoItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.activity.HaoMainActivity;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 号适配器
 */
public class HaoHorizontalAdapter extends RecyclerView.Adapter<HaoHorizontalAdapter.HaoViewHolder> {

    private LayoutInflater inflater;

    private List<HaoItem> haos;

    public HaoHorizontalAdapter(Context context, List<HaoItem> haos) {
        inflater = LayoutInflater.from(context);
        this.haos = haos;
    }

    @Override
    public int getItemCount() {
        return haos == null ? 0 : haos.size();
    }

    @NonNull
    @Override
    public HaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HaoViewHolder(inflater.inflate(R.layout.item_hao_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HaoViewHolder holder, int position) {
        holder.bind(haos.get(position));
        // Example: with five items, position 0 gets the edge margin on its left, position 4 on its
        // right, and positions 1 to 3 get zero on both sides.
        if (position == 0) {
            // The cast relies on the cell being laid out by a RecyclerView, whose children carry
            // RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.leftMargin = holder.itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.hao_cell_edge_margin);
            holder.itemView.setLayoutParams(params);
        } else if (position == getItemCount() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.rightMargin = holder.itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.hao_cell_edge_margin);
            holder.itemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            holder.itemView.setLayoutParams(params);
        }
    }

    public class HaoViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView image;

        private ImageView vipIcon;

        private TextView nameView;

        /**
         * Updated on each bind and read by the click listener, which is created only once per
         * holder.
         */
        private HaoItem item;

        public HaoViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_item_image);
            vipIcon = itemView.findViewById(R.id.iv_item_vip);
            nameView = itemView.findViewById(R.id.tv_item_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TextUtils.isEmpty treats both null and an empty string as empty, so either
                    // opens the main screen directly.
                    if (TextUtils.isEmpty(item.getProtocolType())) {
                        HaoMainActivity.start(v.getContext(), item.getId());
                    } else {
                        // Wraps the item's protocol type and value with the fixed value 2 and
                        // passes it with the item name to the route manager.
                        FuncSetting setting = new FuncSetting(2, item.getProtocolType(), item.getProtocolValue());
                        RouteManager.INSTANCE.navigate(setting, item.getName());
                    }
                }
            });
        }

        public void bind(HaoItem item) {
            this.item = item;
            Glide.with(itemView).load(item.getImage()).centerCrop().into(image);
            // How the badge shows for the VIP flag is left to VipBannerHelper.
            VipBannerHelper.bindVipIcon(vipIcon, item.isIsVIP());
            nameView.setText(item.getName());
        }
    }
}
