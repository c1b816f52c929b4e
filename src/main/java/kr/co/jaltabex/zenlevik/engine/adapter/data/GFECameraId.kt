/*
 * Maps camera ids between the native CameraId enum, its integer codes and lowercase strings. raw
 * builds the native constant from swigValue, and each lookup turns anything other than back or
 * front into NONE.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.CameraId

enum class GFECameraId(val swigValue: Int) {
    NONE(-1),
    BACK(0),
    FRONT(1);

    val raw: CameraId
        get() = CameraId.swigToEnum(swigValue)

    companion object {
        fun fromRaw(cameraId: CameraId): GFECameraId =
            when (cameraId) {
                CameraId.kBack -> BACK
                CameraId.kFront -> FRONT
                else -> NONE
            }

        fun fromSwigValue(value: Int): GFECameraId =
            when (value) {
                CameraId.kBack.swigValue() -> BACK
                CameraId.kFront.swigValue() -> FRONT
                else -> NONE
            }

        // Matching is exact and case-sensitive, so "Back" or "FRONT" gives NONE.
        fun fromString(value: String): GFECameraId =
            when (value) {
                "back" -> BACK
                "front" -> FRONT
                else -> NONE
            }
    }
}
