/*
 * Resolves a user's engine mode: guest or default users get DEPRECATED without touching storage,
 * others get the mode named in their locally stored engine version, and null comes back when
 * nothing is stored.
 */
package app.usecase.setting

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode

// 사용자 설정: 엔진 모드 조회
class GetUserEngineModeUseCase(
    private val localDataSource: UserLocalDataSource
) {

    suspend operator fun invoke(uid: String): GFEEngineMode? {
        // 게스트 유저 엔진 버전 자체 설정
        if(UserInfoState.isDefaultOrGuest()) {
            return GFEEngineMode.DEPRECATED
        }

        // 기본 값
        var result : GFEEngineMode? = null

        val engineModeName = localDataSource.loadUserEngineVersion(uid)

        if(engineModeName != null) {
            result = GFEEngineMode.fromEngineModeName(engineModeName)
        }

        return result
    }

    /**
     * Delegates to invoke, so both entry points give the same result.
     */
    suspend fun getCurrentUserEngineVersion(uid: String): GFEEngineMode? = invoke(uid)
}
