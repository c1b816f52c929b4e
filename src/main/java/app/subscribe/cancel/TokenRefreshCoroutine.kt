/*
 * Refreshes the user's token and reloads the cancel screen's web page with it; exceptions are only
 * logged, never rethrown.
 */
package app.subscribe.cancel

import com.google.firebase.messaging.CommonHelpers
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.subscribe_cancel.SubscribeCancelActivity

/**
 * 토큰 재발급 후 WebView 리로드
 */
suspend fun SubscribeCancelActivity.refreshTokenAndReloadWebView() {
    try {
        FirebaseAuthManager.initCurrentUserToken()
    } catch (e: Exception) {
        CommonHelpers.logDebug("refreshTokenAndReloadWebView error : ", e.message, "TAG_DEBUG")
        // A failed refresh stops here, so no page is loaded with the old token.
        return
    }

    try {
        FirebaseAuthManager.currentUserToken?.let {
            loadUrlWithToken(it)
        }
    } catch (e: Exception) {
        CommonHelpers.logDebug("refreshTokenAndReloadWebView error : ", e.message, "TAG_DEBUG")
    }
}
