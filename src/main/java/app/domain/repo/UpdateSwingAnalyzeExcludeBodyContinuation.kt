/*
 * Sends an update for one swing analysis of the current user to the remote data source, then
 * records the excluded flag locally whatever the outcome, passing whether the call returned
 * DataResult.Success.
 */
package app.domain.repo

import app.firebase.UserInfoState
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.domain.entity.DataResult

class UpdateSwingAnalyzeExcludeBodyContinuation(
    private val repository: RalleRelRepository,
    private val swingId: String,
    private val excluded: Boolean
) {
    suspend operator fun invoke() {
        when (
            val result = repository.remoteDataSource.updateSwingAnalysis(
                uid = UserInfoState.uid,
                swingId = swingId,
                false
            )
        ) {
            else -> {
                CommonUtils.logMessage("TAG_DEBUG", "updateSwingAnalyzeExclude result: $result")
                // Unlike the delete variant, only setExcluded is called here.
                repository.setExcluded(
                    swingId = swingId,
                    succeed = result is DataResult.Success,
                    excluded = excluded
                )
            }
        }
    }
}
