/*
 * Shows hao entries in a list whose data arrives later through setHaos, and decides where a tap
 * leads from the item and from a mode fixed at construction. Mode 0 checks whether the entry holds
 * a single hao: if so it opens that hao's main screen by its hao id, if not it opens a list screen
 * with the entry's name and id. Any other mode opens the main screen by the entry's own id. In
 * every branch a non-empty protocol type takes precedence and the tap goes through the route
 * manager instead.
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
import com.raltetix.qcmedia.ui.activity.HaoListActivity;
import com.raltetix.qcmedia.ui.activity.HaoMainActivity;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class HaoListAdapter extends RecyclerView.Adapter<HaoListAdapter.HaoListViewHolder> {

    private LayoutInflater inflater;

    /**
     * Null until setHaos is called, which getItemCount reports as zero rows.
     */
    private List<HaoItem> haos;
    /**
     * Only 0 is tested; every other value takes the direct-to-main-screen path.
     */
    private int mode = 0;

    public HaoListAdapter(Context context, int mode) {
        inflater = LayoutInflater.from(context);
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return haos == null ? 0 : haos.size();
    }

    @NonNull
    @Override
    public HaoListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HaoListAdapter.HaoListViewHolder(inflater.inflate(R.layout.item_hao_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HaoListViewHolder holder, int position) {
        holder.bind(haos.get(position));
    }

    /**
     * The list is stored by reference and every row is redrawn.
     */
    public void setHaos(List<HaoItem> haos) {
        this.haos = haos;
        notifyDataSetChanged();
    }

    public class HaoListViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView image;

        private ImageView vipIcon;

        private TextView nameView;

        public HaoListViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_item_image);
            vipIcon = itemView.findViewById(R.id.iv_item_vip);
            nameView = itemView.findViewById(R.id.tv_item_name);
        }

        public void bind(HaoItem haoItem) {
            Glide.with(itemView).load(haoItem.getImage()).centerCrop().into(image);
            nameView.setText(haoItem.getName());
            // The listener is recreated on each bind so it captures the item now shown in this
            // row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mode == 0) {//如果hao.ExistsSingleHao==true,则直接跳到资源号首页,否则跳到资源号列表
                        if (haoItem.isExistsSingleHao()) {
                            if (TextUtils.isEmpty(haoItem.getProtocolType())) {
                                // Here the item's hao id field is passed, not the entry's own id
                                // used by the other two direct branches.
                                HaoMainActivity.start(itemView.getContext(), haoItem.getHaoId());
                            } else {
                                // Same routing as the other branches: the fixed value 2 with the
                                // item's protocol type and value, plus its name.
                                FuncSetting setting = new FuncSetting(2, haoItem.getProtocolType(), haoItem.getProtocolValue());
                                RouteManager.INSTANCE.navigate(setting, haoItem.getName());
                            }
                        } else {
                            if (TextUtils.isEmpty(haoItem.getProtocolType())) {
                                // Example: in mode 0 an entry with isExistsSingleHao false and no
                                // protocol type opens the list screen titled with its name and
                                // keyed by its id.
                                HaoListActivity.start(itemView.getContext(), haoItem.getName(), haoItem.getId());
                            } else {
                                FuncSetting setting = new FuncSetting(2, haoItem.getProtocolType(), haoItem.getProtocolValue());
                                RouteManager.INSTANCE.navigate(setting, haoItem.getName());
                            }
                        }
                    } else {
                        // Example: with mode 1, an entry with an empty protocol type opens
                        // HaoMainActivity with getId whatever isExistsSingleHao returns.
                        if (TextUtils.isEmpty(haoItem.getProtocolType())) {
                            HaoMainActivity.start(itemView.getContext(), haoItem.getId());
                        } else {
                            FuncSetting setting = new FuncSetting(2, haoItem.getProtocolType(), haoItem.getProtocolValue());
                            RouteManager.INSTANCE.navigate(setting, haoItem.getName());
                        }
                    }
                }
            });
        }
    }
}
