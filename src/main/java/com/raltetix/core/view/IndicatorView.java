package com.raltetix.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator drawn as a row of dots, one per page. The selected page is drawn in the select
 * colour, as a dot, or as a bar of selectWidth when that is wider than a dot (the "long bar"
 * style of the galleries).
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int count = 0;
    private int selectPosition = 0;
    private int radius;
    /** Width of the selected item; 0 or anything not wider than a dot draws a dot. */
    private int selectWidth = 0;
    /** Gap between two neighbouring items. */
    private int spacing;
    // Defaults suit a banner over a picture; the grid gallery sets its own colours.
    private int selectColor = Color.WHITE;
    private int dotNormalColor = 0x80FFFFFF;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = Math.round(3 * density);
        spacing = Math.round(6 * density);
    }

    public int getCount() {
        return count;
    }

    /** A negative count is treated as 0. */
    public void setCount(int count) {
        this.count = Math.max(0, count);
        requestLayout();
        invalidate();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Negative positions are ignored. The position is kept even when it is not below the count
     * yet (a binding may set it before the count); no dot is selected until it is.
     */
    public void setSelectPosition(int selectPosition) {
        if (selectPosition < 0 || selectPosition == this.selectPosition) {
            return;
        }
        this.selectPosition = selectPosition;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = Math.max(0, radius);
        requestLayout();
        invalidate();
    }

    public void setSelectWidth(int selectWidth) {
        this.selectWidth = Math.max(0, selectWidth);
        requestLayout();
        invalidate();
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        invalidate();
    }

    public void setDotNormalColor(int dotNormalColor) {
        this.dotNormalColor = dotNormalColor;
        invalidate();
    }

    private int selectedItemWidth() {
        return selectPosition < count ? Math.max(selectWidth, radius * 2) : radius * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        if (count > 0) {
            contentWidth = (count - 1) * (radius * 2 + spacing) + selectedItemWidth();
        }
        int width = contentWidth + getPaddingLeft() + getPaddingRight();
        int height = radius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        int contentWidth = (count - 1) * (radius * 2 + spacing) + selectedItemWidth();
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The row is centred in the space the view was given.
        float left = getPaddingLeft() + Math.max(0, (availableWidth - contentWidth) / 2f);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float itemWidth = i == selectPosition ? selectedItemWidth() : radius * 2;
            paint.setColor(i == selectPosition ? selectColor : dotNormalColor);
            rect.set(left, centerY - radius, left + itemWidth, centerY + radius);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += itemWidth + spacing;
        }
    }
}
