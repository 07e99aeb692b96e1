/*
 * Shows an organization list and a fragment for the selected organization. Organizations are
 * fetched once in onCreate; the first one is shown on success, and each later selection swaps in
 * the fragment for that id. Fragments are cached by organization id in a map, and onLoginChanged
 * walks that map to refresh them.
 */
package com.raltetix.qcmedia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.QcMediaSdk;
import api.service.QcMediaService;
import callback.Callback;
import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.OrganizationAdapter;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.fragment.HaoRefreshFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按部门显示号列表
 */
public class HaoFullActivity extends BaseActivity {

  private ImageView searchIcon;
  private RecyclerView organizationList;

  /**
   * Filled only by showFragment, so it holds every organization fragment created so far, not just
   * the visible one.
   */
  private Map<Integer, HaoRefreshFragment> fragments = new HashMap<>();

  /**
   * Reuses the cached fragment for an id, or creates one that carries the id in its arguments
   * under departmentIdKey. It then replaces the container's content with that fragment.
   * commitAllowingStateLoss lets the commit go ahead even if the activity state was already saved
   * when the network callback arrives.
   */
  private void showFragment(int organizationId) {
    HaoRefreshFragment fragment = fragments.get(organizationId);
    if (fragment == null) {
      // 之前没有显示过，就新建一个
      fragment = new HaoRefreshFragment();
      Bundle args = new Bundle();
      args.putInt(IntentConstants.departmentIdKey, organizationId);
      fragment.setArguments(args);
      fragments.put(organizationId, fragment);
    }

    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.fragment_container, fragment)
        .commitAllowingStateLoss();
  }

  private void loadOrganizations() {
    QcMediaSdk.getService(QcMediaService.class)
        .fetchOrganizationList(new Callback<List<OrganizationItem>>() {
          @Override
          public void onSuccess(final List<OrganizationItem> result) {
            // An empty result leaves the list without an adapter and the container without a
            // fragment.
            if (!result.isEmpty()) {
              organizationList.setAdapter(new OrganizationAdapter(HaoFullActivity.this, result,
                  new OrganizationAdapter.OnOrganizationSelectedListener() {
                    @Override
                    public void onSelected(int position, OrganizationItem item) {
                      // 政务部门发生了切换，重新加载HaoRefreshFragment显示
                      showFragment(item.getId());
                    }
                  }));

              // Shows the first organization by default, before the user selects any.
              showFragment(result.get(0).getId());
            }
          }

          @Override
          public void onFailure(int code, String message) {
          }
        });
  }

  public void clickSearch(View view) {
    Intent intent = new Intent();
    intent.setClass(this, HaoSearchActivity.class);
    startActivity(intent);
  }

  @Override
  protected void onLoginChanged() {
    super.onLoginChanged();

    // Refreshes every cached fragment, including ones not currently attached.
    for (int id : fragments.keySet()) {
      fragments.get(id).refresh();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resetStatusBar();
    setContentView(R.layout.activity_hao_full);

    searchIcon = findViewById(R.id.search_icon);
    searchIcon.setColorFilter(Color.BLACK);
    organizationList = findViewById(R.id.organization_list);
    organizationList.setLayoutManager(new LinearLayoutManager(
        this, RecyclerView.VERTICAL, false
    ));

    loadOrganizations();
  }
}
