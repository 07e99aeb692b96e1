/*
 * Wraps Canvas.saveLayerAlpha so callers make one call on every API level, choosing between the
 * overload without flags and the one that passes ALL_SAVE_FLAG. Each method returns the save count
 * that a later restoreToCount call uses to pop the layer.
 */
package graphics.compat;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@SuppressWarnings("deprecation")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {
    private CanvasCompat() {}

    /**
     * Sdk 21 以上为 0x1F  (MATRIX_SAVE_FLAG | CLIP_SAVE_FLAG | HAS_ALPHA_LAYER_SAVE_FLAG | FULL_COLOR_LAYER_SAVE_FLAG | CLIP_TO_LAYER_SAVE_FLAG)
     */
    public static int saveLayerAlpha(@NonNull Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        // The test is strictly greater than LOLLIPOP, so only API 22 and up take the path without
        // flags, and API 21 still passes ALL_SAVE_FLAG.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        } else {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
        }
    }

    /**
     * Sdk 21 以上为 0x1F  (MATRIX_SAVE_FLAG | CLIP_SAVE_FLAG | HAS_ALPHA_LAYER_SAVE_FLAG | FULL_COLOR_LAYER_SAVE_FLAG | CLIP_TO_LAYER_SAVE_FLAG)
     */
    public static int saveLayerAlphaRect(@NonNull Canvas canvas, @Nullable RectF bounds, int alpha) {
        // Uses the same version split as above, and bounds is passed through unchanged, null
        // included.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(bounds, alpha);
        } else {
            return canvas.saveLayerAlpha(bounds, alpha, Canvas.ALL_SAVE_FLAG);
        }
    }
}
