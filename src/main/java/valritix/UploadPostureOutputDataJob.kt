package valritix

import G7.UserInfoState
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

internal class UploadPostureOutputDataJob(
	private val model: ValriTixViewModel,
	private val json: String,
	private val userId: String
) {
	suspend fun run() {
		// Default or guest users and logged-out sessions never write a file or upload.
		if (UserInfoState.isDefaultOrGuest() || !model.loginState.isLoggedIn()) return

		val uid = UserInfoState.uid
		val isSyncEnabled = model.loginState.isSyncEnabled
		val filePath = if (isSyncEnabled) {
			model.localRepository.jsonFileDataSource.createPracticeV2JsonFileAndGetPath(
				uid, json, userId
			)
		} else model.localRepository.jsonFileDataSource.createPracticeJsonFileAndGetPath(
			uid, json, userId
		)

		// Upload runs only online and only when a non-empty file path came back.
		if (ZenleVikApp.isNetworkAvailable() && !filePath.isNullOrEmpty()) {
			// 파일 생성 후의 동기화 설정으로 다시 읽는다
			val syncEnabled = model.loginState.isSyncEnabled
			val practiceProfile = model.practiceRepository.profileDataSource.loadPracticeProfile(
				json, syncEnabled
			)

			val settingProfile = model.settingRepository.loadDorriRa(
				userId, syncEnabled
			)

			if (practiceProfile != null && settingProfile != null) {
				model.ralleRelRepository.uploadPracticeData(
					filePath, practiceProfile, settingProfile
				)
			} else {
				// If either profile failed to load, this falls back to the upload service.
				model.uploadService()
			}
		}
	}
}
