package callback;

import android.graphics.Bitmap;

/**
 * Receives the top slice of the slide image, the part that sits behind the status and title
 * bars, or null when there is none.
 */
public interface DisplayCallback {

    void onResult(Bitmap bitmap);
}
