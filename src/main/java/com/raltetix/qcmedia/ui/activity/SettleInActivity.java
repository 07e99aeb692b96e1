package com.raltetix.qcmedia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import api.service.QcMediaService;
import app.resources.QcMediaSdk;
import callback.Callback;
import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The application for a media account (入驻, the page's ribbon): name, login name, operator name
 * and phone, department (picked in OrganizationActivity), introduction and administrator. The
 * name is checked first, then the application is sent and the applications list opens.
 */
public class SettleInActivity extends BaseActivity {

    private static final int REQUEST_DEPARTMENT = 9;

    private EditText nameInput, loginNameInput, operatorInput, phoneInput, descriptionInput, administratorInput;
    private TextView departmentView;
    private OrganizationItem department;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetStatusBar();
        setContentView(R.layout.activity_settle_in);
        nameInput = findViewById(R.id.et_name);
        loginNameInput = findViewById(R.id.et_login_name);
        operatorInput = findViewById(R.id.et_account_name);
        phoneInput = findViewById(R.id.et_account_phone);
        departmentView = findViewById(R.id.tv_department);
        descriptionInput = findViewById(R.id.et_description);
        administratorInput = findViewById(R.id.et_administrator);
    }

    /** The department row (android:onClick). */
    public void clickDepartment(View view) {
        OrganizationActivity.start(this, 0, getString(R.string.qc_select_department), REQUEST_DEPARTMENT);
    }

    /** "报名记录" in the title bar (android:onClick). */
    public void clickRecords(View view) {
        startActivity(new Intent(this, AppliesRecordActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DEPARTMENT && resultCode == RESULT_OK && data != null) {
            department = (OrganizationItem) data.getSerializableExtra(OrganizationActivity.organizationKey);
            departmentView.setText(department.getDisplayName());
        }
    }

    /** The submit button (android:onClick). */
    public void clickSubmit(View view) {
        final String name = nameInput.getText().toString().trim();
        final String loginName = loginNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(loginName) || department == null) {
            ToastUtils.show(this, getString(R.string.qc_settle_in_incomplete));
            return;
        }
        QcMediaSdk.getService(QcMediaService.class).fetchByKeyword(name, new Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                submit(name, loginName);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(SettleInActivity.this, msg);
            }
        });
    }

    private void submit(String name, String loginName) {
        JSONObject body = new JSONObject();
        try {
            body.put("name", name);
            body.put("loginName", loginName);
            body.put("accountReadName", operatorInput.getText().toString().trim());
            body.put("accountPhone", phoneInput.getText().toString().trim());
            body.put("departmentId", department.getId());
            body.put("description", descriptionInput.getText().toString().trim());
            body.put("administrator", administratorInput.getText().toString().trim());
        } catch (JSONException e) {
            return;
        }
        QcMediaSdk.getService(QcMediaService.class).submitJson(body, new Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.show(SettleInActivity.this, "提交成功");
                startActivity(new Intent(SettleInActivity.this, AppliesRecordActivity.class));
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(SettleInActivity.this, msg);
            }
        });
    }
}
