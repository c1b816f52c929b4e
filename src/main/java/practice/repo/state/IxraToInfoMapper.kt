/*
 * Converts an IxraTo practice result DTO into the domain information object. Numeric scores become
 * floats in a summary item. The camera, pose and club strings map onto engine enums by exact
 * match, with a fixed fallback for every other value.
 */
package practice.repo.state

import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.result.PracticeIxraToResultDTO
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToInformation
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToReportSummaryItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

object IxraToInfoMapper : Function1<PracticeIxraToResultDTO, PracticeIxraToInformation> {
    override fun invoke(dto: PracticeIxraToResultDTO): PracticeIxraToInformation {
        // Scores, rhythm and tempo are converted to Float. goalRhythm comes from the target rather
        // than the result, and the same value is repeated in the returned object.
        val summary = PracticeIxraToReportSummaryItem(
            practiceScore = dto.result.practiceScore.toFloat(),
            consistencyScore = dto.result.consistencyScore.toFloat(),
            accuracyScore = dto.result.accuracyScore.toFloat(),
            goalRhythm = dto.target.rhythm.toFloat(),
            averageRhythm = dto.result.avgRhythm.toFloat(),
            averageTempoSec = dto.result.avgTempo.toFloat()
        )
        // Matching is case-sensitive: "BACK" gives BACK, while "back", null or any other value
        // gives FRONT. In the same way, pose falls back to SIDE and club falls back to DRIVER.
        val camera = if (dto.cameraDirection == "BACK") GFECameraId.BACK else GFECameraId.FRONT
        val pose = if (dto.swingDirection == "FRONT") GFEPoseDirection.FRONT else GFEPoseDirection.SIDE
        val club = if (dto.golfClub == "IRON") GFEClubType.IRON else GFEClubType.DRIVER
        return PracticeIxraToInformation(
            cameraId = camera,
            poseDirection = pose,
            clubType = club,
            startTime = dto.startDateTime,
            goalRhythm = dto.target.rhythm.toFloat(),
            goalSwingCount = dto.target.swingCount,
            reportSummaryItem = summary
        )
    }
}
