package com.raltetix.qcmedia.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.service.QcMediaService;
import app.resources.QcMediaSdk;
import callback.Callback;
import com.raltetix.qcmedia.sdk.bean.HaoRankingItem;
import com.raltetix.qcmedia.sdk.bean.HitBean;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.WebViewActivity;
import com.raltetix.qcmedia.ui.adapter.HaoRankingAdapter;
import com.raltetix.qcmedia.ui.utils.ToastUtils;

import java.util.List;

/**
 * Header of the ranking tab: the top accounts by heat with a "打榜" button each (a hit that raises
 * the account's heat, for logged-in users), and the link to the hitting rules.
 */
public class HotRankingView extends LinearLayout {

    private final HaoRankingAdapter adapter = new HaoRankingAdapter();

    public HotRankingView(@NonNull Context context) {
        this(context, null);
    }

    public HotRankingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.qc_view_hot_ranking, this, true);
        RecyclerView list = findViewById(R.id.ranking_list);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new HaoRankingAdapter.OnRankingItemClickListener() {
            @Override
            public void onItemClick(HaoRankingItem item) {
                hit(item);
            }
        });
        findViewById(R.id.ranking_rules).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra(IntentConstants.webUrlKey, IntentConstants.hittingRulesUrl);
                intent.putExtra(IntentConstants.showTitleKey, true);
                intent.putExtra(IntentConstants.titleKey, getContext().getString(R.string.hitting_rules));
                getContext().startActivity(intent);
            }
        });
    }

    public void setData(List<HaoRankingItem> data) {
        adapter.setItems(data);
    }

    private void hit(final HaoRankingItem item) {
        if (!LoginHelper.isLoggedIn(getContext())) {
            return;
        }
        QcMediaSdk.getService(QcMediaService.class).fetchHit(item.getId(), new Callback<HitBean>() {
            @Override
            public void onSuccess(HitBean data) {
                item.setHotValue(data.getHotValue());
                adapter.notifyDataSetChanged();
                ToastUtils.show(getContext(), "打榜成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(getContext(), msg);
            }
        });
    }
}
