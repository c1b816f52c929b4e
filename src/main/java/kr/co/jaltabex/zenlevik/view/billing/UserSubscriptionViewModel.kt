/*
 * Holds a user's subscription state as flows and checks it against an expiry time.
 * refreshSubscription fills tokenFlow from the use case inside viewModelScope, and status, token
 * and accessToken are read-only views of their mutable flows. checkSubscription fetches the record
 * through the repository and starts that refresh without waiting for it. It then decides from the
 * fetched record alone.
 */
package kr.co.jaltabex.zenlevik.view.billing

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.delegate.TrackerEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.user.subscribe.CheckIsSubscribeUserUseCase
import subscription.SubscriptionStatus
import billing.SubscriptionInfoLoader
import app.time.DateFormatter
import java.util.TimeZone

class UserSubscriptionViewModel(
    val repository: TrackerEventHandler,
    val preferences: CheckIsSubscribeUserUseCase
) : BaseViewModel() {
    val statusFlow = MutableStateFlow(SubscriptionStatus.NONE)
    val status: StateFlow<SubscriptionStatus> = statusFlow.asStateFlow()
    val tokenFlow = MutableStateFlow<Boolean?>(null)
    val token = tokenFlow.asStateFlow()
    val subscribedFlow = MutableStateFlow(false)
    /** The subscription flag for display; not known yet (null) shows as not subscribed. */
    val isSubscribed = tokenFlow.map { it == true }
    val accessTokenFlow = MutableStateFlow("")
    val accessToken: StateFlow<String> = accessTokenFlow.asStateFlow()

    fun refreshSubscription() {
        viewModelScope.launch {
            tokenFlow.value = preferences.isSubscribeUser()
        }
    }

    /** Reloads the user's subscription state from the stored record. */
    fun refresh() {
        viewModelScope.launch { SubscriptionInfoLoader(this@UserSubscriptionViewModel).load() }
    }

    /**
     * Returns false when the fetch yields null. Otherwise it returns true only if the record is
     * subscribed and isExpired reports false, whatever tokenFlow later holds.
     */
    suspend fun checkSubscription(): Boolean {
        val loader = repository.fetchUserSubscription() ?: return false
        refreshSubscription()
        val expired = isExpired(loader.expiryTime)
        return loader.isSubscribe && !expired
    }

    /**
     * A token that is still null, before refreshSubscription finishes, counts as not subscribed.
     */
    fun hasSubscription(): Boolean = token.value == true

    companion object {
        @JvmStatic
        fun isExpired(dateString: String): Boolean {
            // The clock is moved back by the default zone's raw offset before the comparison. At
            // UTC+9 that offset is 32,400,000 ms, so an expiry eight hours before the device clock
            // still counts as not expired. An expiry equal to the shifted time is also not
            // expired.
            val now = System.currentTimeMillis() - TimeZone.getDefault().rawOffset
            val expiryTime = DateFormatter.parseServerTime(dateString)
            return now > expiryTime
        }
    }
}
