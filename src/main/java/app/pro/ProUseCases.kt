/*
 * Looks up a user's pro setting id and builds a ProSwingSession from the swing data the repository
 * returns for a pose direction and club type. The metadata path always fetches pro 1000 first,
 * because that record is both required and the fallback for every other case.
 */
package app.pro

import app.firebase.UserInfoState
import app.pro.repository.ReferenceRepository
import app.swing.ProSwingSession
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import pro.ProSwingDefaultInfo

class ProUseCases(
    private val repository: ReferenceRepository,
) {

    /**
     * 프로 스윙 설정 정보 확인 연산
     */
    suspend fun getSettingProId(userId: String?): Long? = userId?.let { repository.getLanmeZo(it) }?.settingProId

    /**
     * 프로 스윙 메타데이터 조회 연산
     */
    suspend fun getProSwingMetadata(
        isProOn: Boolean,
        gfePoseType: GFEPoseDirection,
        gfeClubType: GFEClubType,
    ): ProSwingSession? {
        val proSession = ProSwingSession()
        val proSwingDefaultInfo = ProSwingDefaultInfo(gfePoseType, gfeClubType)
        // If pro 1000 has no data, the method returns null even when the user's own pro has data.
        val defaultProSwingData = repository.getProSwingData(1000L, proSwingDefaultInfo) ?: return null

        // Guests, default users or isProOn false get the default. Otherwise a missing setting, or
        // missing data for the set pro, also falls back to the default.
        val userProSwingData = when (UserInfoState.isDefaultOrGuest() || !isProOn) {
            true -> defaultProSwingData
            else -> {
                // 2-1. 사용자의 프로 설정 가져오기
                val settingProId = repository.getLanmeZo(UserInfoState.uid)?.settingProId ?: defaultProSwingData.settingProId
                // 2-2. 사용자의 프로 설정에 따른 메타데이터 정보 가져오기
                repository.getProSwingData(settingProId, proSwingDefaultInfo) ?: defaultProSwingData
            }
        }
        proSession.load(userProSwingData)
        return proSession
    }
}
