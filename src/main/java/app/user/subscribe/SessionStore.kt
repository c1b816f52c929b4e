/*
 * Returns the signed-in user's subscription, refreshing it from the user info API when the network
 * is available and otherwise reading the local subscription store. Guest and default users get
 * null without any store or network access. On a successful response it saves the store UUID. It
 * then either deletes the cached subscription when no advanced subscription is present, or saves
 * it, reads it back and sets analytics subscription properties. Fail and Error results are thrown,
 * reported as non-fatal and answered from the local store, so callers get the cached value instead
 * of an exception.
 */
package app.user.subscribe

import app.firebase.UserInfoState
import app.support2.UserLocalRepository
import com.google.firebase.appcheck.internal.CrashReportHelpers
import kr.co.jaltabex.zenlevik.data.db.user.user_subscribe.UserSubscribeEntity
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.local.UserSubscribeLocalDataSource
import kr.co.jaltabex.zenlevik.data.remote.api.UserInfoApi
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import subscription.UserSubscribeInfo
import userinfo.ApiErrorHandler
import userinfo.UserInfoRequest

class SessionStore(
    val userSubscribeStore: Lazy<UserSubscribeLocalDataSource>,
    val apiService: UserInfoApi,
    val userRepository: UserLocalRepository
) {
    suspend operator fun invoke(): UserSubscribeInfo? {
        if(UserInfoState.isDefaultOrGuest()) {
            return null
        }

        try{
            if(!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                return loadUserSubscription()
            }

            val computeResult = handleApi(
                UserInfoRequest(apiService, null),
                mapper = ApiErrorHandler
            )

            when(computeResult) {
                is DataResult.Success -> {
                    // This runs before the subscription is examined, so the UUID is kept even when
                    // the response carries no subscription.
                    userRepository.localDataSource.saveUserStoreUuid(computeResult.data.uid, computeResult.data.storeUUid)

                    val userInfoResponse = computeResult.data
                    // Only the advanced subscription block is mapped, stored under the fixed
                    // entitlement adv_v1. A missing subscribe DTO or missing advanced info both
                    // give a null entity.
                    val entity = userInfoResponse.userSubscribeDTO?.advancedSubscribeInfo?.let {
                        UserSubscribeEntity(
                            entitlement = "adv_v1",
                            uid = userInfoResponse.uid,
                            productId = it.gfProductId,
                            isSubscribe = it.isActive,
                            status = it.status,
                            startTime = it.startTime,
                            expiryTime = it.expiryTime
                        )
                    }

                    if(entity == null) {
                        // we need to delete the subscription info from the local database
                        // and return null
                        userSubscribeStore.value.deleteUserSubscriptionInfo(computeResult.data.uid)
                        return null
                    }
                    else {
                        userSubscribeStore.value.saveUserSubscriptionInfo(entity)
                        // The returned value is read back from the store by UserInfoState.uid
                        // rather than built from entity, so it reflects what the store holds for
                        // the current uid.
                        val subs = loadUserSubscription()
                        analytics.MixpanelSetup.setSubscriptionProperties(
                            originSubscribeStatus = entity.status,
                            subscribeDate = entity.startTime,
                            subscriptionPlan = entity.productId
                        )
                        return subs
                    }
                }
                is DataResult.Fail -> throw IllegalArgumentException(
                    "Failed to get user info in SyncUserInfoAndGetResultUseCase. code: ${computeResult.statusCode} message: ${computeResult.message}"
                )
                is DataResult.Error -> throw computeResult.exception
            }
        }
        catch(e: Exception) {
            // Reporting happens before the fallback read. An exception thrown by
            // loadUserSubscription here is outside the try and reaches the caller.
            CrashReportHelpers.reportNonFatal("when", "SyncUserInfoAndGetResultUseCase", FirebaseCrashlyticsAccessor, e)
            return loadUserSubscription()
        }
    }

    /** The user's subscription, synced from the API when online. */
    suspend fun loadSubscribeInfo(): UserSubscribeInfo? = invoke()

    /**
     * Reads the stored row for the current UserInfoState.uid and copies its fields into
     * UserSubscribeInfo, with no network access. A missing row gives null.
     */
    suspend fun loadUserSubscription(): UserSubscribeInfo? {
        val entity = userSubscribeStore.value.loadUserSubscriptionInfo(UserInfoState.uid)

        // to UserSubscribeInfo
        return entity?.let {
            UserSubscribeInfo(
                uid = it.uid,
                gfProductId = it.productId,
                isSubscribe = it.isSubscribe,
                status = it.status,
                expiryTime = it.expiryTime,
                startTime = it.startTime
            )
        }
    }
}
