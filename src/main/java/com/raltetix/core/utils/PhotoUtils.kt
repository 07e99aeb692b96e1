/*
 * Downsamples, straightens and recompresses photos, and renders views to bitmaps.
 * compressImageFile runs decodeSampledBitmap, which picks a sample size with
 * calculateInSampleSize. It then corrects EXIF rotation with readImageRotation and rotateBitmap,
 * and saves a quality-50 JPEG. getViewBitmap separately measures, lays out and draws a view into a
 * new bitmap.
 */
package com.raltetix.core.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.view.View
import com.raltetix.core.commonutils.ScreenUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object PhotoUtils {
    private const val TAG = "PMSManagerPhoto"

    /**
     * Takes the smaller of the rounded height and width ratios. Example: 3000 wide by 4000 high
     * against 480 by 800 gives a height ratio of round(5.0)=5 and a width ratio of round(6.25)=6,
     * so 5 is returned. An image within both limits gets 1.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val heightRatio = Math.round(height.toFloat() / reqHeight)
            inSampleSize = Math.round(width.toFloat() / reqWidth)
            if (heightRatio < inSampleSize) {
                inSampleSize = heightRatio
            }
        }
        return inSampleSize
    }

    fun compressImageFile(filePath: String): String? {
        val photoFile = File(filePath)
        var bitmap = decodeSampledBitmap(filePath)
        val degrees = readImageRotation(filePath)
        if (degrees != 0f) {
            bitmap = rotateBitmap(degrees, bitmap)
        }

        // The output name is fixed, so each call overwrites the previous result. Callers must use
        // the returned path before compressing again.
        val tempFile = File(Constants.IMAGE_CACHE_DIR, "temp_image.jpg")

        try {
            if (!tempFile.exists()) {
                tempFile.parentFile.mkdirs()
                //文件不存在则创建父目录
            } else {
                tempFile.delete()
                //文件存在则删除
            }
            val fos = FileOutputStream(tempFile)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, fos)// 把数据写入文件
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // On any write failure, the original uncompressed path is returned instead.
            return filePath
        }
        return tempFile.path
    }

    fun getViewBitmap(v: View): Bitmap {
        v.measure(
            View.MeasureSpec.makeMeasureSpec(
                ScreenUtils.getScreenWidth(v.context),
                View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.makeMeasureSpec(
                ScreenUtils.getScreenHeight(v.context),
                View.MeasureSpec.AT_MOST
            )
        )
        // Measuring against AT_MOST screen bounds and laying out at the origin gives the view a
        // size even when it is not attached, and createBitmap needs that size.
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.RGB_565)
        val c = Canvas(bitmap)
        // RGB_565 has no alpha channel, so the white fill shows through wherever the view is
        // transparent.
        c.drawColor(Color.WHITE)
        /** 画布填充白色背景  */
        v.draw(c)
        return bitmap
    }

    /**
     * 读取图片的旋转的角度
     *
     * @param path 图片绝对路径
     * @return 图片的旋转角度
     */
    fun readImageRotation(path: String): Float {
        var degree = 0f
        try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Flipped and transposed orientations, a missing tag and read errors all yield 0.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270f
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return degree
    }

    /**
     * 根据计算的inSampleSize，得到压缩后图片
     */
    fun decodeSampledBitmap(pathName: String?): Bitmap? {
        val reqWidth = 480
        val reqHeight = 800
        val options = BitmapFactory.Options()
        // The first pass reads only the dimensions and allocates no pixels, so the sample size can
        // be chosen before the real decode.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(pathName, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // 使用获取到的inSampleSize再次解析图片
        options.inJustDecodeBounds = false

        return BitmapFactory.decodeFile(pathName, options)
    }

    fun rotateBitmap(angle: Float, bitmap: Bitmap?): Bitmap? {
        if (bitmap != null) {
            // 根据旋转角度，生成旋转矩阵
            val matrix = Matrix()
            matrix.postRotate(angle)
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        }
        return bitmap
    }
}
