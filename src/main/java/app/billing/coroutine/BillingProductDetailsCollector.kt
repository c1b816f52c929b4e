/*
 * Listens for restore URLs from the billing view model and loads each one in the activity with the
 * current user's auth token as a header. If no token is cached, the token is fetched first.
 */
package app.billing.coroutine

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity

internal suspend fun BillingClientActivity.collectBillingProductDetails() {
        // The collect call suspends for as long as the flow emits, and empty URLs are ignored.
        billingViewModel.restoreEvents.collect { url ->
            if (url.isNotEmpty()) {
                showLoading()
                val token = FirebaseAuthManager.currentUserToken
                if (token == null) {
                    // The token fetch runs in a separate coroutine so this collector can keep
                    // receiving URLs. If the token is still null after the fetch, nothing is
                    // loaded and the loading view stays up.
                    lifecycleScope.launch {
                        FirebaseAuthManager.initCurrentUserToken()
                        FirebaseAuthManager.currentUserToken?.let { loadUrlWithTokenHeader(it, url) }
                    }
                } else {
                    loadUrlWithTokenHeader(
                        token,
                        url
                    )
                }
            }
        }
    }
