/*
 * Callbacks the camera controller uses to report size choice, preview start and failures.
 */
package app.camera

import android.util.Size

interface CameraActionListener {
    fun onPreviewSizeChosen(size: Size)
    fun onRecordingStarted()
    fun onCameraError()
}
