/*
 * Pushes a swing's favorite flag to the remote data source, along with its analyzed flag when that
 * is not yet set, then records the swing's sync states from the result.
 */
package app.domain.repo

import app.firebase.UserInfoState
import app.support2.CommonUtils
import app.swing3.SwingProfile
import kr.co.jaltabex.zenlevik.domain.entity.DataResult

suspend fun RalleRelRepository.updateSwingServerMedia(
    ralleRel: SwingProfile,
    swingId: String,
    completionEvent: Boolean,
) {
    val previousServerMedia = ralleRel.analyzed
    // For example, analyzed false sends analyzed=false and later sets both sync flags, while
    // analyzed true sends null and updates only the swing sync flag.
    val result = this.remoteDataSource.updateSwingAnalysis(
        uid = UserInfoState.uid,
        swingId = swingId,
        analyzed = if (!previousServerMedia) false else null,
        favorite = ralleRel.favorite
    )
    CommonUtils.logMessage("TAG_DEBUG", "update swing favorite result: $result")
    if (result is DataResult.Success) {
        this.setSwingSynced(swingId, true, completionEvent)
        if (!previousServerMedia) {
            this.setSwingMediaSynced(swingId, true, completionEvent)
        }
    } else {
        this.setSwingSynced(swingId, false, completionEvent)
        if (!previousServerMedia) {
            this.setSwingMediaSynced(swingId, false, completionEvent)
        }
    }
}
