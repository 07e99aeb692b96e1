package com.raltetix.core.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image in a line of text (the tag in front of a title), centred on the text's glyphs rather
 * than sitting on the baseline. A Drawable must have its bounds set; a Bitmap is shown at its
 * pixel size. The line grows when the image is taller than the text.
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    public DrawableSpan(@NonNull Bitmap bitmap) {
        super(boundedDrawable(bitmap));
    }

    static Drawable boundedDrawable(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        int height = drawable.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            int textHeight = textMetrics.descent - textMetrics.ascent;
            // A taller image widens the line evenly above and below the text.
            int extra = Math.max(0, height - textHeight);
            fm.ascent = textMetrics.ascent - extra / 2;
            fm.descent = textMetrics.descent + (extra - extra / 2);
            fm.top = Math.min(textMetrics.top, fm.ascent);
            fm.bottom = Math.max(textMetrics.bottom, fm.descent);
        }
        return drawable.getBounds().right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The middle of the glyphs is halfway between ascent and descent around the baseline y.
        float glyphCenter = y + (fm.descent + fm.ascent) / 2f;
        canvas.save();
        canvas.translate(x, glyphCenter - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
