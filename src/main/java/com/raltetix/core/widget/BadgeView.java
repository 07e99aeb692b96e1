package com.raltetix.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small count badge (likes, comments, messages): white text on a red pill that is at least as
 * wide as it is high, so one digit shows as a circle. What it shows and when it hides is set by
 * the "msgNum"/"visible" binding adapters.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setIncludeFontPadding(false);
        setSingleLine(true);
        int height = Math.round(16 * density);
        setMinHeight(height);
        setMinWidth(height);
        int padding = Math.round(4 * density);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F5554D"));
        background.setCornerRadius(height / 2f);
        setBackground(background);
    }
}
