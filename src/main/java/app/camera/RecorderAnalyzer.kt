/*
 * Samples camera preview frames on a background handler loop, asks the engine what recorder state
 * each frame shows, and reports the outcome to a RecorderStateListener. frameTask grabs the
 * texture view's bitmap under lock, hands it to analyzeBitmap, then reposts itself, so frames are
 * analyzed back to back until the handler is cleared. analyzeBitmap drops warm-up frames, reuses
 * one pixel buffer, converts the frame to GFEImage, marks the detected state in history and
 * dispatches per state. Nothing here creates the thread or handler: they are assigned from
 * outside, and frameTask must be posted to analysisHandler to start. A kEnd result calls
 * stopAnalysis, which ends the loop and resets the buffer and history.
 */
package app.camera

import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import app.support2.CommonUtils
import kotlin.math.max
import kr.co.jaltabex.zenlevik.engine.RecorderState
import kr.co.jaltabex.zenlevik.engine.ResultCode
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEGuideLine
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEImage

class RecorderAnalyzer(
    private val camera: CameraController,
    private val listener: RecorderStateListener
) {
    /**
     * stopAnalysis does nothing while this is null, and a kEnd frame is ignored when both this and
     * analysisHandler are null.
     */
    var analysisThread: HandlerThread? = null
    var analysisHandler: Handler? = null
    /**
     * Counts frames that passed the skip and size checks; it is never reset, so only the third
     * such frame in this object's life is timed.
     */
    private var frameCount = 0
    /**
     * start and end bracket the engine call on that third frame, e.g. 1000 and 1040 give
     * onAddressTime(40); before then both are 0, giving 0.
     */
    private var start = 0L
    private var end = 0L
    /**
     * Serializes frameTask's grab-and-analyze; calling analyzeBitmap directly does not take it.
     */
    private val lock = Any()
    /**
     * Scratch buffer for GFEImage.fromBitmap, reallocated only when the pixel count changes, e.g.
     * 1280*720 = 921600 ints.
     */
    private var pixel: IntArray = intArrayOf()
    /**
     * One flag per RecorderState, indexed by swigValue(), so each state's swigValue must be in
     * 0..4.
     */
    private var history: Array<Boolean> = arrayOf(false, false, false, false, false)
    val frameTask = object : Runnable {
        override fun run() {
            synchronized(lock) {
                var bmp: Bitmap? = camera.textureView.bitmap
                if (bmp != null && (bmp.width == 0 || bmp.height == 0)) {
                    CommonUtils.logMessage("TAG_DEBUG", "Camera.getClassifySource() : Invalid src bitmap.")
                    bmp = null
                }
                if (bmp != null) {
                    analyzeBitmap(bmp)
                }
            }
            // Reposts even when no bitmap was available, so the next turn retries; once
            // stopAnalysis nulls the handler, this post is skipped and the loop stops.
            analysisHandler?.post(this)
        }
    }
    /**
     * Valid frames discarded before analysis begins; stopAnalysis does not restore it.
     */
    var skipFrames = 15

    fun analyzeBitmap(src: Bitmap) {
        if (src.width == 0 || src.height == 0) {
            listener.onWarning("src width or height is 0 src size : ${src.width} * ${src.height}, unknown recorder state : ${history.contentToString()}")
            return
        }

        // 복사본 생성
        val image = Bitmap.createBitmap(src)
        if (image.width == 0 || image.height == 0) {
            listener.onWarning("bitmap width or height is 0 src size : ${image.width} * ${image.height}, unknown recorder state : ${history.contentToString()}")
            return
        }

        // 처음 skipFrames 프레임은 건너뛰기
        if (skipFrames > 0) {
            skipFrames--
            return
        }

        // pixel buffer 초기화
        if (pixel.size != image.width * image.height) {
            pixel = IntArray(image.width * image.height)
            CommonUtils.logMessage("TAG_DEBUG", "int array bitmap to image initialize")
        }

        // GFEImage 변환
        val data = GFEImage.fromBitmap(image, pixel)
        if (data.width == 0 || data.height == 0) {
            listener.onWarning("convertedImage width or height is 0 src size : ${data.width} * ${data.height}, unknown recorder state : ${history.contentToString()}")
            return
        }

        frameCount++
        if (frameCount == 3) {
            start = System.currentTimeMillis()
        }

        val result = EngineExecutor.determineRecorderState(data)
        // Records the state as seen before dispatch, so a kEnd frame's own flag is set but does
        // not count toward validOrder.
        history[result.recorderState.swigValue()] = true

        if (frameCount == 3) {
            end = System.currentTimeMillis()
        }

        when (result.recorderState) {
            RecorderState.kNone -> {
                // 콜백 호출
                listener.onGuideline(result.guideline)
            }
            RecorderState.kAddress -> {
                // If kAddress arrives before the third frame is timed, both are still 0 and the
                // time reported is 0.
                listener.onAddressTime(max(0L, end - start))
                listener.onGuideline(result.guideline)
            }
            RecorderState.kStart -> {
                // 콜백 호출
                listener.onStart()
            }
            RecorderState.kEnd -> {
                // Guards against a kEnd frame that arrives after stopAnalysis already ran.
                if (analysisThread == null && analysisHandler == null) return

                // The end counts as in order if kStart or kAddress was seen since the last reset;
                // otherwise onError fires, but the recording still finishes.
                val validOrder = (history[RecorderState.kStart.swigValue()] || history[RecorderState.kAddress.swigValue()])
                if (!validOrder) {
                    listener.onError("record state not in order : ${history.contentToString()}")
                }

                // Runs before onRecordingFinished, so the listener first gets the empty guideline
                // and finds history already cleared.
                stopAnalysis()
                listener.onRecordingFinished()
            }
            RecorderState.kUnknown -> {
                // Resource-not-ready is reported as a warning; any other result code is reported
                // as an error.
                if (result.resultCode == ResultCode.kFailedResourceNotReady) {
                    listener.onWarning("already camera record process is endunknown recorder state : ${history.contentToString()}")
                } else {
                    listener.onError("resultCode : ${result.resultCode}, unknown recorder state : ${history.contentToString()}, state record")
                }
            }
            else -> {
            }
        }

        // bitmap 메모리 해제
        image.recycle()
    }

    /**
     * This does nothing if no analysis thread is set. Otherwise it ends the thread (its looper quits once the
     * frame in hand is done) and drops it and the handler,
     * frees the buffer, clears the overlay with an empty guideline, and resets history.
     */
    fun stopAnalysis() {
        val thread = analysisThread ?: return
        thread.quitSafely()
        analysisThread = null
        // With the handler null, frameTask's trailing post is skipped, ending the frame loop.
        analysisHandler = null
        pixel = intArrayOf()
        listener.onGuideline(GFEGuideLine())
        history = arrayOf(false, false, false, false, false)
    }
}
