/*
 * Closes the recorder's camera, then asks for the preview to start once the camera is available
 * again.
 */
package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

class ResetCameraTask(
    private val viewModel: ValriTixViewModel,
) {
    suspend fun run() {
        val swingRecorder = viewModel.swingRecorder
        val cameraController = swingRecorder.cameraController
        cameraController.closeCamera()
        cameraController.startPreviewWhenAvailable()
    }
}
