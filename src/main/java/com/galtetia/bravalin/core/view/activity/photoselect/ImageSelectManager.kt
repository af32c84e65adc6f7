/*
 * Converts a content or file Uri from a picker into a filesystem path string. getImageFile picks a
 * strategy by API level. From KitKat on, getPath_above19 handles document Uris from the external
 * storage, downloads and media providers by authority, and falls back to the Uri scheme for other
 * Uris. Below KitKat, getFilePath_below19 queries the MediaStore data column directly.
 * getPath_above19 returns null when the Uri matches no handled case or its query finds no row.
 */
package com.galtetia.bravalin.core.view.activity.photoselect

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log

class ImageSelectManager(private val act: Activity) {
    companion object {
        const val TAG = "ImageSelectManager";

        /**
         * API 19及以上版本获取真实路径的方法
         */
        fun getPath_above19(context: Context, uri: Uri): String? {
            Log.i(TAG, "getPath_above19(), url:$uri")
            // Document Uris are dispatched by provider authority, and all other Uris go to the
            // scheme checks below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(
                    context,
                    uri
                )
            ) {
                //如果是document类型的uri，则通过document id来进行处理
                if (isExternalStorageDocument(uri)) { //ExternalStorageProvider
                    val docId = DocumentsContract.getDocumentId(uri)
                    // A document id such as primary:DCIM/a.jpg splits into the type primary and
                    // the relative path DCIM/a.jpg, which is appended to the external storage
                    // root; ids for other volumes fall through to the final return of null.
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    if ("primary".equals(type, ignoreCase = true)) {
                        return (Environment.getExternalStorageDirectory().toString() + "/"
                                + split[1])
                    }
                } else if (isDownloadsDocument(uri)) { //DownloadsProvider
                    val id = DocumentsContract.getDocumentId(uri)
                    // The document id is parsed as a number, and a non-numeric id gives
                    // null.
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        id.toLongOrNull() ?: return null
                    )
                    return getDataColumn(context, contentUri, null, null)
                } else if (isMediaDocument(uri)) { //MediaProvider
                    val docId = DocumentsContract.getDocumentId(uri)
                    // An id such as image:42 selects the image collection and the row whose _id
                    // equals 42.
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    var contentUri: Uri? = null
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(
                        split[1]
                    )
                    return getDataColumn(context, contentUri, selection, selectionArgs)
                }
            } else if ("Content".equals(uri.scheme, ignoreCase = true)) { //MediaStore (and general)
                // Google Photos Uris are answered with their last path segment instead of a query,
                // while other content Uris are queried for _data directly.
                return if (isGooglePhotosUri(uri))
                    uri.lastPathSegment else {
                    getDataColumn(context, uri, null, null)
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) { //File
                // A file Uri already carries the path, so it is returned without any query.
                return uri.path
            }
            return null
        }

        /**
         * 获取数据库表中的_data 从表中获取图片真实的地址
         */
        fun getDataColumn(
            context: Context,
            uri: Uri?,
            selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            // Returns the _data value from the first row, or null when the resolver gives no
            // cursor or no rows; a missing column makes getColumnIndexOrThrow throw to the caller.
            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf(
                column
            )
            try {
                cursor = context.contentResolver
                    .query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val index = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(index)
                }
            } finally {
                // The finally block closes the cursor on every exit, including the early return of
                // the found value.
                cursor?.close()
            }
            return null
        }

        /**
         * @param uri the Uri to check
         * @return Whether the Uri authority is ExternalStorageProvider
         */
        fun isExternalStorageDocument(uri: Uri): Boolean {
            Log.i(TAG, "isExternalStorageDocument(), uri: $uri")
            // The authority checks are exact, case-sensitive string comparisons against the
            // provider names.
            return "com.android.externalstorage.documents" == uri.authority
        }

        /**
         * @param uri the Uri to check
         * @return Whether the Uri authority is DownloadsProvider
         */
        fun isDownloadsDocument(uri: Uri): Boolean {
            Log.i(TAG, "isDownloadsDocument(), uri: $uri")
            return "com.android.providers.downloads.documents" == uri.authority
        }

        /**
         * @param uri the Uri to check
         * @return Whether the Uri authority is MediaProvider
         */
        fun isMediaDocument(uri: Uri): Boolean {
            Log.i(TAG, "isMediaDocument(), uri: $uri")
            return "com.android.providers.media.documents" == uri.authority
        }

        /**
         * @param uri the Uri to check
         * @return Whether the Uri authority is Google Photos
         */
        fun isGooglePhotosUri(uri: Uri): Boolean {
            Log.i(TAG, "isGooglePhotosUri(), uri: $uri")
            // Only this exact authority string counts as Google Photos in getPath_above19.
            val isGooglePhotosUri = "com.google.android.apps.photos.Content" == uri.authority
            Log.i(TAG, "isGooglePhotosUri(), isGooglePhotosUri: $isGooglePhotosUri, uri: $uri")
            return isGooglePhotosUri
        }
    }

    /**
     * A null Uri returns null straight away, without logging or querying.
     */
    fun getImageFile(uri: Uri?): String? {
        if (uri == null) {
            return null;
        }
        val sdkVersion = Build.VERSION.SDK_INT
        Log.i("sdkVersion:", sdkVersion.toString())
        Log.i("KITKAT:", Build.VERSION_CODES.KITKAT.toString())
        // KITKAT is API level 19, which matches the method names on each side of this choice.
        val path: String? = if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            // High API than KITKAT
            getPath_above19(act, uri)
        } else {  // Lower API
            getFilePath_below19(uri)
        }
        Log.i(TAG, "final path:$path")
        return path
    }

    /**
     * API 19以下的版本获取真实路径的方法
     */
    private fun getFilePath_below19(uri: Uri): String {
        Log.i(TAG, "getFilePath_below19(), url:$uri")
        val projection =
            arrayOf(MediaStore.Images.Media.DATA)
        // Reads MediaStore.Images.Media.DATA from the first row of the result; the !! throws if
        // the resolver returns no cursor.
        val cursor =
            act.contentResolver.query(uri, projection, null, null, null)!!
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        println("***************$column_index")
        cursor.moveToFirst()
        val path = cursor.getString(column_index)
        println("path:$path")
        return path
    }
}
