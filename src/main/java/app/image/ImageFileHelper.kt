/*
 * Writes images and files to storage: compressing bitmaps to JPEG or PNG files, copying files and
 * streams into paths whose parent folders are created first, deleting folder trees, resolving app
 * storage folders, and saving bitmaps to the shared Pictures collection. Saving to Pictures
 * branches on API level. From Q it inserts a pending MediaStore row, streams a JPEG into it and
 * then clears the pending flag. Below Q it writes the file into the public Pictures folder on the
 * IO dispatcher and registers the file's path with the media store.
 */
package app.image

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageFileHelper {

    // 비트맵을 압축해서 이미지 파일로 저장
    fun compressBitmap(src: Bitmap, path: String, fileFormat: ImageDecodeMode, quality: Int) {

        // Accepts 0 to 100 inclusive, so 100 passes and 101 throws; the check runs before any file
        // is opened.
        if (quality < 0 || quality >= 101) { throw Exception("invalid Quality, you have to set Quality 0 to 100") }

        // Only JPG and PNG map to a compress format; any other mode, NONE included, throws before
        // the output file is created.
        val compressFormat: Bitmap.CompressFormat = when (fileFormat) {
            ImageDecodeMode.JPG -> { Bitmap.CompressFormat.JPEG }
            ImageDecodeMode.PNG -> { Bitmap.CompressFormat.PNG }
            else -> { throw Exception("invalid format, you have to set Jpg or Png") }
        }

        // use closes the stream even if compress throws, and an existing file at path is
        // overwritten.
        FileOutputStream(path).use { fileOutputStream ->
            src.compress(compressFormat, quality, fileOutputStream)
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty directory; if listFiles returns
     * null, only the directory itself is tried, and failures are not reported.
     */
    fun deleteRecursively(file: File) {
        if (file.isDirectory) {
            file.listFiles()?.forEach { deleteRecursively(it) }
        }
        file.delete()
    }

    @Throws(IOException::class)
    fun copyFile(fromPath: String, toPath: String) {

        // 대상 경로의 상위 폴더가 없으면 생성
        if(!File(toPath).exists()) {
            // The absolute form gives a relative name like "a.txt" a real parent folder, and only
            // that parent folder is created.
            File(File(toPath).absolutePath).parent?.let { StorageHelper.createDirectory(it) }
        }

        FileInputStream(fromPath).use { copyFrom ->
            FileOutputStream(toPath).use { copyTo ->
                val fileSize = copyFrom.channel.size()
                // transferTo may move fewer bytes than requested in one call, so it is called again
                // until the whole file is copied.
                var position = 0L
                while (position < fileSize) {
                    val transferred = copyFrom.channel.transferTo(position, fileSize - position, copyTo.channel)
                    // A zero count ends the loop so it cannot spin forever.
                    if (transferred <= 0L) break
                    position += transferred
                }
            }
        }
    }

    /**
     * Returns null when context or dirType is null or the platform gives no directory; e.g.
     * INTERNAL with "img" gives filesDir plus "/img", and the folder is not created.
     */
    fun getDirectoryPath(context: Context?, dirType: StorageLocation?, folderPath:String): String? {

        val dirString = when (dirType) {
            StorageLocation.INTERNAL -> { context?.filesDir?.absolutePath }
            StorageLocation.EXTERNAL -> { context?.getExternalFilesDir(null)?.absolutePath }
            StorageLocation.CACHE -> { context?.externalCacheDir?.absolutePath }
            null -> null
        }
        return dirString?.let { File("$it/$folderPath") }?.absolutePath
    }

    /**
     * IS_PENDING 1 hides the row from other apps while the JPEG is written at quality 100, and the
     * later update to 0 publishes it. RELATIVE_PATH needs Q or later, which the callers check.
     * Returns false when insert or openOutputStream gives null.
     */
    fun saveToMediaStore(values: ContentValues, fileName: String, bitmap: Bitmap, context: Context): Boolean {
        val resolver = context.contentResolver
        values.apply {
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Zenlevik")
            // 내부 앱마다 별도로 만드는 건 You can use any directory name  You can create subdirectories by including a slash (/) to indicate the hierarchy
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        val stream = resolver.openOutputStream(uri) ?: return false
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()
        // Clearing drops the insert-time columns so the update changes only the pending flag.
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        context.contentResolver.update(uri, values, null, null)
        return true
    }

    suspend fun saveBitmap(context: Context, bitmap: Bitmap): Boolean {
        // The millisecond clock becomes the name, e.g. 123 gives "123.jpg".
        val imageStorageTimeStamp: String = "${System.currentTimeMillis()}"
        var fileName = ImageDecodeMode.NONE.value
        fileName = "$imageStorageTimeStamp.jpg"

        // The image is written as JPEG under a .jpg name; the media store takes a concrete type, not a wildcard.
        val values = ContentValues().apply { put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")}

        // Any exception in either branch becomes false. On Q and later, saveToMediaStore runs on
        // the caller's dispatcher and its result is passed through.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToMediaStore(values, fileName, bitmap, context)
            } else {
                withContext(Dispatchers.IO) {
                    // Same Pictures subfolder as the RELATIVE_PATH used on Q.
                    val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Zenlevik")
                    if (!directory.exists()) directory.mkdirs()
                    val file = File(directory, fileName)
                    FileOutputStream(file).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                    // DATA points the new row at the file already written, so no bytes are
                    // streamed through the resolver.
                    values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                }
                true
            }
        } catch (e: Exception) { false }
    }

    /**
     * Same two branches as saveBitmap but with the caller's file name, no result and no catch, so
     * exceptions reach the caller and saveToMediaStore's boolean is dropped.
     */
    suspend fun saveBitmapNamed(context: Context, bitmap: Bitmap, fileName: String) {

        val values = ContentValues().apply { put(MediaStore.Images.Media.MIME_TYPE, "image/*")}

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(values, fileName, bitmap, context)

        } else {
            withContext(Dispatchers.IO) {
                val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Zenlevik")
                if (!directory.exists()) directory.mkdirs()
                val file = File(directory, fileName)
                FileOutputStream(file).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                }
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
        }
    }

    @Throws(IOException::class)
    fun writeStreamToFile(inputStream: InputStream, toPath: String) {

        // use closes the caller's stream on return or failure, so ownership passes here. Bytes are
        // copied in 1024-byte chunks until read returns -1; e.g. a 2500-byte stream writes 1024,
        // 1024, then 452.
        inputStream.use { inputStream ->
            if(!File(toPath).exists()) {
                File(File(toPath).absolutePath).parent?.let { StorageHelper.createDirectory(it) }
            }
            FileOutputStream(toPath).use { outputStream ->
                val buffer = ByteArray(1024)
                var length:Int
                while (inputStream.read(buffer).also{length = it} > 0) {
                    outputStream.write(buffer,0, length)
                }
            }
        }
    }
}
