/*
 * Returns false when the source file is missing or, on Q and later, when MediaStore returns no uri
 * or output stream; otherwise it returns true. From Q on, the entry is inserted as pending,
 * filled, then unpended. Before Q, the file is copied into public Movies/Zenlevik and its path is
 * registered.
 */
package app.image

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Copies the swing video at [videoPath] into the gallery as [fileName] (Movies/Zenlevik), the way
 * ImageFileHelper saves pictures: through MediaStore from Q on, into the public folder before.
 * Answers whether the video was saved.
 */
class SaveVideoToGallery(
    private val context: Context,
    private val videoPath: String,
    private val fileName: String,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val source = File(videoPath)
        // With no source file, no gallery entry is created.
        if (!source.exists()) return false
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/Zenlevik")
            // Pending hides the entry from other apps until the copy finishes.
            values.put(MediaStore.Video.Media.IS_PENDING, 1)
            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            val stream = resolver.openOutputStream(uri) ?: return false
            // Both streams are closed by use, even if the copy throws.
            stream.use { out -> source.inputStream().use { it.copyTo(out) } }
            values.clear()
            // Clearing the pending flag publishes the finished video to the gallery.
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
        } else {
            val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Zenlevik")
            if (!directory.exists()) directory.mkdirs()
            val file = File(directory, fileName)
            // A file already there with the same name is replaced.
            source.copyTo(file, overwrite = true)
            values.put(MediaStore.Video.Media.DATA, file.absolutePath)
            // The insert result is not checked, so the method still answers true after the copy.
            resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        }
        return true
    }
}
