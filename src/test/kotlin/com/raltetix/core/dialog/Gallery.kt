package com.raltetix.core.dialog

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/**
 * The device's picture gallery (MediaStore), which Robolectric lacks: the first picture the app
 * saves into it is written to [picture].
 */
class Gallery {
    val picture = ByteArrayOutputStream()

    init {
        shadowOf(ApplicationProvider.getApplicationContext<Application>().contentResolver)
            .registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), picture)
    }
}
