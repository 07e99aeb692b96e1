/*
 * Shows the detail of one application record, looked up by the id passed in the launching Intent.
 * onCreate binds every view before calling loadDetail, because the success callback writes into
 * them. The callback loads the image, styles a status badge from the audit status, and fills the
 * text fields.
 */
package com.raltetix.qcmedia.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.QcMediaSdk;
import api.service.QcMediaService;
import callback.Callback;
import com.raltetix.qcmedia.sdk.bean.AppliesRecordDetailBean;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.bumptech.glide.Glide;

/**
 * 报名审核历史详情页面
 */
public class AppliesRecordDetailActivity extends BaseActivity {

  private TextView statusText;

  private ImageView image;
  private TextView nameText;
  private TextView loginNameText;
  private TextView accountReadNameText;
  private TextView departmentNameText;
  private TextView accountPhoneText;
  private TextView backendUrlText;
  private TextView createTimeText;
  private TextView auditDateTimeText;
  private TextView descriptionText;
  private ConstraintLayout auditLayout;
  private TextView administratorText;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resetStatusBar();
    setContentView(R.layout.activity_applies_record_detail);

    // A missing extra yields 0, which is still sent to the service as the id.
    int appliesId = getIntent().getIntExtra(IntentConstants.appliesIdKey, 0);

    image = findViewById(R.id.image);
    statusText = findViewById(R.id.status);
    nameText = findViewById(R.id.name);
    accountReadNameText = findViewById(R.id.account_name);
    accountPhoneText = findViewById(R.id.account_phone);
    backendUrlText = findViewById(R.id.backend_url);
    loginNameText = findViewById(R.id.login_name);
    departmentNameText = findViewById(R.id.department_name);
    createTimeText = findViewById(R.id.create_time);
    auditDateTimeText = findViewById(R.id.audit_date_time);
    descriptionText = findViewById(R.id.description);
    auditLayout = findViewById(R.id.audit_layout);
    administratorText = findViewById(R.id.administrator);

    loadDetail(appliesId);
  }

  /**
   * Public, so it can be called again with another id to rebind the same views; each call issues a
   * new request.
   */
  public void loadDetail(int appliesId) {
    QcMediaSdk.getService(QcMediaService.class)
        .fetchAppliesRecordDetail(appliesId, new Callback<AppliesRecordDetailBean>() {
          @Override
          public void onSuccess(AppliesRecordDetailBean result) {
            Glide.with(AppliesRecordDetailActivity.this)
                .load(result.getImage())
                .centerCrop()
                .into(image);
            // One drawable is created per response and given a 2-pixel corner radius; each status
            // branch adds a 1-pixel border in the same color it gives the text.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(2);
            // Status 1 is shown as under review with no audit section; 2 (approved) and 3 (not
            // approved) also reveal the audit layout and fill in the audit time. Any other value
            // leaves the status text, its background and the audit layout as the layout file
            // defines them.
            if (result.getAuditStatus() == 1) {
              int textColor = Color.parseColor("#5B9EF8");
              drawable.setStroke(1, textColor);
              statusText.setText("审核中");
              statusText.setTextColor(textColor);
              statusText.setBackground(drawable);
            } else if (result.getAuditStatus() == 2) {
              auditLayout.setVisibility(View.VISIBLE);
              auditDateTimeText.setText(result.getAuditDateTime());
              int textColor = Color.parseColor("#27B998");
              drawable.setStroke(1, textColor);
              statusText.setText("已通过");
              statusText.setTextColor(textColor);
              statusText.setBackground(drawable);
            } else if (result.getAuditStatus() == 3) {
              auditLayout.setVisibility(View.VISIBLE);
              auditDateTimeText.setText(result.getAuditDateTime());
              int textColor = Color.parseColor("#F5554D");
              drawable.setStroke(1, textColor);
              statusText.setText("未通过");
              statusText.setTextColor(textColor);
              statusText.setBackground(drawable);
            }
            // These fields are set whichever status branch ran.
            nameText.setText(result.getName());
            accountReadNameText.setText(result.getAccountReadName());
            accountPhoneText.setText(result.getAccountPhone());
            backendUrlText.setText(result.getBackendUrl());
            loginNameText.setText(result.getLoginName());
            departmentNameText.setText(result.getDepartmentName());
            createTimeText.setText(result.getCreateTime());
            descriptionText.setText(result.getDescription());

            // The administrator value is appended to a fixed prompt telling the user to contact
            // the administrator if the password is forgotten.
            administratorText.setText("若忘记密码请联系管理员：" + result.getAdministrator());
          }

          // Failures are ignored, so the screen keeps the layout's initial contents.
          @Override
          public void onFailure(int code, String message) {

          }
        });
  }
}
