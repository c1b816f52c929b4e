/*
 * Asks the remote data source to delete a swing analysis for the current user, then records the
 * outcome locally as both deleted and excluded. Success is judged only by whether the result is
 * DataResult.Success; any other result still reaches both repository calls, with succeed false.
 */
package app.domain.repo

import app.firebase.UserInfoState
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.domain.entity.DataResult

class UpdateSwingAnalyzeExcludeAndDeletedBodyContinuation(
    private val repository: RalleRelRepository,
    private val swingId: String,
    private val excluded: Boolean
) {
    suspend operator fun invoke() {
        // The single else branch runs for every result.
        when (
            val result = repository.remoteDataSource.deleteSwingAnalysis(
                uid = UserInfoState.uid,
                swingId = swingId,
                false
            )
        ) {
            else -> {
                CommonUtils.logMessage("TAG_DEBUG", "updateSwingAnalyzeExcludeAndDeleted result: $result")
                repository.setDeleted(
                    swingId = swingId,
                    succeed = result is DataResult.Success,
                    excluded = excluded
                )
                repository.setExcluded(
                    swingId = swingId,
                    succeed = result is DataResult.Success,
                    excluded = excluded
                )
            }
        }
    }
}
