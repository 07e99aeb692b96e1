package com.raltetix.qcmedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A row of choices on a line (the font sizes): a dot per choice with its label above, and a
 * thumb on the current one. A tap or a drag moves the thumb to the nearest dot and tells the
 * listener.
 */
public class SlideSelectView extends View {

    public interface OnSelectListener {
        void onSelected(int position);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String[] items = new String[0];
    private int currentPosition;
    private OnSelectListener listener;

    public SlideSelectView(Context context) {
        this(context, null);
    }

    public SlideSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        linePaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.parseColor("#F5554D"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setString(String[] items) {
        this.items = items == null ? new String[0] : items;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private float side() {
        return 30 * density;
    }

    private float dotX(int index) {
        if (items.length < 2) {
            return getWidth() / 2f;
        }
        return side() + index * (getWidth() - 2 * side()) / (items.length - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (70 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.length == 0) {
            return;
        }
        float lineY = getHeight() * 0.65f;
        canvas.drawLine(dotX(0), lineY, dotX(items.length - 1), lineY, linePaint);
        for (int i = 0; i < items.length; i++) {
            float x = dotX(i);
            canvas.drawCircle(x, lineY, 4 * density, linePaint);
            canvas.drawText(items[i], x, lineY - 16 * density, textPaint);
        }
        canvas.drawCircle(dotX(currentPosition), lineY, 10 * density, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.length == 0) {
            return false;
        }
        int nearest = 0;
        for (int i = 1; i < items.length; i++) {
            if (Math.abs(event.getX() - dotX(i)) < Math.abs(event.getX() - dotX(nearest))) {
                nearest = i;
            }
        }
        if (nearest != currentPosition) {
            currentPosition = nearest;
            invalidate();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            if (listener != null) {
                listener.onSelected(currentPosition);
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
