/*
 * Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview, not served by the registry; only
 * 1.x under uk.co.senab.photoview is): the app uses it only as an ImageView, so zooming is left
 * out.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }
}
