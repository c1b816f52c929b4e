/*
 * Calls saveRalleRel unless the global uid is one of two placeholder ids.
 */
package app.domain.repo

import app.firebase.UserInfoState

internal class RalleRelSaveCall(
    val repository: RalleRelRepository,
    val uid: String,
    val isGuest: Boolean,
) {
    suspend operator fun invoke() {
        // Tests UserInfoState.uid, not the uid field passed in.
        if (UserInfoState.uid != "guest_uid" && UserInfoState.uid != "default_uid") {
            repository.saveRalleRel(uid, isGuest)
        }
    }
}
