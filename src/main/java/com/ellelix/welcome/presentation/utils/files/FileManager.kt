/*
 * Turns picked or captured images into downscaled, upright JPEG files, and exposes files through a
 * FileProvider content URI. handleExternalFile resolves a picked URI to a filesystem path with
 * getPathFromSelectedFile and copies that file into the cache directory. It then passes the copy
 * to handlePicture, which decodes it, caps its longer side at 1920 pixels, applies the EXIF
 * rotation and rewrites the same file as JPEG at quality 80. Path lookup picks a strategy from the
 * URI's authority and scheme, and otherwise reads the media _data column through getDataColumn.
 */
package com.ellelix.welcome.presentation.utils.files

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

class FileManager(private val context: Context) {

    fun getFileUri(file: File): Uri? = getUriForFile(context, file)

    /**
     * The authority is the package name plus ".fileprovider", which must match the provider
     * declared for the app. A null file gives null instead of a URI.
     */
    private fun getUriForFile(ctx: Context, file: File?): Uri? =
            if (file != null) FileProvider.getUriForFile(ctx,
                    ctx.applicationContext.packageName + ".fileprovider", file)
            else null

    @Suppress("MemberVisibilityCanBePrivate")
    fun handlePicture(file: File): File {
        var myBitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)

        myBitmap = resizeImg(myBitmap, 1920)

        // Order matters: rotateImg reads the EXIF tag from the file on disk, so it must run before
        // compressPicture overwrites that file.
        myBitmap = rotateImg(file, myBitmap)

        return compressPicture(myBitmap, 80, file)
    }

    /**
     * Scales only the longer side down to maxSize and keeps the aspect ratio. For example,
     * 4000x3000 gives a ratio of 0.48 and becomes 1920x1440. A square 2000x2000 takes the first
     * branch and becomes 1920x1920. An image already within maxSize is returned unchanged.
     */
    private fun resizeImg(img: Bitmap, maxSize: Int): Bitmap {
        var bitmap = img

        if (bitmap.width >= bitmap.height && bitmap.width > maxSize) {
            val ratio = maxSize.toFloat() / bitmap.width.toFloat()
            bitmap = Bitmap.createScaledBitmap(
                    bitmap, maxSize, (bitmap.height * ratio).roundToInt(), false)
        } else if (bitmap.height > bitmap.width && bitmap.height > maxSize) {
            val ratio = maxSize.toFloat() / bitmap.height.toFloat()
            bitmap = Bitmap.createScaledBitmap(
                    bitmap, (bitmap.width * ratio).roundToInt(), maxSize, false)
        }
        return bitmap
    }

    private fun rotateImg(file: File, img: Bitmap): Bitmap {
        var bitmap = img
        val ei = ExifInterface(file.path)
        val orientation: Int = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)
        // Only the three pure rotations are handled. Mirrored orientations, other values, and a
        // missing tag (read as normal) leave the bitmap unchanged.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = changeRotation(bitmap, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = changeRotation(bitmap, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = changeRotation(bitmap, 270)
        }
        return bitmap
    }

    private fun changeRotation(source: Bitmap, angle: Int): Bitmap {
        val w: Int = source.width
        val h: Int = source.height
        val matrix = Matrix()
        // Rotates about the centre. createBitmap sizes the result to the rotated bounds, so 90 and
        // 270 swap width and height: 1920x1440 becomes 1440x1920.
        matrix.postRotate(angle.toFloat(), w / 2f, h / 2f)
        return Bitmap.createBitmap(source, 0, 0, w, h, matrix, true)
    }

    /**
     * Overwrites outputFile and recycles the bitmap, so the caller must not use the bitmap
     * afterwards.
     */
    private fun compressPicture(bitmap: Bitmap, quality: Int, outputFile: File): File {
        val bos = FileOutputStream(outputFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
        bos.flush()
        bos.close()
        bitmap.recycle()
        return outputFile
    }

    fun handleExternalFile(uri: Uri): File {
        val path = getPathFromSelectedFile(uri)
        // Works on a copy in the cache directory, so handlePicture rewrites the copy and leaves
        // the user's original file as it was.
        val copy = File.createTempFile("picked", ".jpg", context.cacheDir)
        File(path!!).copyTo(copy, overwrite = true)
        return handlePicture(copy)
    }

    fun getPathFromSelectedFile(uri: Uri): String? {
        var filePath: String? = null

        // Document URIs are told apart by provider authority, and each branch decodes its own
        // document id format.
        if (DocumentsContract.isDocumentUri(this.context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId: String = DocumentsContract.getDocumentId(uri)
                // An id such as "primary:DCIM/a.jpg" maps to the external storage root plus
                // "/DCIM/a.jpg". Any other volume leaves the path null.
                val split = docId.split(":")
                val type = split[0]

                if ("primary".equals(type, ignoreCase = true)) {
                    filePath = Environment.getExternalStorageDirectory().absolutePath + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                val numericId = id.toLongOrNull()
                // A download id is either "raw:" followed by a real path, or a number looked up in
                // public downloads. Anything else gives null.
                if (id.startsWith("raw:")) {
                    filePath = id.removePrefix("raw:")
                } else if (numericId != null) {
                    val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), numericId)
                    filePath = getDataColumn(this.context, contentUri, null, null)
                }
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // An id such as "image:42" selects the image collection, and the query then looks
                // up the row with _id 42.
                val split: List<String> = docId.split(":")
                val type: String = split[0]
                val contentUri: Uri?
                when (type) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> contentUri = null
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                filePath = getDataColumn(this.context, contentUri!!, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme!!, ignoreCase = true)) {
            // For a photos-app URI, the last path segment is taken as the path.
            if (isGooglePhotosUri(uri)) {
                filePath = uri.lastPathSegment
            } else {
                filePath = getDataColumn(this.context, uri, null, null)
            }
        } else if ("file".equals(uri.scheme!!, ignoreCase = true)) {
            // A file URI already carries its path; any other scheme gives null.
            filePath = uri.path
        }
        return filePath
    }

    /**
     * Reads the _data column of the first matching row. It returns null when the query gives no
     * cursor or no rows. The finally block closes the cursor on every path, including the early
     * return.
     */
    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }

        return null
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean =
            "com.android.externalstorage.documents" == uri.authority

    private fun isDownloadsDocument(uri: Uri): Boolean =
            "com.android.providers.downloads.documents" == uri.authority

    private fun isMediaDocument(uri: Uri): Boolean =
            "com.android.providers.media.documents" == uri.authority

    private fun isGooglePhotosUri(uri: Uri): Boolean =
            "com.google.android.apps.photos.content" == uri.authority
}
