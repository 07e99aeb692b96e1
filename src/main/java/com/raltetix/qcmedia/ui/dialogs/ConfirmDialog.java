package com.raltetix.qcmedia.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltetix.qcmedia.ui.R;

/**
 * Asks the user to confirm an action: the title as the question, cancel and confirm buttons.
 * Confirm closes the dialog and calls the callback.
 */
public class ConfirmDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(String content);
    }

    private String title;
    private OnConfirmListener callback;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.qc_CenterDialog);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCallback(OnConfirmListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qc_dialog_confirm);
        ((TextView) findViewById(R.id.tv_confirm_title)).setText(title);
        findViewById(R.id.tv_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onConfirm(title);
                }
            }
        });
    }
}
