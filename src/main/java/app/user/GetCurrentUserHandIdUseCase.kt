package app.user

import app.support2.UserLocalRepository
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId

/**
 * Repository를 사용하여 현재 사용자의 핸드 정보(GFEHandedId)를 조회하는 UseCase
 */
class GetCurrentUserHandIdUseCase(
    private val repository: UserLocalRepository
) {
    /**
     * Repository에서 사용자 정보를 가져와 핸드 ID로 반환
     * @return 현재 사용자의 핸드 ID (기본값: RIGHT_HANDED)
     */
    suspend fun getHandedId(): GFEHandedId {
        val userInfo = repository.getCurrentUserInfo()
        // With no stored user info, the right-handed swig value is used, so the result always
        // falls back to RIGHT_HANDED.
        val handedIndex = userInfo?.hand ?: GFEHandedId.RIGHT_HANDED.swigValue
        // The stored hand is kept as a raw swig integer and converted back to the enum here.
        return GFEHandedId.fromSwigValue(handedIndex)
    }
}
