/*
 * Restarts the camera preview on the swing recorder's controller once it is available, then closes
 * the camera.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

class CancelRecordCoroutine(private val model: DrasaZaViewModel) {
    suspend fun invoke() {
        val controller = model.swingRecorder.cameraController
        controller.startPreviewWhenAvailable()
        controller.closeCamera()
    }
}
