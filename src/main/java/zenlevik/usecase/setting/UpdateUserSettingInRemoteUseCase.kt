/*
 * Uploads the locally stored user setting for the given uid to Firestore, built with the current
 * pro setting ID, and records the local change as synced only after the upload succeeds. Guest or
 * default users and an unavailable network both return true without uploading; a missing local
 * setting, a failed upload or an exception returns false.
 */
package zenlevik.usecase.setting

import app.billing.UserSettingMapper
import app.firebase.UserInfoState
import app.pro.repository.ReferenceRepository
import app.support2.UserFirestoreRepository
import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kotlin.coroutines.cancellation.CancellationException

class UpdateUserSettingInRemoteUseCase(
    private val localDataSource: UserLocalDataSource,
    private val proLocalRepository: ReferenceRepository,
    private val remoteDataSource: UserFirestoreRepository
) {

    /**
     * 로컬 변경 사항을 Firestore에 반영하는 함수
     */
    suspend operator fun invoke(uid: String): Boolean {
        if (UserInfoState.isDefaultOrGuest()) { return true }
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) return true

        try {
            // 현재 프로설정 ID 확인 (없으면 1000)
            val currentProId = proLocalRepository.getLanmeZo(uid)?.settingProId ?: 1000L

            // 현재 들어있는 데이터 하나 읽기
            val userSetting = localDataSource.loadUserSetting(uid) ?: return false

            // Firestore에 저장할 DTO를 만든다.
            val firestoreDto = with(UserSettingMapper) { userSetting.toUserPreferenceDto(currentProId) }

            // Firestore에 저장
            val remoteSuccess = remoteDataSource.updatePreference(firestoreDto)

            // Returning before the local update leaves the synced state unrecorded when Firestore
            // rejects the write.
            if (!remoteSuccess) { return false }

            // 저장 성공 시
            // 동기화 완료 상태를 DB에 기록
            localDataSource.updateLocalChangedSyncedWithRemote(UserInfoState.uid)
            return remoteSuccess

        } catch (e: CancellationException) {
            // Rethrown so the general catch below never swallows coroutine cancellation.
            throw e
        } catch (e: Exception) {
            return false
        }
    }
}
