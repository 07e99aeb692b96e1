/*
 * Glide bitmap transformation that center-crops the source to the requested size and then redraws
 * it into a bitmap of the same size with every corner rounded, using a radius converted from dp to
 * pixels.
 */
package com.raltetix.modulehome.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * @desciption 圆角图
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    
    /**
     * Static, so each newly constructed instance overwrites the radius that every instance draws
     * with and reports in its cache key.
     */
    private static float radius;

    public RoundedCornersTransformation(int roundingRadiusDp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        //进行dp到px的转换
        radius = (float) roundingRadiusDp * density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the rounded shape cover the whole outWidth by outHeight target.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, bitmap);
    }

    private static Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // Reuses a pooled ARGB_8888 bitmap of the same size when one is available, otherwise
        // allocates a new one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public String getCacheKey() {
        // Worked example: 8 dp at density 2.75 gives 22.0 px, so the key is the class name
        // followed by 22.
        return this.getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
