/*
 * Fetches the user's record from the server, saves its store UUID locally under the user's uid and
 * returns that UUID. A default or guest user, or an offline device, gets an empty string and no
 * request is made.
 */
package app.user.subscribe

import app.callbacks.UserInfoRepository
import app.firebase.UserInfoState
import app.support2.UserStoreRepository
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class SaveStoreUuidAndGetResultUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userStoreRepository: UserStoreRepository
) {

    suspend fun saveAndGetStoreUuid(): String {
        if (UserInfoState.isDefaultOrGuest() || !ZenleVikApp.AppHelper.isNetworkAvailable()) {
            return ""
        }
        return when (val userInfoDataResult = userInfoRepository.getUserInfoByGoogleUid()) {
            is DataResult.Success -> {
                userStoreRepository.saveUserStoreUuid(
                    uid = userInfoDataResult.data.uid,
                    storeUuid = userInfoDataResult.data.storeUUid,
                )
                userInfoDataResult.data.storeUUid
            }

            is DataResult.Fail -> {
                // Unlike the guest and offline cases, a failed or erroring fetch is thrown to the
                // caller, so callers must handle exceptions rather than check for an empty string.
                throw IllegalArgumentException(
                    "Failed to get user info in SaveStoreUuidAndGetResultUseCase. code: ${userInfoDataResult.statusCode} message: ${userInfoDataResult.message}"
                )
            }

            is DataResult.Error -> {
                throw userInfoDataResult.exception
            }
        }
    }
}
