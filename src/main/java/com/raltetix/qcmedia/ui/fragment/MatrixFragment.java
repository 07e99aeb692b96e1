/*
 * Shows the matrix page, with two sections that are each turned on by a page-settings flag. One is
 * a grid of featured items; the other is a category row whose selection fills a second grid.
 * onViewCreated reads the two flags, sets up the views and calls onLoginChanged. onLoginChanged
 * does all the loading and is also the reload hook the tab host calls on refresh. The classify
 * grid's adapter is kept in a field so the category row's listener can refill it when the user
 * picks a category.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.QcMediaSdk;
import api.service.QcMediaService;
import callback.Callback;

import com.raltetix.core.widget.SpaceItemDecoration;
import com.raltetix.qcmedia.sdk.bean.ClassifystyleItem;
import com.raltetix.qcmedia.sdk.bean.HaoItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.activity.HaoFullActivity;
import com.raltetix.qcmedia.ui.adapter.ClassifyAdapter;
import com.raltetix.qcmedia.ui.adapter.HaoListAdapter;
import com.raltetix.qcmedia.ui.base.BaseFragment;

import java.util.List;

public class MatrixFragment extends BaseFragment {
    private TextView moreButton;
    private RecyclerView recommendGrid;
    private RecyclerView classifyRow, classifyGrid;

    private HaoListAdapter adapter = null;

    /**
     * Both default to false, so without a settings detail neither section loads.
     */
    private boolean recommendStyleMatrix = false, classifyStyleMatrix = false;

    /**
     * Each call builds fresh adapters, so a reload replaces earlier content instead of merging
     * with it.
     */
    @Override
    public void onLoginChanged() {
        if (recommendStyleMatrix) {
            QcMediaSdk.getService(QcMediaService.class).fetchFeaturedHaos(new Callback<List<HaoItem>>() {
                @Override
                public void onSuccess(List<HaoItem> data) {
                    // Built as a local adapter with 0 as its second argument (the classify grid
                    // uses 1), since nothing updates this grid after it is set.
                    HaoListAdapter adapter = new HaoListAdapter(getContext(), 0);
                    adapter.setHaos(data);
                    recommendGrid.setAdapter(adapter);
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        }

        if (classifyStyleMatrix) {
            // The grid's adapter is installed empty before the categories are requested; it is
            // filled only when a category reports its items through the listener.
            adapter = new HaoListAdapter(requireContext(), 1);
            classifyGrid.setAdapter(adapter);
            QcMediaSdk.getService(QcMediaService.class).fetchClassifyStyles(new Callback<List<ClassifystyleItem>>() {
                @Override
                public void onSuccess(List<ClassifystyleItem> data) {
                    ClassifyAdapter adapter = new ClassifyAdapter(requireContext(), data, new ClassifyAdapter.OnHaosSelectedListener() {
                        @Override
                        public void onHaosSelected(List<HaoItem> list) {
                            // Qualified with MatrixFragment.this because the local ClassifyAdapter
                            // named adapter is still being initialised at this point. The field is
                            // the HaoListAdapter shown in classifyGrid.
                            MatrixFragment.this.adapter.setHaos(list);
                        }
                    });
                    classifyRow.setAdapter(adapter);
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_matrix, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        moreButton = view.findViewById(R.id.more_button);
        recommendGrid = view.findViewById(R.id.recycler_view);
        classifyRow = view.findViewById(R.id.classify_row);
        classifyGrid = view.findViewById(R.id.classify_grid);

        if (VipBannerHelper.pageSetting.getDetail() != null) {
            recommendStyleMatrix = VipBannerHelper.pageSetting.getDetail().isEnabledRecommendStyleMatrix();
            classifyStyleMatrix = VipBannerHelper.pageSetting.getDetail().isEnabledClassifyStyleMatrix();
        }
        // Five columns, the same count the classify grid uses.
        recommendGrid.setLayoutManager(new GridLayoutManager(getContext(), 5));

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getContext(), HaoFullActivity.class);
                getContext().startActivity(intent);
            }
        });

        // Loading starts here, before the classify views get layout managers; RecyclerView accepts
        // an adapter before its layout manager and lays out once both are set.
        onLoginChanged();

        classifyGrid.setLayoutManager(new GridLayoutManager(getContext(), 5));
        classifyRow.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        // The horizontal gap between categories comes from item_spacing; the other
        // SpaceItemDecoration arguments are 0.
        classifyRow.addItemDecoration(new SpaceItemDecoration(0, getResources().getDimensionPixelOffset(R.dimen.item_spacing), 0));
    }
}
