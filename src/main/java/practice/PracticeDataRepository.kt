package practice

import app.billing.PracticeMapper.toPracticeSwingDtoV2
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import practice.repo.state.PracticeFirestoreSource
import practice.repo.state.PracticeLocalRepository

/**
 * Uploads the V2 practices that were saved while their Firestore write failed or was offline.
 */
class PracticeDataRepository(
    private val localRepository: PracticeLocalRepository,
    private val remoteRepository: PracticeFirestoreSource
) {
    suspend fun syncOfflineData() {
        // Guests keep their practices local only, as when they are saved.
        if (!ZenleVikApp.AppHelper.isNetworkAvailable() || UserInfoState.isDefaultOrGuest()) return
        for (practice in localRepository.localDataSourceV2.loadAllNotSyncedPractice()) {
            // Rhythm-tempo practices are never written to Firestore.
            if (practice.practiceType == "ixraTo") continue
            val isSynced = remoteRepository.createPracticeInFirestoreAndGetResult(practice.toPracticeSwingDtoV2())
            localRepository.localDataSourceV2.updatePracticeIsSyncedFireStore(practice.practiceId, isSynced)
        }
    }
}
