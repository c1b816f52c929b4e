/*
 * Extends ExoPlayer's EventLogger, so base logging still runs for every overridden event. Video
 * size changes move the player controls into the area the video actually covers. Load errors from
 * an unrecognized format are reported to analytics and set the view model status to
 * VIDEO_NOT_SUPPORT.
 */
package app.jalvira.video

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import androidx.media3.exoplayer.util.EventLogger
import app.zalvenex.JalviRaStatus
import app.support2.intDpToPx
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity
import java.io.File
import java.io.IOException

class JalviRaVideoListener(
    private val activity: JalviRaVideoAnalysisActivity
) : EventLogger() {
    override fun onVideoSizeChanged(eventTime: EventTime, videoSize: VideoSize) {
        val binding = activity.binding
        val playerViewWidth = binding.playerView.width
        val playerViewHeight = binding.playerView.height
        val videoHeight = videoSize.height
        val videoWidth = videoSize.width
        // Any zero size, for example before the player view is laid out, skips repositioning and
        // avoids dividing by zero, but the logger still runs.
        if (videoWidth != 0 && videoHeight != 0 && playerViewWidth != 0 && playerViewHeight != 0) {
            val playerViewRatio = playerViewWidth.toFloat() / playerViewHeight.toFloat()
            val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()
            var videoDisplayWidth = playerViewWidth
            var videoDisplayHeight = playerViewHeight
            // The video is fitted inside the view with its aspect ratio kept: a view that is
            // relatively wider than the video fits by height, otherwise by width. Example: a
            // 1080x1920 view (0.5625) and a 1920x1080 video (1.78) take the width branch, so the
            // display height is 1080 / 1.78 ≈ 607.
            if (playerViewRatio > videoRatio) { // 세로에 맞춤
                videoDisplayWidth = (playerViewHeight.toFloat() * videoWidth.toFloat() / videoHeight.toFloat()).toInt()
            } else { // 가로에 맞춤
                videoDisplayHeight = (playerViewWidth.toFloat() / videoRatio).toInt()
            }
            // Half of the unused height is the gap below the letterboxed video, plus a 12 dp
            // inset. In the example above that is (1920 - 607) / 2 = 656 px plus 12 dp, and the
            // horizontal gap is 0 plus 12 dp.
            val videoDisplayBottom = (playerViewHeight - videoDisplayHeight) / 2 + 12.intDpToPx(activity)
            val videoDisplayStart = (playerViewWidth - videoDisplayWidth) / 2 + 12.intDpToPx(activity)
            val layoutParams = binding.playerControls.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = videoDisplayBottom
            layoutParams.marginEnd = videoDisplayStart
            // Reassigning layoutParams makes the controls request a layout with the new margins.
            binding.playerControls.layoutParams = layoutParams
        }
        super.onVideoSizeChanged(eventTime, videoSize)
    }

    override fun onLoadError(
        eventTime: EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
        // Only unrecognized input formats change the status; other IO errors are only logged by
        // the base class.
        val isNotSupportVideo = error is UnrecognizedInputFormatException
        if (isNotSupportVideo) {
            val jalviRaViewModel = activity.jalviRaViewModel
            FirebaseAnalyticsAccessor.reportJalviRaUnsupportedFormat(
                File(jalviRaViewModel.selectedVideo?.name ?: "").name.removeSuffix("")
            )
            jalviRaViewModel.setStatus(JalviRaStatus.VIDEO_NOT_SUPPORT)
        }
    }

    override fun onVideoDecoderInitialized(
        eventTime: EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        super.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs)
        activity.jalviRaViewModel
    }
}
