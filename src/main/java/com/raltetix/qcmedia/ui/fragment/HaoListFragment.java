/*
 * Shows the list of QC hao items in a RecyclerView, always requesting page 1 with 20 items from
 * fetchHaoListByCategory. The list loads when the view is created, on every resume and after a
 * login change. Each successful response also stores the subscribe-enabled flag in
 * VipBannerHelper.configLoaded.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.HaoListBean;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.adapter.HaoAdapter;
import com.raltetix.qcmedia.ui.base.BaseFragment;
import com.raltetix.qcmedia.ui.utils.ToastUtils;

import callback.Callback;
import app.resources.QcMediaSdk;
import api.service.QcMediaService;

/**
 * 类说明： QC号列表
 */
public class HaoListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private HaoAdapter adapter;

    /**
     * page is never changed in this class, so page > 1 is always false and every response replaces
     * the adapter's items instead of appending.
     */
    private int page = 1;

    private void loadHaoList() {
        QcMediaSdk.getService(QcMediaService.class).fetchHaoListByCategory(page, 20, new Callback<HaoListBean>() {
            @Override
            public void onSuccess(HaoListBean items) {
                VipBannerHelper.configLoaded = items.isIsEnabledSubscribe();
                adapter.updateItems(items.getItems(), page > 1);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only 400 and 404 failures show their message as a toast; other failures are
                // silent and the current list stays.
                if (code == 400 || code == 404) {
                    ToastUtils.show(getActivity(), msg);
                }
            }
        });
    }

    @Override
    public void onLoginChanged() {
        loadHaoList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hao_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadHaoList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        adapter = new HaoAdapter();
        adapter.enableRemoveOnUnsubscribe();
        recyclerView.setAdapter(adapter);
        // onResume also loads right after this, so the first display sends two requests, and the
        // later response replaces the earlier one.
        loadHaoList();
    }
}
