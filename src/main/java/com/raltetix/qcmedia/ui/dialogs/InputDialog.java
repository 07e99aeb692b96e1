package com.raltetix.qcmedia.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.raltetix.qcmedia.ui.R;

/**
 * The one-line input at the bottom of the comment screens: a text field showing the hint ("说几句",
 * "回复 xx：") and a send button that closes the dialog and hands the trimmed text to the
 * listener. Made with {@code InputDialog.builder(context)...build().show()}.
 */
public class InputDialog extends Dialog {

    public interface OnInputListener {
        void onInput(String text);
    }

    private final String hint;
    private final OnInputListener listener;

    private InputDialog(@NonNull Context context, String hint, OnInputListener listener) {
        super(context, R.style.qc_BottomDialog);
        this.hint = hint;
        this.listener = listener;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qc_dialog_input);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        final EditText input = findViewById(R.id.et_input);
        input.setHint(hint);
        input.requestFocus();
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onInput(input.getText().toString().trim());
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private String hint;
        private OnInputListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setCallback(OnInputListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOnInputListener(OnInputListener listener) {
            return setCallback(listener);
        }

        public InputDialog build() {
            return new InputDialog(context, hint, listener);
        }
    }
}
