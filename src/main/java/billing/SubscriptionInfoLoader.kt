/*
 * Loads the current user, then turns the repository's subscription record into a status and writes
 * four view-model flows: status, expiry string, a preference flag and a combined subscribed flag.
 * Default or guest users get NONE, false, false and an empty string, and the repository is not
 * queried.
 */
package billing

import app.firebase.UserInformationManager
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import subscription.SubscriptionStatus

/**
 * 유저 구독 정보를 로딩 및 상태값 갱신을 담당하는 클래스
 */
class SubscriptionInfoLoader(
    private val viewModel: UserSubscriptionViewModel
) {
    /**
     * 구독 정보를 비동기로 로딩하고 각 상태값(Flow)에 반영하는 함수
     */
    suspend fun load() { // 유저 정보 로딩
        UserInformationManager.loadUserFromDatabase()  // 유저 정보가 없거나 게스트 상태면 구독 상태 초기화
        if (UserInfoState.isDefaultOrGuest()) {
            viewModel.statusFlow.value = SubscriptionStatus.NONE
            viewModel.tokenFlow.value = false
            viewModel.subscribedFlow.value = false
            viewModel.accessTokenFlow.value = ""
            return
        }
        val userSubscribeInfo = viewModel.repository.fetchUserSubscription()
        // Expiry is checked first, so an expired record reads EXPIRED whatever its status text
        // says. Empty or unknown text falls back to NONE, because valueOf throws on names that
        // match no enum entry.
        val subStatus = when {
            userSubscribeInfo == null -> SubscriptionStatus.NONE
            UserSubscriptionViewModel.isExpired(userSubscribeInfo.expiryTime) -> SubscriptionStatus.EXPIRED
            else -> try {
                if (userSubscribeInfo.status.isEmpty()) {
                    SubscriptionStatus.NONE
                } else {
                    SubscriptionStatus.valueOf(userSubscribeInfo.status)
                }
            } catch (e: Exception) {
                SubscriptionStatus.NONE
            }
        }
        viewModel.statusFlow.value = subStatus
        viewModel.accessTokenFlow.value = userSubscribeInfo?.expiryTime ?: ""
        viewModel.tokenFlow.value = viewModel.preferences.isSubscribeUser()
        // This is true only when all four hold: a record exists, it is not expired, isSubscribe is
        // true and the status resolved to ACTIVE.
        viewModel.subscribedFlow.value = (userSubscribeInfo != null &&
                !UserSubscriptionViewModel.isExpired(userSubscribeInfo.expiryTime) &&
                userSubscribeInfo.isSubscribe &&
                subStatus == SubscriptionStatus.ACTIVE)
    }
}
