package app.allaren.posture

import android.view.View
import android.view.ViewTreeObserver
import app.swing.ProSwingMetadata
import app.swing.video.VideoWrapper
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.time_line.PostureCompareVideoTimeLineView

/**
 * Binds a video's timeline once its anchor view is measured: one tick per frame of the video, the
 * eight step frames marked, the first tick at the anchor's middle (under the position marker); then
 * it scrolls to the frame selected so far and stops listening.
 */
open class TimeLineLayoutListener(
    private val anchor: View,
    private val timeLine: Ref.ObjectRef<PostureCompareVideoTimeLineView>,
    private val videoSource: VideoWrapper,
    private val metaData: Ref.ObjectRef<ProSwingMetadata>,
    private val fragment: PostureCompareFragment,
    private val top: Boolean,
    private val syncButton: View?,
    private val selectedFrame: Ref.IntRef,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (anchor.width == 0) return
        anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val stepFrames = metaData.element.steps.getEightStepFrameIndices().filter { it >= 0 }.toSet()
        timeLine.element.bindTimeLine(videoSource.metadata.frameCount, stepFrames, anchor.width / 2f) {
            // A tap on the timeline stops this video, or both while they are synced.
            val synced = syncButton?.isSelected == true
            if (top || synced) fragment.topPlayer?.pausePlayback()
            if (!top || synced) fragment.bottomPlayer?.pausePlayback()
        }
        // Posted, so the bound timeline is measured before its tick position is read.
        anchor.post { fragment.scrollTimeLines(selectedFrame.element, top, false, false) }
    }
}

/** The same for the single-video timeline, anchored at its width view. */
class SingleTimeLineLayoutListener(
    widthView: Ref.ObjectRef<View>,
    timeLine: Ref.ObjectRef<PostureCompareVideoTimeLineView>,
    videoSource: VideoWrapper,
    metaData: Ref.ObjectRef<ProSwingMetadata>,
    fragment: PostureCompareFragment,
    top: Boolean,
    selectedFrame: Ref.IntRef,
) : TimeLineLayoutListener(widthView.element, timeLine, videoSource, metaData, fragment, top, null, selectedFrame)
