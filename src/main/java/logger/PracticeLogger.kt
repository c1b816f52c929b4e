/*
 * Writes one debug line tagged PRACTICE when a practice starts, joining the profile's uid and hand
 * with the chosen direction, club, swing count and camera. DebugLogger drops it unless it has been
 * initialized with an enabled config.
 */
package logger

import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoEntity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

/** Debug log lines of the practice flow. */
object PracticeLogger {
    fun logPracticeStart(profile: UserInfoEntity, direction: GFEPoseDirection, clubType: GFEClubType, swingCount: Int, cameraId: GFECameraId) {
        DebugLogger.logMessage("PRACTICE", "practice start, uid : ${profile.uid}, hand : ${profile.hand}, direction : $direction, club : $clubType, swing count : $swingCount, camera : $cameraId")
    }
}
