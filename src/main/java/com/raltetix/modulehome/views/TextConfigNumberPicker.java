/*
 * NumberPicker that restyles its EditText children with black text at size 16 as they are added;
 * each addView overload shown adds through the superclass first and then styles the child.
 */
package com.raltetix.modulehome.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

public class TextConfigNumberPicker extends NumberPicker {

    public TextConfigNumberPicker(Context context) {
        super(context);
    }

    public TextConfigNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextConfigNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children that are not EditText are left unchanged; setTextSize with a bare float is in
     * scaled sp units, so the text still follows the user's font scale.
     */
    private void styleEditText(View child) {
        if (child instanceof EditText) {
            EditText editText = (EditText) child;
            editText.setTextColor(0xFF000000);  // 设置字体颜色
            editText.setTextSize(16);           // 设置字体大小
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        styleEditText(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        styleEditText(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        styleEditText(child);
    }
}
