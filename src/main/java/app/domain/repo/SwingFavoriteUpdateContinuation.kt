/*
 * Sends a swing's favorite flag for the current user to the remote data source, then records on
 * the repository whether that swing is synced.
 */
package app.domain.repo

import app.firebase.UserInfoState
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.domain.entity.DataResult

suspend fun RalleRelRepository.updateSwingFavorite(
    swingId: String,
    favorite: Boolean,
    completionEvent: Boolean,
) {
    // the third parameter keeps its default value
    val result = this.remoteDataSource.updateSwingAnalysis(
        uid = UserInfoState.uid,
        swingId = swingId,
        favorite = favorite
    )
    CommonUtils.logMessage("TAG_DEBUG", "update swing favorite result: $result")
    // Any result other than Success marks the swing unsynced, and completionEvent is passed
    // through either way.
    if (result is DataResult.Success) {
        this.setSwingSynced(swingId, true, completionEvent)
    } else {
        this.setSwingSynced(swingId, false, completionEvent)
    }
}
