/*
 * Carries setup for a practice session, including camera, pose direction, club, start time, goal
 * rhythm and goal swing count, along with a report summary.
 */
package kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato

import java.io.Serializable

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

data class PracticeIxraToInformation(
    val cameraId: GFECameraId = GFECameraId.BACK,
    val poseDirection: GFEPoseDirection = GFEPoseDirection.SIDE,
    val clubType: GFEClubType = GFEClubType.IRON,
    val startTime: String = "",
    val goalRhythm: Float = -1f,
    val goalSwingCount: Int = 5,
    val reportSummaryItem: PracticeIxraToReportSummaryItem = PracticeIxraToReportSummaryItem(),
) : Serializable {
    /**
     * Treats an empty startTime and a goalRhythm of -1f as unset; both must be set to return true.
     */
    fun isInitialized(): Boolean {
        return startTime.isNotEmpty() && goalRhythm != -1f
    }
}
