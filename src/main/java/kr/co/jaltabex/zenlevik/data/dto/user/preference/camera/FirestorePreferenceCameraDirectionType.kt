/*
 * Maps an integer camera id to the front or back direction whose string value is stored in
 * preferences.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.camera

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId

enum class FirestorePreferenceCameraDirectionType(val value: String) {
    FRONT("front"),
    BACK("back");

    companion object{
        fun fromGFECameraSwigValue(id:Int):FirestorePreferenceCameraDirectionType{
            // Any id matching neither constant falls back to FRONT.
            return if(id == GFECameraId.FRONT.swigValue)FRONT
            else if(id == GFECameraId.BACK.swigValue)BACK
            else FRONT
        }
    }
}
