package app.domain.repo

import app.firebase.UserInfoState

internal class SwingV2ResultSaveCall(
    val repository: RalleRelRepository,
    val uid: String,
    val isGuest: Boolean,
) {
    suspend operator fun invoke() {
        // Guest and default ids skip the save, and the call goes to saveRalleRel rather than a
        // v2 method.
        if (UserInfoState.uid != "guest_uid" && UserInfoState.uid != "default_uid") {
            repository.saveRalleRel(uid, isGuest)
        }
    }
}
