/*
 * Lists HaoItem entries, with a cover, VIP icon, name, description and subscribe button in each
 * row. The holder keeps the item it is bound to in haoItem, and listeners created once in the
 * constructor read that field, so they follow recycling. Subscribing calls fetchHaoStatus straight
 * away. Unsubscribing first asks for confirmation and then calls fetchRecordStatus, and it can
 * also remove the entry when enableRemoveOnUnsubscribe has been called. Tapping a row opens
 * HaoMainActivity, or goes through RouteManager when the item has a protocol type.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import api.service.QcMediaService;
import callback.Callback;
import com.raltetix.core.bean.FuncSetting;
import com.raltetix.core.manager.RouteManager;
import com.raltetix.qcmedia.sdk.bean.HaoItem;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.activity.HaoMainActivity;
import com.raltetix.qcmedia.ui.dialogs.ConfirmDialog;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.raltetix.core.widget.RoundImageView;
import com.bumptech.glide.Glide;
import app.resources.QcMediaSdk;

import java.util.ArrayList;
import java.util.List;

public class HaoAdapter extends RecyclerView.Adapter<HaoAdapter.HaoViewHolder> {

    private List<HaoItem> haoItems = new ArrayList<>();
    /**
     * False by default. Once enableRemoveOnUnsubscribe sets it, nothing in this class clears it
     * again.
     */
    private boolean removeOnUnsubscribe = false;

    @Override
    public void onBindViewHolder(@NonNull HaoViewHolder holder, int position) {
        holder.bindHao(haoItems.get(position));
    }

    @NonNull
    @Override
    public HaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hao, parent, false);
        return new HaoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return haoItems.size();
    }

    /**
     * Follows the same append-or-replace rule as the other list adapters: 10 existing plus 5 more
     * gives notifyItemRangeInserted(10, 5), while a non-append call clears the list and refreshes
     * every row.
     */
    public void updateItems(List<HaoItem> items, boolean isMore) {
        if(isMore) {
            int insertPosition = haoItems.size();
            haoItems.addAll(items);
            notifyItemRangeInserted(insertPosition, items.size());
        } else {
            haoItems.clear();
            haoItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void enableRemoveOnUnsubscribe() {
        this.removeOnUnsubscribe = true;
    }

    public class HaoViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverView;
        private ImageView vipView;
        private TextView nameView,descriptionView,subscribeButton;
        /**
         * The item currently bound to this holder. The click listeners and the async callbacks
         * compare against it or read it.
         */
        private HaoItem haoItem;

        public HaoViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_hao_cover);
            vipView = itemView.findViewById(R.id.im_vip);
            nameView = itemView.findViewById(R.id.tv_hao_name);
            descriptionView = itemView.findViewById(R.id.tv_hao_content);
            subscribeButton = itemView.findViewById(R.id.btn_subscribe);
            // VipBannerHelper.configLoaded is read only when the holder is created, so a later
            // change does not affect holders that already exist.
            if(VipBannerHelper.configLoaded) {
                subscribeButton.setVisibility(View.VISIBLE);
            } else {
                subscribeButton.setVisibility(View.GONE);
            }
            subscribeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!LoginHelper. isLoggedIn(itemView.getContext())) {
                        return;
                    }
                    toggleSubscribe(haoItem);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty protocol type opens the item's own page by id. Otherwise a
                    // FuncSetting built from the item's protocol type and value is handed to
                    // RouteManager, with the item name.
                    if(TextUtils.isEmpty(haoItem.getProtocolType())) {
                        HaoMainActivity.start(itemView.getContext(),haoItem.getId());
                    } else {
                        FuncSetting setting = new FuncSetting(2,
                                haoItem.getProtocolType(),
                                haoItem.getProtocolValue());
                        RouteManager.INSTANCE.navigate(setting,haoItem.getName());
                    }
                }
            });
        }

        public void bindHao(HaoItem item) {
            haoItem = item;
            Glide.with(itemView).load(item.getImage()).centerCrop().into(coverView);
            VipBannerHelper.bindVipIcon(vipView,item.isIsVIP());
            nameView.setText(item.getName());
            descriptionView.setText(item.getDescription());
            // The button always reflects the bound item's flag, so a recycled holder does not keep
            // the previous row's state.
            updateSubscribeButton(haoItem.isIsSubscribed());
        }

        /**
         * Both branches cast the button's background to GradientDrawable, so the layout must give
         * btn_subscribe a GradientDrawable background or a ClassCastException is thrown. Only the
         * stroke color, text color and label differ between the two states.
         */
        protected void updateSubscribeButton(boolean isSubscribed) {
            if(isSubscribed) {
                int stroke = Color.parseColor("#999999");
                GradientDrawable bg = (GradientDrawable)subscribeButton.getBackground();
                bg.setStroke(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.bd_size_no), stroke);
                subscribeButton.setBackground(bg);
                subscribeButton.setTextColor(stroke);
                subscribeButton.setText(itemView.getContext().getString(R.string.cancel_subscribe));
            } else {
                int stroke = Color.parseColor("#f5554d");
                GradientDrawable bg = (GradientDrawable)subscribeButton.getBackground();
                bg.setStroke(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.bd_size_no), stroke);
                subscribeButton.setBackground(bg);
                subscribeButton.setTextColor(stroke);
                subscribeButton.setText(itemView.getContext().getString(R.string.subscribe));
            }
        }

        private void toggleSubscribe(HaoItem item) {
            if(item.isIsSubscribed()) {
                ConfirmDialog dialog = new ConfirmDialog(itemView.getContext());
                dialog.setTitle("确定取消订阅吗？");
                dialog.setCallback(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String content) {
                        QcMediaSdk.getService(QcMediaService.class).fetchRecordStatus(item.getId(), new Callback() {
                            @Override
                            public void onSuccess(Object result) {
                                item.setIsSubscribed(false);
                                // The holder may have been rebound to another item while the
                                // request was running. The button is redrawn only if it still
                                // shows this item, but the item's flag is updated either way.
                                if(haoItem == item) {
                                    updateSubscribeButton(false);
                                }
                                ToastUtils.show(subscribeButton.getContext(), "取消订阅成功");
                                // Removal is by object identity, followed by a full refresh
                                // because the removed index is not tracked.
                                if(HaoAdapter.this.removeOnUnsubscribe) {
                                    HaoAdapter.this.haoItems.remove(item);
                                    HaoAdapter.this.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(int err, String msg) {
                                // Only error codes 400 and 404 show the server message; other
                                // errors are silent.
                                if(err == 400 || err == 404) {
                                    ToastUtils.show(subscribeButton.getContext(),msg);
                                }
                            }
                        });
                    }
                });
                dialog.show();
            } else {
                // Subscribing skips the confirmation dialog that unsubscribing needs.
                QcMediaSdk.getService(QcMediaService.class).fetchHaoStatus(item.getId(), new Callback() {
                    @Override
                    public void onSuccess(Object result) {
                        item.setIsSubscribed(true);
                        if(haoItem == item) {
                            updateSubscribeButton(true);
                        }
                        ToastUtils.show(subscribeButton.getContext(),"订阅成功");
                    }

                    @Override
                    public void onFailure(int err, String msg) {
                        if(err == 400 || err == 404) {
                            ToastUtils.show(subscribeButton.getContext(),msg);
                        }
                    }
                });
            }
        }

    }
}
