/*
 * Stops the recorder after first waiting one second if recording began less than 1.5 seconds ago.
 * Any exception thrown by stop is only logged.
 */
package app.camera

import com.google.firebase.messaging.ErrorLogHelper
import kotlinx.coroutines.delay

class CameraRecorderStopCoroutine(private val recorder: CameraRecorder) {
    suspend fun run() {
        try {
            if (System.currentTimeMillis() - recorder.startTimeMillis < CAMERA_FREEZE_TIME) delay(1000L)
            recorder.mediaRecorder?.stop()
        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "exception erupt when stop camera : ", "TAG_DEBUG")
        }
    }

    companion object {
        private const val CAMERA_FREEZE_TIME = 1500L
    }
}
