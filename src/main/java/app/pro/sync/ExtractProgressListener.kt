/*
 * Turns frame-extraction progress for one stage into an overall percentage for the callback. When
 * extraction reports done, it stores a true flag in settings under the frame image name for this
 * file and camera angle, then resumes the suspended caller.
 */
package app.pro.sync

import android.content.Context
import download.SwingCameraAngle
import app.pro.repository.ReferenceRepository
import app.listener2.Callback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import videoframe.FrameExtractStatus
import videoframe.VideoFrameListener

class ExtractProgressListener(
    private val stageIndex: Int,
    private val progressCallback: Callback,
    private val fileId: Long,
    private val extractor: SwingCameraAngle,
    private val continuation: Continuation<Unit>
) : VideoFrameListener {

    override fun onProgress(frameIndex: Int) {
        val stageProgress = (frameIndex.toFloat() / SwingCameraAngle.entries.size).toInt()
        // Each stage adds 25 points, capped at 100: stageIndex 2 with stageProgress 7 gives 57.
        val totalProgress = minOf((stageIndex * 25) + stageProgress, 100)
        progressCallback.onItemRemoved(totalProgress)
    }

    override fun onStatus(status: FrameExtractStatus) {
        if (status == FrameExtractStatus.FRAME_EXTRACT_DONE) {
            extractor.cameraAngle.run {
                val imageFileName = ReferenceRepository.FrameImageKeys.frameImageName(fileId, dirType, clubType)
                val appContext: Context = ZenleVikApp.context

                // The flag is saved before resuming, so the resumed caller already sees it.
                // Statuses other than done leave the caller suspended.
                ZenleVikApp.AppHelper.saveSettings(mapOf(imageFileName to true))

                continuation.resume(Unit)
            }
        }
    }
}
