package com.raltetix.core.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import java.io.File

/**
 * Saves images to the gallery's Pictures folder through MediaStore and tells the user how it went.
 */
object ImageSaver {

    /**
     * Loads the image at url (a web address or a file path) and saves it once loaded.
     */
    @JvmStatic
    fun saveImage(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        val app = context.applicationContext
        Glide.with(app).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                saveImage(app, resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                ToastUtils.showToast(app, "图片保存失败")
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    @JvmStatic
    fun save(context: Context?, url: String?) = saveImage(context, url)

    /**
     * Writes the bitmap as a JPEG named by the current time; returns whether it was saved.
     */
    @JvmStatic
    fun saveImage(context: Context?, bitmap: Bitmap?): Boolean {
        if (context == null || bitmap == null) return false
        val name = "IMG_${System.currentTimeMillis()}.jpg"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                @Suppress("DEPRECATION")
                put(MediaStore.Images.Media.DATA, File(dir, name).absolutePath)
            }
        }
        val saved = try {
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri != null && resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } == true
        } catch (e: Exception) {
            LogUtils.e("ImageSaver.saveImage $e")
            false
        }
        ToastUtils.showToast(context, if (saved) "图片已保存到相册" else "图片保存失败")
        return saved
    }
}
