package app.swing.video

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import app.support2.CommonUtils
import app.swing4.FrameFileUtil
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import org.opencv.videoio.VideoCapture
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Splits a recorded swing video into individual frame image files.
 *
 * Reads the rotation from the video's metadata, decodes all frames sequentially with OpenCV's
 * VideoCapture, rotates each frame and stores it in the directory requested by the caller.
 */
class FrameExtractor {
    /**
     * Volatile so that other threads see a task or executor set here without taking a lock.
     */
    @Volatile var pendingTask: Future<Boolean>? = null

    @Volatile var executor: ExecutorService? = null

    /**
     * Volatile so that a cancel from another thread is seen at once by the loop.
     */
    @Volatile var cancelled = false

    /**
     * Decode the video at [videoPath] and persist every frame under [dirPath].
     *
     * @param videoPath Path to the video file.
     * @param dirPath   Destination directory where the frames will be written.
     * @param onFrame   Hook invoked after each frame file is saved; receives the number of saved frames.
     */
    fun extractFrames(
        videoPath: String,
        dirPath: String,
        onFrame: (Int) -> Unit,
    ) {
        // Reset on each call, so a cancel made before the call starts has no effect.
        cancelled = false

        val videoCapture = VideoCapture(videoPath)
        val mat = Mat()
        var frameIdx = 0
        try {
            val create = Matrix()
            // Throws when the file carries no rotation metadata, before any frame is read.
            val rotateDegree = getRotation(videoPath)
            create.postRotate(rotateDegree.toFloat())

            CommonUtils.logMessage("TAG_DEBUG", "rotate angle : $rotateDegree")

            while (videoCapture.isOpened && !cancelled) {
                val success = videoCapture.read(mat)

                if (!success) {
                    break
                } else {
                    // The bitmap is sized from the Mat's columns and rows.
                    val bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)
                    Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2RGB)
                    Utils.matToBitmap(mat, bitmap)
                    val bitmapRotate =
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, create, false)

                    // Releases the Mat's native buffer right after conversion; the same Mat is
                    // reused for the next read.
                    mat.release()

                    // frameIdx is the 0-based file index; onFrame then receives the 1-based count
                    // of saved frames.
                    FrameFileUtil.saveFrameToDir(bitmapRotate, frameIdx, dirPath)
                    frameIdx++

                    onFrame(frameIdx)

                    // Recycled only after the save, so the file write has finished with the
                    // pixels.
                    bitmapRotate.recycle()
                    bitmap.recycle()
                }
            }
        } catch (e: Exception) {
            throw e
        } finally {
            // Releases the capture on every path, including cancel and exceptions.
            videoCapture.release()
        }
    }

    /**
     * Synchronized so that two concurrent shutdowns do not both work on the same executor.
     */
    @Synchronized
    fun shutdownExecutor() {
        try {
            executor?.shutdownNow()
            // Waits up to one second; if tasks are still running, a second shutdownNow returns
            // whatever is still queued.
            if (executor?.awaitTermination(1000, TimeUnit.MILLISECONDS) == false) {
                val tasks = executor?.shutdownNow()
                CommonUtils.logMessage("TAG_DEBUG", "Extra task count: " + tasks?.size)
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "shutdownExecutor"),
            )
        } finally {
            // Cleared even when shutdown fails, so the next user must create a new executor.
            executor = null
        }
    }

    companion object {
        fun getRotation(externalVideoFilePath: String): Int {
            FileInputStream(File(externalVideoFilePath).absolutePath).use { fis ->
                val mediaMetadataRetriever = MediaMetadataRetriever()
                try {
                    mediaMetadataRetriever.setDataSource(fis.fd)
                    val value =
                        mediaMetadataRetriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION,
                        )

                    // The retriever is released on every path, including when the value is null.
                    return (value ?: throw NullPointerException("current rotation metadata is null"))
                        .toInt()
                } finally {
                    mediaMetadataRetriever.release()
                }
            }
        }
    }
}
