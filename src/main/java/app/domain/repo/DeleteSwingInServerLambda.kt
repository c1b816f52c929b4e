/*
 * Asks the remote source to delete a swing analysis for the current user and logs the result. It
 * then lets the repository finish the deletion, passing a flag that tells whether the server call
 * succeeded.
 */
package app.domain.repo

import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import app.firebase.UserInfoState

private suspend fun deleteSwingInServerLambda(
        owner: RalleRelRepository,
        swingId: String,
        saveInLocal: Boolean
    ) {
        val deleteResult = owner.remoteDataSource.deleteSwingAnalysis(
            uid = UserInfoState.uid,
            swingId = swingId
        )
        CommonUtils.logMessage("TAG_DEBUG", "deleteSwingInServer result: $deleteResult")
        // Only DataResult.Success counts as server success; every other result passes false, and
        // saveInLocal is forwarded unchanged in both cases.
        when (deleteResult) {
            is DataResult.Success -> {
                // handleDeleteResult is resolved with owner as receiver, so it must be reachable
                // from a RalleRelRepository scope.
                with(owner) {
                    handleDeleteResult(
                        swingId = swingId,
                        isServerSuccess = true,
                        saveInLocal = saveInLocal
                    )
                }
            }
            else -> {
                with(owner) {
                    handleDeleteResult(
                        swingId = swingId,
                        isServerSuccess = false,
                        saveInLocal = saveInLocal
                    )
                }
            }
        }
    }
