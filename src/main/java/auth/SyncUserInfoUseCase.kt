package auth

import app.support2.UserLocalRepository
import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoEntity
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * 사용자 정보 저장 or 업데이트
 */
class SyncUserInfoUseCase(
    val repository: UserLocalRepository
) {
    suspend fun saveOrUpdateUserInfo(userInfoEntity: UserInfoEntity) {
        val uid = userInfoEntity.uid

        // An existing uid is updated in place; otherwise a new row is saved, so repeat calls never
        // insert duplicates.
        if (repository.hasUserInfo(uid)) {
            repository.updateUserInfo(userInfoEntity)
        } else {
            repository.saveUserInfo(userInfoEntity)
        }
    }

    /** Deletes the stored user info of the user who was signed in before, and forgets that user's id. */
    suspend fun clearUserInfo() {
        val previousUid = ZenleVikApp.AppHelper.getAllSettings()["latest_uid"] as? String
        if (!previousUid.isNullOrEmpty()) repository.localDataSource.deleteUserInfoByUid(previousUid)
        ZenleVikApp.AppHelper.saveSettings(mapOf("latest_uid" to ""))
    }
}
