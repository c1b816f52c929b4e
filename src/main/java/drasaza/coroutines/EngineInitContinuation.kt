/*
 * Times engine setup with a Firebase Performance trace. The trace is started and tagged with the
 * engine version name for the model's engine mode. The executor is then prepared for that mode and
 * given a swing config, and its result code is returned after the trace stops.
 */
package drasaza.coroutines

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceEngineVersion
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceHelper
import kr.co.jaltabex.zenlevik.engine.ResultCode
import kr.co.jaltabex.zenlevik.engine.adapter.EngineExecutor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingConfig
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel
import app.swing4.SwingCameraSettings

suspend fun engineInitContinuation(
    model:      DrasaZaViewModel
): ResultCode {
    val fpm = FirebasePerformanceHelper().engineInitFPM()

    fpm.startTrace()

    fpm.addAttributes(
        "ENGINE_VERSION" to FirebasePerformanceEngineVersion.getFPMEngineNameByGFEEngineMode(model.engineMode)
    )

    val result = EngineExecutor
        .prepare(model.engineMode)
        .initSwingConfig(
            GFESwingConfig(
                poseDirection = SwingCameraSettings.poseDirection,
                clubType      = SwingCameraSettings.clubType,
                cameraId      = GFECameraId.fromSwigValue(SwingCameraSettings.cameraId.toIntOrNull() ?: -1),
                handedId      = model.swingSetting.handedId
            )
        )

    // The trace is stopped only after initSwingConfig returns, so the measured span covers both
    // prepare and the config setup.
    fpm.stopTrace()

    return result
}
