package com.raltetix.qcmedia.ui.helper;

import com.bumptech.glide.request.RequestOptions;
import com.raltetix.qcmedia.ui.R;

/**
 * Glide options of the article pictures in lists: cropped to the view, with the placeholder while
 * loading and on error.
 */
public class ImageOptionsHelper {

    public static RequestOptions defaultOptions() {
        return new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.qc_placeholder_image)
                .error(R.drawable.qc_placeholder_image);
    }
}
