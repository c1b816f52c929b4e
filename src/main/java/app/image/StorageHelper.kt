/*
 * Copies app assets and bitmaps into files, resolves directory and file paths, measures, creates
 * and deletes files and directories, and writes JSON. Most failures are sent to Crashlytics
 * through FirebaseCrashlyticsAccessor and then swallowed, so callers get a boolean, an empty
 * string or nothing rather than an exception. saveBitmap differs: it rethrows after its report.
 * The object holds no state of its own, and saveImageFromAssets and saveBitmapDefault both write
 * through saveBitmap.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import org.json.JSONObject

object StorageHelper {

    /** assets/${srcPath}에 위치한 파일 중 fileFormat에 해당하는 포맷을 dstPath 위치에 저장 */
    fun saveImageFromAssets(
        context: Context,
        srcPath: String,
        dstPath: String,
        fileFormat: ImageDecodeMode
    ): Boolean {
        // Returns true when the bitmap was written and also when the asset is missing, since
        // FileNotFoundException is ignored here. Only other failures give false.
        var inputStream: InputStream? = null
        try {
            val sourcePath = "$srcPath${fileFormat.extension}"
            inputStream = context.assets.open(sourcePath)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            // A null decode result fails the non-null parameter check of saveBitmap. That
            // exception, like the one saveBitmap rethrows, lands in the generic catch below and
            // turns into false.
            saveBitmap(bitmap, dstPath, fileFormat)
        } catch (_: FileNotFoundException) {
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("file_path" to dstPath))
            return false
        } finally {
            inputStream?.close()
        }
        return true
    }

    /**
     * 리소스를 특정 경로에 파일로 저장합니다.
     * @param context The application or activity context.
     * @param dstPath 리소스가 저장될 대상 파일 경로.
     */
    fun copyAssetToFile(
        context: Context,
        srcPath: String,
        dstPath: String
    ) {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = context.assets.open(srcPath)
            outputStream = FileOutputStream(File(dstPath))

            // Copies in 1024-byte chunks until read reports end of stream. A failure to open
            // either the asset or the destination file is a FileNotFoundException and is reported
            // with the source path; other errors are only printed.
            val buffer = ByteArray(1024)
            var length: Int
            while (inputStream.read(buffer).also { length = it } > 0) {
                outputStream.write(buffer, 0, length)
            }
        } catch (e: FileNotFoundException) {
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("file_path" to srcPath, "when" to "StorageHelper.copyJsonInAssets")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Flushes and closes the output before the input; either may still be null when an
            // open failed.
            outputStream?.flush()
            outputStream?.close()
            inputStream?.close()
        }
    }

    fun copyVideoFromAssets(
        context: Context,
        srcPath: String,
        dstPath: String
    ) {
        var inputStream: InputStream? = null
        try {
            // The .mp4 suffix is added to both the asset name and the destination, so callers pass
            // paths without an extension. A missing asset is silently skipped.
            inputStream = context.assets.open("${srcPath}.mp4")
            ImageFileHelper.writeStreamToFile(inputStream, "$dstPath.mp4")
        } catch (_: FileNotFoundException) {
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("file_path" to dstPath))
        } finally {
            inputStream?.close()
        }
    }

    /** 하위 디렉터리 및 파일을 모두 삭제.. 경로가 존재해 삭제를 시도했다면 true 반환 */
    fun deleteDirIfExists(path: String?): Boolean {

        return try {
            // Returns true whenever an existing path was found, even if the final delete fails.
            // Children are removed first because File.delete only removes an empty directory.
            if (!path.isNullOrEmpty() && File(path).exists()) {
                val dir = File(path)
                if (dir.isDirectory) {
                    dir.listFiles()?.forEach { ImageFileHelper.deleteRecursively(it) }
                }
                dir.delete()
                return true
            }
            false
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "StorageHelper.deleteDicIfExist", "file_path" to path)
            )
            false
        }
    }


    fun deleteFileIfExists(path: String) {
        try {
            // Nothing happens for an empty or absent path, and the result of delete is ignored.
            if (path.isNotEmpty()) {
                if (File(path).exists()) {
                    File(path).delete()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "StorageHelper.deleteFileIfExist", "file_path" to path)
            )
        }
    }

    fun listAssets(context: Context, path: String): List<String> {
        // A null result from AssetManager.list and an empty folder both give an empty list and one
        // report.
        val assets = context.assets.list(path)?.toList() ?: emptyList()
        if (assets.isEmpty()) {
            FirebaseCrashlyticsAccessor.reportWithMessage(
                "StorageHelper.getDefaultReferenceNamesInAsset",
                "assets is Empty"
            )
        }
        return assets
    }

    fun getDirPath(
        context: Context, storageLocation: StorageLocation?, dirName: String
    ): String {
        // When the path cannot be resolved, the caller gets an empty string, so it must check for
        // emptiness before building on the result.
        return ImageFileHelper.getDirectoryPath(
            context, storageLocation, dirName
        ) ?: "".also {
            FirebaseCrashlyticsAccessor.reportWithMessage(
                "StorageHelper.getDirPath",
                "readFilePath failed",
                mapOf(
                    "context" to "$context",
                    "file_path" to dirName
                )
            )
        }
    }

    fun getFilePath(
        context: Context, storageLocation: StorageLocation?, fileName: String,
        fileFormat: ImageDecodeMode
    ): String {
        // The format's extension is appended before the path lookup, so fileName is given without
        // one.
        val filename =  "$fileName${fileFormat.extension}"
        return ImageFileHelper.getDirectoryPath(
            context, storageLocation, filename
        ) ?: "".also {
            FirebaseCrashlyticsAccessor.reportWithMessage(
                "StorageHelper.getFilePath",
                "readFilePath failed",
                mapOf(
                    "context" to "$context",
                    "file_path" to filename
                )
            )
        }
    }

    fun getFolderSize(folderPath: String): Long {
        val folder = File(folderPath)
        // A non-directory path returns its own length, which java.io.File gives as 0 for a missing
        // path. Through the recursion, a folder holding a 10-byte file and a subfolder with a
        // 5-byte file sums to 15.
        if (!folder.isDirectory) { return folder.length() }

        var folderSize = 0L
        val files = folder.listFiles()
        files?.forEach { file ->
            folderSize += if (file.isDirectory) { getFolderSize(file.path) } else { file.length() }
        }
        return folderSize
    }


    /**
     * Always resolves the same name in the cache location, so every caller shares one file path.
     */
    fun getSwingVideoPath() = getFilePath(
        context = ZenleVikApp.context, storageLocation = StorageLocation.CACHE, fileName = "swing-video",
        ImageDecodeMode.MP4
    )


    fun fileExists(filePath: String): Boolean {
        return try {
            val file = File(filePath)
            file.exists()
        } catch (securityException: SecurityException) {
            FirebaseCrashlyticsAccessor.reportWithException(
                securityException,
                mapOf("file_path" to filePath)
            )
            false
        }
    }



    fun loadBitmap(filePath: String): Bitmap? {
        val contentResolver = ZenleVikApp.context.contentResolver
        val file = File(filePath)
        // Returns null for a missing file and for any decoding failure, which is only logged.
        if (!file.exists()) {
            return null
        }
        val uri: Uri = Uri.fromFile(file)
        var bitmap: Bitmap? = null
        try {
            val source = ImageDecoder.createSource(contentResolver, uri)
            bitmap = ImageDecoder.decodeBitmap(source, ImageHeaderListener())
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "exception erupt! ${e.message}")
        }
        return bitmap
    }

    fun createDirectory(path: String): Boolean {
        var result = false
        try {
            val dir = File(path)
            // Returns true when the directory did not yet exist, regardless of mkdir's result.
            // mkdir creates only the last segment, unlike createDirectories, which also makes
            // missing parents.
            if (!dir.exists()) {
                File(path).mkdir()
                result = true
            }
        } catch (securityException: SecurityException) {
            FirebaseCrashlyticsAccessor.reportWithException(
                securityException,
                mapOf("file_path" to path)
            )
        }
        return result
    }

    fun createDirectories(path: String) {
        try {
            val dir = File(path)
            if (!dir.exists()) {
                File(path).mkdirs()
            }
        } catch (securityException: SecurityException) {
            FirebaseCrashlyticsAccessor.reportWithException(
                securityException,
                mapOf("file_path" to path)
            )
        }
    }

    fun saveBitmapAsJpeg(in_bitmap: Bitmap, filePath: String, isThumbnail: Boolean) {
        // Thumbnails are compressed at quality 50 and full images at 100. The .jpeg suffix is
        // added here regardless of any ImageDecodeMode, and an IOException is only logged.
        val quality: Int = if (isThumbnail) {
            50
        } else {
            100
        }
        val filename = "$filePath.jpeg"
        try {
            FileOutputStream(filename).use { out ->
                in_bitmap.compress(
                    Bitmap.CompressFormat.JPEG, quality, out
                )
            }
        } catch (e: IOException) {
            Log.e("TAG_IO", e.message ?: "")
        }
    }

    /** Saves the image as the given format when there is one; a missing step image is skipped. */
    fun saveBitmapDefault(src: Bitmap?, filePath: String, fileFormat: ImageDecodeMode) {
        if (src != null) saveBitmap(src, filePath, fileFormat)
    }

    fun saveBitmap(
        src: Bitmap, filePath: String, fileFormat: ImageDecodeMode,
        quality: Int = 100
    ): String {
        // Returns the full name with its extension on success. After reporting, the exception is
        // rethrown so the caller decides how to fail.
        val filename =  "${filePath}${fileFormat.extension}"
        try {
            ImageFileHelper.compressBitmap(src, filename, fileFormat, quality)
            return filename
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("file_path" to filePath))
            throw e
        }
    }

    fun writeJsonFile(filePath: String, jsonObject: JSONObject) {
        try {
            // FileWriter truncates an existing file, so each call replaces the previous contents.
            val file = File(filePath)
            // The writer is closed on every path, including an exception from append.
            BufferedWriter(FileWriter(file)).use { oos ->
                oos.append(jsonObject.toString())
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "SwingMetadata.convertToJsonFile", "file_path" to filePath)
            )
        }
    }
}
