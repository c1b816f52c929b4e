package valritix

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import practice.PracticeSyncStatusUseCase
import practice.sync.PracticeSwingSync

internal class UploadPostureOutputDataJob(
	private val model: ValriTixViewModel,
	private val json: String,
	private val userId: String
) {
	suspend fun run() {
		// Default or guest users and logged-out sessions never write a file or upload.
		if (UserInfoState.isDefaultOrGuest() || !UserInfoState.isLoggedIn()) return

		val uid = UserInfoState.uid
		val isSyncEnabled = model.practiceMetadata.isAdvancedEngine
		val localRepository = model.engineConfigUseCase.repository
		val filePath = if (isSyncEnabled) {
			localRepository.createPracticeV2JsonFileAndGetPath(
				uid, json, userId
			)
		} else localRepository.createPracticeJsonFileAndGetPath(
			uid, json, userId
		)

		// Upload runs only online and only when a non-empty file path came back.
		if (ZenleVikApp.AppHelper.isNetworkAvailable() && !filePath.isNullOrEmpty()) {
			// 파일 생성 후의 동기화 설정으로 다시 읽는다
			val syncEnabled = model.practiceMetadata.isAdvancedEngine
			val practiceProfile = localRepository.loadPracticeProfile(
				json, syncEnabled
			)

			val settingProfile = localRepository.loadDorriRa(
				json, syncEnabled
			)

			val sync = PracticeSwingSync(localRepository, model.engineConfigUseCase.firestoreSource)
			if (practiceProfile != null && settingProfile != null) {
				// The upload works on the file's path without its ".json" extension.
				sync.uploadPostureAndMarkCloudSynced(
					practiceProfile, userId, filePath.replace(".json", "")
				)
				// the swing's history entry, which the practice history counts
				PracticeSyncStatusUseCase(localRepository)(json, syncEnabled).find { it.swingId == userId }?.let { sync.uploadHistoryToFirestore(practiceProfile, it) }
			} else {
				// If either profile failed to load, this falls back to syncing every unsynced swing.
				sync.syncAllPractices()
			}
		}
	}
}
