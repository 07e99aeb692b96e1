package com.raltetix.qcmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.service.QcMediaService;
import app.resources.QcMediaSdk;
import callback.Callback;
import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.OrganizationAdapter2;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.utils.ToastUtils;

import java.util.List;

/**
 * Picks a department, one level of the tree at a time: the children of the given department
 * (0: the top level); a row's arrow opens its own children the same way. "确定" gives back the
 * checked department as the result (organizationKey), and a pick made further down is passed up.
 */
public class OrganizationActivity extends BaseActivity {

    /** Result extra: the picked OrganizationItem. */
    public static final String organizationKey = "INTENT_KEY_ORGANIZATION";

    private OrganizationAdapter2 adapter;

    public static void start(Activity activity, int parentId, String title, int requestCode) {
        Intent intent = new Intent(activity, OrganizationActivity.class);
        intent.putExtra(IntentConstants.departmentIdKey, parentId);
        intent.putExtra(IntentConstants.titleKey, title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetStatusBar();
        setContentView(R.layout.activity_organization);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(IntentConstants.titleKey));
        final RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        int parentId = getIntent().getIntExtra(IntentConstants.departmentIdKey, 0);
        QcMediaSdk.getService(QcMediaService.class).fetchOrganizations(parentId, null, new Callback<List<OrganizationItem>>() {
            @Override
            public void onSuccess(List<OrganizationItem> data) {
                adapter = new OrganizationAdapter2(OrganizationActivity.this, data);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(OrganizationActivity.this, msg);
            }
        });
    }

    /**
     * The confirm button (android:onClick).
     */
    public void clickConfirm(View view) {
        OrganizationItem item = adapter == null ? null : adapter.getSelectedItem();
        if (item == null) {
            ToastUtils.show(this, getString(R.string.qc_select_department));
            return;
        }
        Intent data = new Intent();
        data.putExtra(organizationKey, item);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
