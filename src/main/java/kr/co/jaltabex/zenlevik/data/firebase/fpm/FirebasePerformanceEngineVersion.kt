/*
 * Maps a GFEEngineMode to a version label: STABLE yields "V2", and any other mode yields "V1".
 */
package kr.co.jaltabex.zenlevik.data.firebase.fpm

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode

enum class FirebasePerformanceEngineVersion {
    V1,
    V2;
    companion object {
        fun getFPMEngineNameByGFEEngineMode(gfeEngineMode: GFEEngineMode): String {
            return when (gfeEngineMode) {
                // The label comes from the enum constant's name, so renaming V1 or V2 changes the
                // returned string.
                GFEEngineMode.STABLE -> V2.name
                else -> V1.name
            }
        }
    }
}
