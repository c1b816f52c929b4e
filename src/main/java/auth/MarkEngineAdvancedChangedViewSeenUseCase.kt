package auth

import app.support2.UserLocalRepository

/**
 * Engine 급수결과 안내 뷰를 사용자가 확인했음을 업데이트
 */
class MarkEngineAdvancedChangedViewSeenUseCase(
    private val repository: UserLocalRepository
) {

    /**
     * Sets the seen flag only for the given uid.
     */
    suspend fun markEngineAdvancedChangedViewSeen(uid: String) {
        repository.updateUserFlagHasSeenEngineAdvancedChangedView(uid)
    }
}
