package kr.co.jaltabex.zenlevik.view.billing

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.delegate.TrackerEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.user.subscribe.CheckIsSubscribeUserUseCase
import subscription.SubscriptionStatus
import app.time.DateFormatter
import java.util.TimeZone

class UserSubscriptionViewModel(
    private val repository: TrackerEventHandler,
    private val preferences: CheckIsSubscribeUserUseCase
) : BaseViewModel() {
    private val _status = MutableStateFlow(SubscriptionStatus.NONE)
    val status: StateFlow<SubscriptionStatus> = _status.asStateFlow()
    private val _token = MutableStateFlow<Boolean?>(null)
    val token: StateFlow<Boolean?> = _token.asStateFlow()
    private val _subscriptionIsValid = MutableStateFlow(false)
    private val _accessToken = MutableStateFlow("")
    val accessToken: StateFlow<String> = _accessToken.asStateFlow()

    fun refreshSubscription() {
        viewModelScope.launch {
            _token.value = preferences()
        }
    }

    /**
     * Returns false when no subscription record is fetched; otherwise requires both isSubscribe
     * and an expiry time not yet passed. The token refresh runs in the background and does not
     * affect this result.
     */
    suspend fun checkSubscription(): Boolean {
        val loader = repository.fetchUserSubscription() ?: return false
        refreshSubscription()
        val expired = isExpired(loader.expiryTime)
        return loader.isSubscribe && !expired
    }

    /**
     * Null (not yet loaded) counts as not subscribed.
     */
    fun hasSubscription(): Boolean = token.value == true

    companion object {
        @JvmStatic
        fun isExpired(dateString: String): Boolean {
            // Subtracts the default zone's raw offset (no DST) so local epoch millis compare
            // against the parsed server time.
            val now = System.currentTimeMillis() - TimeZone.getDefault().rawOffset
            val expiryTime = DateFormatter.parseServerTime(dateString)
            return now > expiryTime
        }
    }
}
