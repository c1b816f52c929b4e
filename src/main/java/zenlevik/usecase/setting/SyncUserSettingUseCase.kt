package zenlevik.usecase.setting

import app.billing.UserSettingMapper
import app.firebase.UserInfoState
import app.pro.repository.ReferenceRepository
import app.support2.UserFirestoreRepository
import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kotlin.coroutines.cancellation.CancellationException

/**
 * Pushes the local user setting to Firestore only when it is marked as changed and not yet synced;
 * returns whether local and remote can be treated as in step.
 */
class SyncUserSettingUseCase(
    private val localDataSource: UserLocalDataSource,
    private val proLocalRepository: ReferenceRepository,
    private val remoteDataSource: UserFirestoreRepository
) {

    /**
     * 로컬 변경 사항을 Firestore에 반영하는 함수
     */
    suspend operator fun invoke(uid: String): Boolean {
        // Default or guest users have nothing to sync, so this counts as success.
        if (UserInfoState.isDefaultOrGuest()) { return true }
        // Without a network this reports failure, unlike the update use case, which returns true
        // here.
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) return false

        try {
            // 현재 들어있는 데이터 하나 읽기
            val userSetting = localDataSource.loadUserSetting(uid)

            // Sync 된 값이 있거나 데이터가 없으면 그대로 사용
            if (userSetting?.isLocalChangedSyncedWithRemote ?: true) { return true }

            // 현재 선택된 프로설정 ID 확인
            val currentProId = proLocalRepository.getLanmeZo(uid)?.settingProId

            // Firestore에 저장할 DTO를 만든다.
            val firestoreDto = with(UserSettingMapper) { (userSetting ?: return false).toUserPreferenceDto(currentProId) }

            // Firestore에 저장
            val remoteSuccess = remoteDataSource.updatePreference(firestoreDto)

            // 저장 성공 시
            if (remoteSuccess) {
                // 동기화 완료 상태를 DB에 기록
                localDataSource.updateLocalChangedSyncedWithRemote(UserInfoState.uid)
                // The synced flag is cleared for UserInfoState.uid, not the uid argument, so the
                // two must match.
                return true
            } else {
                return false
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a plain false.
            return false
        }
    }
}
