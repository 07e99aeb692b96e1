package com.raltetix.core.widget.photoView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that zooms once enable()/enableZoom() is called: pinch to zoom (1x to 3x), double
 * tap to zoom in to 2x or back out, drag to move a zoomed image. The image is first laid out as
 * its scale type asks (fit-centre unless set otherwise). A single tap is a click. While zoomed the
 * image keeps the drag from a parent pager until it reaches its left or right edge.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private boolean zoomEnabled = false;
    /** The scale type asked for, which sets the starting layout while zooming is on. */
    private ScaleType layoutScaleType;
    /** Lays the image out in the view, from the scale type. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and move on top of the base. */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // The factor is cut so the zoom stays between 1x and MAX_SCALE.
                factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() > 1f) {
                    resetScale();
                } else {
                    float factor = DOUBLE_TAP_SCALE / getScale();
                    zoomMatrix.postScale(factor, factor, e.getX(), e.getY());
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress() || getScale() <= 1f) {
                    return false;
                }
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                // At a left or right edge the parent pager may take the drag to turn the page.
                boolean atLeftEdge = displayRect.left >= 0 && distanceX < 0;
                boolean atRightEdge = displayRect.right <= getWidth() && distanceX > 0;
                if (atLeftEdge || atRightEdge) {
                    requestParentIntercept(true);
                }
                return true;
            }
        });
    }

    /** Turns zooming on. */
    public void enable() {
        enableZoom();
    }

    /** Turns zooming on. */
    public void enableZoom() {
        if (zoomEnabled) {
            return;
        }
        ScaleType current = super.getScaleType();
        layoutScaleType = current == ScaleType.MATRIX ? ScaleType.FIT_CENTER : current;
        zoomEnabled = true;
        super.setScaleType(ScaleType.MATRIX);
        updateBaseMatrix();
    }

    /** Back to the unzoomed layout. */
    public void resetScale() {
        zoomMatrix.reset();
        applyMatrix();
    }

    public float getScale() {
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (zoomEnabled) {
            // Zooming draws through a matrix; the asked type only sets the starting layout.
            layoutScaleType = scaleType == ScaleType.MATRIX ? ScaleType.FIT_CENTER : scaleType;
            updateBaseMatrix();
        } else {
            super.setScaleType(scaleType);
        }
    }

    @Override
    public ScaleType getScaleType() {
        return zoomEnabled ? layoutScaleType : super.getScaleType();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoomEnabled) {
            zoomMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (zoomEnabled) {
            updateBaseMatrix();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A zoomed image keeps the drag; an unzoomed one lets the pager turn pages.
            requestParentIntercept(getScale() <= 1f);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void requestParentIntercept(boolean allow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(!allow);
        }
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            applyMatrix();
            return;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        float scale;
        switch (layoutScaleType) {
            case CENTER:
                scale = 1f;
                break;
            case CENTER_CROP:
                scale = Math.max(viewWidth / width, viewHeight / height);
                break;
            case CENTER_INSIDE:
                scale = Math.min(1f, Math.min(viewWidth / width, viewHeight / height));
                break;
            default:
                scale = Math.min(viewWidth / width, viewHeight / height);
                break;
        }
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate(getPaddingLeft() + (viewWidth - width * scale) / 2f,
                getPaddingTop() + (viewHeight - height * scale) / 2f);
        applyMatrix();
    }

    /** Keeps a zoomed image covering the view (or centred where it is smaller) and draws it. */
    private void applyMatrix() {
        if (!zoomEnabled) {
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(zoomMatrix);
            displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(displayRect);
            float dx = boundShift(displayRect.left, displayRect.right, getWidth());
            float dy = boundShift(displayRect.top, displayRect.bottom, getHeight());
            if (dx != 0 || dy != 0) {
                zoomMatrix.postTranslate(dx, dy);
                displayRect.offset(dx, dy);
            }
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    private static float boundShift(float start, float end, float size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
