package com.raltetix.qcmedia.ui.helper;

import com.bumptech.glide.request.RequestOptions;
import com.raltetix.qcmedia.ui.R;

/**
 * Glide options of the avatars on the article pages: the placeholder while loading and on error.
 */
public class GlideOptions {

    public static RequestOptions defaultOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.qc_placeholder_avatar)
                .error(R.drawable.qc_placeholder_avatar);
    }
}
