/*
 * Builds and prepares a MediaRecorder with a surface video source, writing H.264 video in an
 * MPEG-4 container to the given path, with optional microphone audio in AAC. The bitrate and video
 * size come from SwingCameraSettings. The orientation hint is looked up by the given rotation in
 * one of two tables, chosen by the sensor orientation stored in SwingCameraSettings.index. A setup
 * failure is reported as non-fatal and leaves mediaRecorder set but unprepared. The class is also
 * a coroutine scope on the IO dispatcher.
 */
package app.camera

import android.media.MediaRecorder
import app.swing4.SwingCameraSettings
import app.swing4.SwingOrientationTables
import app.support2.CommonUtils.Companion.logMessage
import com.google.firebase.appcheck.internal.CrashReportHelpers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CameraRecorder(path: String, rotation: Int, audioEnable: Boolean): CoroutineScope {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob().plus(Dispatchers.IO)

    var mediaRecorder: MediaRecorder? = null
        private set
    /**
     * Stays 0 until a caller sets it. CameraRecorderStopCoroutine subtracts it from the current
     * time to decide whether to wait before stopping.
     */
    var startTimeMillis: Long = 0
    init {
        mediaRecorder?.release()
        mediaRecorder = MediaRecorder().apply {
            setOnErrorListener(CameraRecorderErrorListener())
            try {
                // MediaRecorder requires sources before the output format and encoders after it.
                // Each audio step runs only when audioEnable is true, so the encoder is never set
                // without its source.
                if(audioEnable) setAudioSource(MediaRecorder.AudioSource.MIC)
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                logMessage("TAG_DEBUG", "encoding bitrate : ${SwingCameraSettings.getBitrate()}")
                setVideoEncodingBitRate(SwingCameraSettings.getBitrate())
                setVideoFrameRate(30)
                setCaptureRate(30.0)
                setVideoSize(SwingCameraSettings.videoSize.width, SwingCameraSettings.videoSize.height)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                if(audioEnable) setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(path)
                // Sensor orientations other than 90 and 270 leave the orientation hint unset.
                when(SwingCameraSettings.index) {
                    270 -> setOrientationHint(SwingOrientationTables.rotationsRight.get(rotation))
                    90 -> setOrientationHint(SwingOrientationTables.rotationsLeft.get(rotation))
                }
                // Any exception up to and including prepare skips the remaining calls and is
                // reported by the catch below.
                prepare()
            } catch (e: Exception) {
                CrashReportHelpers.reportNonFatal("when", "CameraRecorder.setUpRecorder", FirebaseCrashlyticsAccessor, e)
            }
        }
    }
    private val exceptionHandler = object: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logMessage("TAG_DEBUG","exception erupt, when stop camera in CameraRecorder : $exception")
        }
    }
}
