package com.raltetix.qcmedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.service.QcMediaService;
import app.resources.QcMediaSdk;
import callback.Callback;
import com.bumptech.glide.Glide;
import com.raltetix.core.widget.RoundImageView;
import com.raltetix.qcmedia.sdk.bean.HaoDetailBean;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.adapter.ColumnPagerAdapter;
import com.raltetix.qcmedia.ui.adapter.ColumnTabAdapter;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.dialogs.ConfirmDialog;
import com.raltetix.qcmedia.ui.helper.GlideOptions;
import com.raltetix.qcmedia.ui.utils.ToastUtils;

/**
 * A media account's home: its avatar, name, introduction and heat, the subscribe button (when the
 * platform allows subscribing; unsubscribing asks first), and its columns as tabs over pages of
 * their articles.
 */
public class HaoMainActivity extends BaseActivity {

    private int haoId;
    private HaoDetailBean detail;

    private RoundImageView avatarView;
    private ImageView vipView;
    private TextView titleView, nameView, descriptionView, hotValueView, subscribeButton;
    private RecyclerView tabList;
    private ViewPager viewPager;

    public static void start(Context context, int haoId) {
        Intent intent = new Intent(context, HaoMainActivity.class);
        intent.putExtra(IntentConstants.haoIdKey, haoId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetStatusBar();
        setContentView(R.layout.activity_hao_main);
        haoId = getIntent().getIntExtra(IntentConstants.haoIdKey, 0);

        titleView = findViewById(R.id.tv_title);
        avatarView = findViewById(R.id.iv_hao_cover);
        vipView = findViewById(R.id.im_vip);
        nameView = findViewById(R.id.tv_hao_name);
        descriptionView = findViewById(R.id.tv_hao_content);
        hotValueView = findViewById(R.id.tv_hao_hotvalue);
        subscribeButton = findViewById(R.id.btn_subscribe);
        tabList = findViewById(R.id.rv_column_tabs);
        tabList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        viewPager = findViewById(R.id.view_pager);

        subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail != null && LoginHelper.isLoggedIn(HaoMainActivity.this)) {
                    toggleSubscribe();
                }
            }
        });
        loadDetail(true);
    }

    /**
     * A login or logout changes whether the account is subscribed; the columns stay.
     */
    @Override
    protected void onLoginChanged() {
        super.onLoginChanged();
        loadDetail(false);
    }

    private void loadDetail(final boolean withColumns) {
        QcMediaSdk.getService(QcMediaService.class).fetchHaoDetail(haoId, new Callback<HaoDetailBean>() {
            @Override
            public void onSuccess(HaoDetailBean data) {
                if (isFinishing()) {
                    return;
                }
                detail = data;
                showDetail(withColumns);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(HaoMainActivity.this, msg);
            }
        });
    }

    private void showDetail(boolean withColumns) {
        titleView.setText(detail.getName());
        nameView.setText(detail.getName());
        descriptionView.setText(detail.getDescription());
        hotValueView.setText(detail.getHotValue() + "人气");
        Glide.with(this).load(detail.getImage()).apply(GlideOptions.defaultOptions()).into(avatarView);
        VipBannerHelper.bindVipIcon(vipView, detail.isIsVIP());
        subscribeButton.setVisibility(detail.isIsEnabledSubscribe() ? View.VISIBLE : View.GONE);
        updateSubscribeButton();
        if (withColumns && detail.getItems() != null && !detail.getItems().isEmpty()) {
            viewPager.setAdapter(new ColumnPagerAdapter(getSupportFragmentManager(), detail.getItems()));
            tabList.setAdapter(new ColumnTabAdapter(this, viewPager, detail.getItems()));
            tabList.setVisibility(detail.getItems().size() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    private void updateSubscribeButton() {
        int color = Color.parseColor(detail.isIsSubscribed() ? "#999999" : "#f5554d");
        GradientDrawable bg = (GradientDrawable) subscribeButton.getBackground().mutate();
        bg.setStroke(getResources().getDimensionPixelOffset(R.dimen.bd_size_no), color);
        subscribeButton.setTextColor(color);
        subscribeButton.setText(detail.isIsSubscribed() ? R.string.cancel_subscribe : R.string.subscribe);
    }

    private void toggleSubscribe() {
        if (detail.isIsSubscribed()) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setTitle("确定取消订阅吗？");
            dialog.setCallback(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String content) {
                    QcMediaSdk.getService(QcMediaService.class).fetchRecordStatus(haoId, new SubscribeCallback(false));
                }
            });
            dialog.show();
        } else {
            QcMediaSdk.getService(QcMediaService.class).fetchHaoStatus(haoId, new SubscribeCallback(true));
        }
    }

    private class SubscribeCallback implements Callback<Object> {
        private final boolean subscribed;

        SubscribeCallback(boolean subscribed) {
            this.subscribed = subscribed;
        }

        @Override
        public void onSuccess(Object data) {
            detail.setIsSubscribed(subscribed);
            updateSubscribeButton();
            ToastUtils.show(HaoMainActivity.this, subscribed ? "订阅成功" : "取消订阅成功");
        }

        @Override
        public void onFailure(int code, String msg) {
            ToastUtils.show(HaoMainActivity.this, msg);
        }
    }
}
