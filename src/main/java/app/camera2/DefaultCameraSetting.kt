/*
 * Holds two integer camera ids, each defaulting to the front camera's value.
 */
package app.camera2

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId

data class DefaultCameraSetting(
    val cameraSwingAnalysis: Int = GFECameraId.FRONT.swigValue,
    val cameraFocusDrill: Int = GFECameraId.FRONT.swigValue
)
