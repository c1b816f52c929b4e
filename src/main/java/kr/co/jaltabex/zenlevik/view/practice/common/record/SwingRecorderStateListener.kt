package kr.co.jaltabex.zenlevik.view.practice.common.record

import drasaza.coroutines.SwingRecorder
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEGuideLine

/**
 * What the practice record screen hears from a recording: the skeleton found on each frame and
 * the finish pose. The recorder itself keeps the address and start times.
 */
interface SwingRecorderStateListener {
    fun onWarning(infoString: String)
    fun onDrawSkeletonLine(skeletonLine: GFEGuideLine)
    fun onFinishFound()
    fun onError(infoString: String)
    fun onAddressTime(time: Long)
    fun onStart()
}

/** Records into [path] and reports the skeleton and the finish pose to [listener]. */
fun SwingRecorder.startRecord(path: String, listener: SwingRecorderStateListener) =
    startRecord(path, false, onGuideline = { listener.onDrawSkeletonLine(it) }) { listener.onFinishFound() }

/** Stops the recording and waits until its video file is complete. */
suspend fun SwingRecorder.saveVideo() { stop(); awaitStop() }

/** The delay before recording starts, under the name the practice record screen reads. */
val SwingRecorder.recordStartDelay: Long get() = delayMillis
