/*
 * Saves bitmaps into the device's shared picture collection through MediaStore, and tells callers
 * whether a save may go ahead after a permission request. saveBitmapToGallery first checks that
 * external storage is mounted. It then inserts a MediaStore row, streams the image bytes into it,
 * and on Android 10 and later switches the row from pending to visible. Any IOException along the
 * way deletes the row this call inserted and returns null; on success it returns the new content
 * URI.
 */
package com.da.fit.common.utils.picture

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import java.io.IOException

object PictureUtils {
    /**
     * Whether a save may go ahead after the storage permission request. From Android 10 on the
     * gallery takes pictures without that permission, which Android 13 and later no longer grant;
     * before Android 10 a refused permission saves nothing.
     */
    fun canSaveToGallery(granted: Boolean): Boolean =
        granted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun saveBitmapToGallery(
        context: Context,
        bitmap: Bitmap,
        displayName: String = "image_${System.currentTimeMillis()}",
        mimeType: String = "image/jpeg"
    ): Uri? {
        // 检查外部存储是否可用
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            Log.e("SaveBitmap", "External storage is not writable")
            return null
        }

        val contentResolver = context.contentResolver
        // On Android 10 and later the row goes under the Pictures folder and is marked pending,
        // which keeps it hidden from other apps until the bytes are written.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }

        // 选择正确的存储集合
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        // Declared outside the try so the catch block can still delete a row that was created
        // before a later step failed.
        var insertedUri: Uri? = null
        return try {
            // 插入内容URI
            val uri = contentResolver.insert(collection, contentValues)
                ?: throw IOException("Failed to create new MediaStore record")
            insertedUri = uri

            // 写入位图数据
            contentResolver.openOutputStream(uri)?.use { outputStream ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    throw IOException("Failed to save bitmap")
                }
            } ?: throw IOException("Failed to open output stream")

            // Android 10+ 更新IS_PENDING状态
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Clearing first makes the update change only IS_PENDING, leaving the name and
                // MIME columns set at insert untouched.
                contentValues.clear()
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                contentResolver.update(uri, contentValues, null, null)
            }

            Log.d("SaveBitmap", "Successfully saved image to gallery: $uri")
            uri // 返回保存成功的URI
        } catch (e: IOException) {
            Log.e("SaveBitmap", "Error saving image", e)

            // 清理失败的插入
            try {
                // Cleanup removes only the row inserted by this call, if any.
                insertedUri?.let { contentResolver.delete(it, null, null) }
            } catch (ex: Exception) { /* 忽略清理异常 */ }

            null
        }
    }
}
