/*
 * Syncs the user's subscription after a purchase. It fetches the server record, saves its store
 * UUID, mirrors the advanced subscription into the local store and returns the stored record read
 * back as UserSubscribeInfo. getLocalUserSubscriptionInfo maps the stored entity for the current
 * uid and serves as that read-back step. Any failure yields null rather than an exception.
 */
package app.user.subscribe

import analytics.MixpanelSetup
import app.callbacks.UserInfoRepository
import app.delegate.UserSubscribeRepository
import app.firebase.UserInfoState
import app.support2.UserStoreRepository
import com.google.firebase.appcheck.internal.CrashReportHelpers
import kr.co.jaltabex.zenlevik.data.db.user.user_subscribe.UserSubscribeEntity
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import subscription.UserSubscribeInfo

class SaveUserInfoAfterPurchaseUseCase(
    private val userSubscribeRepository: UserSubscribeRepository,
    private val userInfoRepository: UserInfoRepository,
    private val userStoreRepository: UserStoreRepository
) {

    /**
     * Returns null when nothing is stored for UserInfoState.uid; the entity's productId becomes
     * gfProductId.
     */
    suspend fun getLocalUserSubscriptionInfo(): UserSubscribeInfo? {
        val localUserInfo = userSubscribeRepository.loadUserSubscriptionInfo(UserInfoState.uid)
        return localUserInfo?.run {
            UserSubscribeInfo(
                uid = uid,
                gfProductId = productId,
                isSubscribe = isSubscribe,
                status = status,
                startTime = startTime,
                expiryTime = expiryTime,
            )
        }
    }

    suspend fun saveUserInfoAndGetResult(): UserSubscribeInfo? {
        if (UserInfoState.isDefaultOrGuest()) {
            return null
        }
        return try {
            if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                return null
            }
            val userInfoDataResult = userInfoRepository.getUserInfoByGoogleUid()
            // A Fail or Error result is not reported here; it just yields null.
            if (userInfoDataResult !is DataResult.Success) {
                return null
            }
            userStoreRepository.saveUserStoreUuid(
                uid = userInfoDataResult.data.uid,
                storeUuid = userInfoDataResult.data.storeUUid,
            )
            val advancedSubscribeInfo = userInfoDataResult.data.userSubscribeDTO?.advancedSubscribeInfo
            val localUserInfo = advancedSubscribeInfo?.run {
                // The entitlement is fixed to adv_v1, and the server's isActive becomes
                // isSubscribe.
                UserSubscribeEntity(
                    entitlement = "adv_v1",
                    uid = userInfoDataResult.data.uid,
                    productId = gfProductId,
                    isSubscribe = isActive,
                    status = status,
                    startTime = startTime,
                    expiryTime = expiryTime,
                )
            }
            // With no advanced subscription on the server, the local record for that uid is
            // deleted, so a later local check finds no subscription.
            if (localUserInfo == null) {
                userSubscribeRepository.deleteUserSubscriptionInfo(userInfoDataResult.data.uid)
                return null
            } else {
                userSubscribeRepository.saveUserSubscriptionInfo(localUserInfo)
            }
            // The result is re-read by UserInfoState.uid, so it reflects the stored entity for the
            // current user.
            val returnInfo = getLocalUserSubscriptionInfo()
            MixpanelSetup.setSubscriptionProperties(
                originSubscribeStatus = localUserInfo.status,
                subscribeDate = localUserInfo.startTime,
                subscriptionPlan = localUserInfo.productId
            )
            returnInfo
        } catch (e: Exception) {
            // Exceptions from the fetch, the saves or the analytics call are reported as non-fatal
            // and mapped to null.
            CrashReportHelpers.reportNonFatal("when", "SaveSubscriptionInfoAndGetResultUseCase", FirebaseCrashlyticsAccessor, e)
            null
        }
    }
}
