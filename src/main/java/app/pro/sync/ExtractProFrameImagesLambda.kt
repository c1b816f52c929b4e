/*
 * Extracts frame images from the pro's downloaded videos for four fixed camera angles, one after
 * another in list order. For each angle it builds the video path and the ".step_image" output path
 * under ".pro/.<proId>/.<dir>/.<club>" and reads the video's frame count. It then calls
 * initProFrames and suspends until the continuation given to ExtractProgressListener is resumed.
 * START_FRAME_EXTRACT is sent before the first angle and SUCCESS after the last one.
 */
package app.pro.sync

import app.download.DownloadState
import download.SwingCameraAngle
import app.image.ImageDecodeMode
import app.image.StorageHelper
import app.image.StorageLocation
import app.listener2.Callback
import app.swing.video.VideoWrapper
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import videoframe.initProFrames

class ExtractProFrameImagesLambda(private val `$progress`: Callback, private val `$this`: UpdateUserLanmeZoUseCase, private val `$proId`: Long) {

    suspend fun execute() {
        val context = ZenleVikApp.context
        `$progress`.onDataLoaded(DownloadState.START_FRAME_EXTRACT)
        val angles = listOf(
            SwingCameraAngle.FRONT_DRIVER,
            SwingCameraAngle.FRONT_IRON,
            SwingCameraAngle.SIDE_DRIVER,
            SwingCameraAngle.SIDE_IRON
        )
        var index = 0

        for (angle in angles) {
            // taskIndex runs from 0 to 3 in the order of the angles list.
            val taskIndex = index++
            val cameraAngle = angle.cameraAngle
            val dirName = angle.dirName
            val clubName = angle.clubName
            val proDir =
                StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/." + `$proId` + "/." + dirName + "/." + clubName)
            val stepImageOutDir =
                StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/." + `$proId` + "/." + dirName + "/." + clubName + "/.step_image")
            val mode = ImageDecodeMode.NONE
            val videoPath = "$proDir/.video.mp4"
            val videoWrapper = VideoWrapper()
            videoWrapper.loadMetadata(videoPath)
            val metadata = videoWrapper.metadataOrNull()
            // When the metadata can't be read, -1 is passed as the frame count instead of
            // stopping.
            val frameCount = metadata?.frameCount ?: -1
            // The next angle starts only after this continuation is resumed, so extractions never
            // overlap.
            suspendCancellableCoroutine<Unit> { cancellableContinuation ->
                initProFrames(
                    `$proId`,
                    cameraAngle,
                    stepImageOutDir,
                    videoPath,
                    frameCount,
                    ExtractProgressListener(taskIndex, `$progress`, `$proId`, angle, cancellableContinuation)
                )
            }
        }
        `$progress`.onDataLoaded(DownloadState.SUCCESS)
    }
}
