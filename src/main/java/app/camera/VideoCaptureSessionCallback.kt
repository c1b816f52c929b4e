/*
 * Session callback for recording sessions. A failed configuration, or a device already closed when
 * configuration ends, reports false. Otherwise the session goes to the controller's startPreview,
 * which reports the final result.
 */
package app.camera

import android.hardware.camera2.CameraCaptureSession
import app.support2.CommonUtils.Companion.logErrorMessage

class VideoCaptureSessionCallback(
    private val controller: CameraController,
    private val callback: (success: Boolean) -> Unit
) : CameraCaptureSession.StateCallback() {

    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
        logErrorMessage("TAG_DEBUG", "video capture session creation failed.")
        callback(false)
    }

    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
        controller.cameraDevice ?: return callback(false)
        controller.startPreview(cameraCaptureSession, callback)
    }
}
