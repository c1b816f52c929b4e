package app.firebase

import app.image.ImageDecodeMode
import app.image.StorageHelper
import app.image.StorageLocation
import app.image.VideoTrimmer as VideoTrimUtil
import app.support2.CommonUtils
import java.io.File
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object VideoTrimmer {
    private const val TAG = "TAG_DEBUG"

    var videoPath = ""
    /** The recorded video's path and its trim, under the names the practice record screen uses. */
    var recordedVideoPath: String
        get() = videoPath
        set(value) { videoPath = value }
    fun trim(seekPos: Long): Boolean = trimVideo(seekPos)

    fun trimVideo(seekPos: Long): Boolean {
        // A zero seek position means nothing to trim, so it counts as success without touching
        // files.
        if (seekPos == 0L) return true

        try {
            // The current time in milliseconds names the cache output, so two trims in the same
            // millisecond share a path.
            val outputFileName = System.currentTimeMillis().toString()
            val destPath =
                StorageHelper.getFilePath(ZenleVikApp.context, StorageLocation.CACHE, outputFileName, ImageDecodeMode.MP4)
            CommonUtils.logMessage(TAG, "dest path : $destPath")
            CommonUtils.logMessage(TAG, "found seek pos : $seekPos")

            // Checked after building the destination path but before trimming, so nothing is
            // written for a missing source.
            if (videoPath.isEmpty() || !StorageHelper.fileExists(videoPath)) {
                return false
            }

            val result = VideoTrimUtil.trimVideo(seekPos, videoPath, destPath)
            if (!result) {
                CommonUtils.logMessage(TAG, "failed to trim video, delete : $destPath")
                // A failed trim may leave a partial file, so it is removed before returning.
                StorageHelper.deleteFileIfExists(destPath)
                return false
            }

            // Replace the original video with the trimmed copy
            val originalVideo = File(videoPath)
            val trimmedVideo = File(destPath)
            // When the rename cannot move the file, for example across storage, the trimmed copy
            // is copied over the original instead.
            if (!trimmedVideo.renameTo(originalVideo)) {
                trimmedVideo.copyTo(originalVideo, overwrite = true)
            }
            // Removes the trimmed copy if the rename left it in place.
            trimmedVideo.delete()
            CommonUtils.logMessage(TAG, "success to trim video, delete : $destPath")
            return true
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e)
            CommonUtils.logMessage(TAG, "exception erupt in trimVideo : $e")
        }

        return false
    }
}
