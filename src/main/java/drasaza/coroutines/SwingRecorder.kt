package drasaza.coroutines

import android.app.Activity
import android.os.HandlerThread
import android.view.TextureView
import app.camera.CameraActionListener
import app.camera.CameraController
import app.camera.CameraRecorder
import app.camera.CameraRecorderStopCoroutine
import app.camera.RecorderAnalyzer
import app.camera.RecorderStateListener
import app.swing4.SwingCameraSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEGuideLine

/**
 * The camera side of a swing recording: the preview (CameraController), the video file being
 * written (CameraRecorder) and the engine watching the preview for the address pose and the end of
 * the swing (RecorderAnalyzer).
 */
class SwingRecorder(
    private val activity: Activity,
    textureView: TextureView,
    listener: CameraActionListener,
) {
    enum class Mode { PREVIEW, RECORD }

    val cameraController = CameraController(activity, textureView, listener)
    var mode = Mode.PREVIEW
    var startTime = 0L
    var stopTime = 0L
    var addressTime = 0L
    var delayMillis = 0L
    var recordStartTime = 0L

    private var recorder: CameraRecorder? = null
    private var stopping: Job? = null
    private var analyzer: RecorderAnalyzer? = null

    /** (Re)opens the camera chosen in the record settings and shows its preview. */
    fun resume() {
        cameraController.cameraId = SwingCameraSettings.cameraId
        cameraController.startPreviewWhenAvailable()
    }

    fun switchCamera() {
        SwingCameraSettings.cameraId = if (SwingCameraSettings.cameraId == "0") "1" else "0"
        stop()
        resume()
    }

    /**
     * Records into [path] while the engine watches the preview; [onRecorded] runs once the engine
     * sees the swing finish. [onGuideline] gets the skeleton the engine finds on each frame.
     */
    fun startRecord(path: String, audioEnable: Boolean, onGuideline: (GFEGuideLine) -> Unit = {}, onRecorded: () -> Unit) {
        val rotation = activity.windowManager.defaultDisplay.rotation
        val cameraRecorder = CameraRecorder(path, rotation, audioEnable)
        val surface = cameraRecorder.mediaRecorder?.surface ?: throw IllegalStateException("recorder is not prepared")
        recorder = cameraRecorder
        cameraController.startRecordingSession(surface) { success ->
            if (!success) return@startRecordingSession
            cameraRecorder.mediaRecorder?.start()
            cameraRecorder.startTimeMillis = System.currentTimeMillis()
            recordStartTime = cameraRecorder.startTimeMillis
            stopTime = 0L
            mode = Mode.RECORD
            startAnalyzer(onGuideline, onRecorded)
        }
    }

    private fun startAnalyzer(onGuideline: (GFEGuideLine) -> Unit, onRecorded: () -> Unit) {
        val stateListener = object : RecorderStateListener {
            override fun onStart() = Unit
            override fun onAddressTime(timeMs: Long) {
                startTime = System.currentTimeMillis()
                addressTime = timeMs
            }
            override fun onGuideline(guide: GFEGuideLine) = onGuideline(guide)
            override fun onRecordingFinished() {
                stopTime = System.currentTimeMillis()
                onRecorded()
            }
            override fun onWarning(message: String) = Unit
            override fun onError(message: String) = Unit
        }
        analyzer = RecorderAnalyzer(cameraController, stateListener).apply {
            val thread = HandlerThread("SwingRecorderAnalysis").also { it.start() }
            analysisThread = thread
            analysisHandler = android.os.Handler(thread.looper)
            analysisHandler?.post(frameTask)
        }
    }

    /** Ends the recording; the file is complete once the recorder has stopped. */
    fun stop() {
        analyzer?.stopAnalysis()
        analyzer = null
        val cameraRecorder = recorder ?: return
        recorder = null
        mode = Mode.PREVIEW
        if (stopTime == 0L) stopTime = System.currentTimeMillis()
        stopping = CoroutineScope(Dispatchers.IO).launch {
            CameraRecorderStopCoroutine(cameraRecorder).run()
            cameraRecorder.mediaRecorder?.release()
        }
    }

    /** Waits until the last recording's file is complete. */
    suspend fun awaitStop() {
        stopping?.join()
    }

    fun stopRecording() = stop()

    fun finishRecord(onFinished: (Boolean) -> Unit) {
        val recording = recorder != null
        stop()
        onFinished(recording)
    }

    fun release() {
        stop()
        cameraController.closeCamera()
    }
}
