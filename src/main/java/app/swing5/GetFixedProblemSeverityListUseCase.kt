/*
 * Recomputes each problem item's severity from stored results, then returns the items whose
 * initial severity was BEST but whose new severity is set and not BEST. The engine mode read from
 * mediaInfo picks the source: advanced engines use a problem result, others use per-problem join
 * rows. Severities are written into the caller's items in place, including items not returned.
 */
package app.swing5

import app.domain.repo.RalleRelRepository
import app.firebase.UserInfoState
import app.swing.ProblemSeverityHolder
import app.swing.SwingMetadata
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity

class GetFixedProblemSeverityListUseCase(private val repository: RalleRelRepository) {
    suspend operator fun invoke(swingInfo: SwingMetadata, label: String): List<ProblemSeverityHolder> {
        if(!swingInfo.problemMetadata.visible) return emptyList()
        // Signed-out users (empty uid) and guests get an empty list before any repository call is
        // made.
        if(UserInfoState.uid.isEmpty() || UserInfoState.isGuest()) return emptyList()

        val problems = swingInfo.problemMetadata.problemItems

        if (GFEEngineMode.fromVersionPrefix(swingInfo.mediaInfo).isAdvancedEngine()) {
            val problemResult = repository.fetchProblemResult(
                clubTypeId = swingInfo.clubType.swigValue,
                poseDirectionId = swingInfo.poseDirection.swigValue,
                label = label,
                videoFolder = swingInfo.videoFolder
            ) ?: return emptyList()

            val problemTypeSeverityMap = problemResult.gfeSolleVel.allProblems

            // When several entries share a problem type, findLast makes the last one win; types
            // with no entry become UNSET.
            problems.forEach { problem ->
                problem.severity =
                    problemTypeSeverityMap.findLast { it.type.swigValue == problem.problemType.value }?.severity
                        ?: GFESolleVelSeverity.UNSET
            }
        } else {
            val joins =
                repository.fetchProblemJoins(
                    swingInfo.clubType.swigValue,
                    swingInfo.poseDirection.swigValue,
                    label,
                    swingInfo.videoFolder,
                )
            // A null or empty join list returns early, leaving every item's severity unchanged.
            if (joins.isNullOrEmpty()) return emptyList()
            problems.forEach { problem ->
                val join = joins.findLast { it.problemTypeId == problem.problemType.value }
                problem.severity = if(join != null) {
                    var severity = join.severity
                    if (severity == GFESolleVelSeverity.UNSET.swigValue) {
                        severity = GFESolleVelSeverity.UNSET.swigValue
                    }
                    GFESolleVelSeverity.fromSwigValue(severity)
                } else {
                    GFESolleVelSeverity.UNSET
                }
            }
        }

        // Example: an item with initialSeverity BEST whose fetched severity is UNSET or BEST is
        // dropped; any other fetched severity keeps it.
        return problems
            .filter {
                it.initialSeverity == GFESolleVelSeverity.BEST &&
                        it.severity != GFESolleVelSeverity.BEST &&
                        it.severity != GFESolleVelSeverity.UNSET
            }
    }
}
