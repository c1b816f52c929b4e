package auth

import app.support2.UserLocalRepository
import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoEntity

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
}
