/*
 * Loads the user's local setting and maps it, with the timezone offset, into a preference DTO that
 * is pushed to Firestore. On success the offset is saved locally, 100 is reported through the
 * callback, and then old frame images are deleted before new ones are extracted. On failure the
 * local sync state is updated and an exception is thrown, so neither the callback nor the image
 * work runs.
 */
package app.pro.sync

import app.billing.UserSettingMapper
import app.firebase.UserInfoState
import app.listener2.Callback
import app.pro.repository.ReferenceRepository
import app.support2.UserFirestoreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource

class UpdateUserLanmeZoUseCase(
    private val localDataSource: UserLocalDataSource,
    val proLocalRepository: ReferenceRepository,
    private val remoteSource: UserFirestoreRepository
) {

    /**
     * Throws NullPointerException when no local setting is stored for uid.
     */
    suspend operator fun invoke(
        uid: String,
        timezoneOffsetSec: Long,
        callback: Callback
    ) {
        // -----------------------------------------------------
        // 1) 로컬(DB)에서 UserSetting 불러오기
        // -----------------------------------------------------
        val userSetting = localDataSource.loadUserSetting(uid)
            ?: throw NullPointerException("UserSetting is null")

        // -----------------------------------------------------
        // 2) UserSetting -> UserDatabasePreferenceDTO 변환
        // -----------------------------------------------------
        val preferenceDto = with(UserSettingMapper) { userSetting.toUserPreferenceDto(timezoneOffsetSec) }

        // -----------------------------------------------------
        // 3) Firestore에 업데이트
        // -----------------------------------------------------
        val isSuccessFirestore = remoteSource.updatePreference(preferenceDto)

        // Only a successful Firestore update lets the local save and the follow-up image steps
        // happen.
        if (isSuccessFirestore) {
            // Firestore 업데이트에 성공했으면 로컬에 프로 설정 저장
            proLocalRepository.saveLanmeZo(uid, timezoneOffsetSec)
        } else {
            // Firestore 업데이트 실패 시 로컬 동기화 상태를 갱신한 뒤 예외 발생
            localDataSource.updateLocalChangedSyncedWithRemote(UserInfoState.uid)
            throw IllegalStateException("Update Preference in Firestore failed")
        }

        // 진행률 100% 알림
        callback.onItemSelected(100)

        // 후속 작업은 IO 디스패처에서 실행
        withContext(Dispatchers.IO) {
            // withContext suspends until the deletion finishes, so extraction never starts while
            // old images are still being removed.
            DeleteBeforeExistProFrameImagesLambda(this@UpdateUserLanmeZoUseCase).execute()
        }
        withContext(Dispatchers.IO) {
            // Extraction gets the same callback and offset as this call.
            ExtractProFrameImagesLambda(callback, this@UpdateUserLanmeZoUseCase, timezoneOffsetSec).execute()
        }
    }
}
