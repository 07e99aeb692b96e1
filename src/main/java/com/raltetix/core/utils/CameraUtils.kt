package com.raltetix.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

object CameraUtils {
    /**
     * Builds a new timestamped JPEG location in the app's external Pictures directory. It is only
     * used below API 24, and in that case the file that was passed in is ignored.
     */
    private fun createPhotoUri(context: Context): Uri {
        val fileName = "winetalk_${System.currentTimeMillis()}.jpg"
        return Uri.fromFile(File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName))
    }

    fun openCamera(
        activity: Activity,
        file: File?,
        requestCode: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            openCameraWithProvider(activity, file, requestCode)
        } else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 打开拍照，
     * 解决android7.0以上调用系统相机拍照而出现FileUriExposedException崩溃的问题
     * @param requestCode 相机对应的请求code
     */
    fun openCameraWithProvider(context: Activity, file: File?, requestCode: Int) {
        try {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Nothing is launched when no camera app can handle the intent or when the file is
            // null.
            if (takePictureIntent.resolveActivity(context.packageManager) != null && file != null) {
                // The authority is the package name plus ".fileprovider" and must match a provider
                // declared for the app. Otherwise getUriForFile throws, and the catch below only
                // prints the error.
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file
                )
                else createPhotoUri(context)
                // 设置允许写入的标志位
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // 设置外部存储的路径
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                context.startActivityForResult(takePictureIntent, requestCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
