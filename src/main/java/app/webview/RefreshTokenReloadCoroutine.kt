package app.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity

/**
 * WebView 새로고침 및 Token 정보 update kotlin Coroutine
 *
 * IO Dispatcher 에서 Firebase 토큰을 갱신한 뒤, [DefaultWebViewActivity]에서 인증과 관련된 URL을 로드
 * 실패하면 에러 메시지를 로그로 남긴다.
 *
 * @property activity WebView와 상호작용할 [DefaultWebViewActivity] 인스턴스
 * @see DefaultWebViewActivity
 * @see FirebaseAuthManager
 */
class RefreshTokenReloadCoroutine(private val activity: DefaultWebViewActivity) {

    /*** Coroutine으로 작동시키기 위해 필요한 함수. */
    suspend fun run(){
        try {
            // The token refresh runs on the IO dispatcher, and withContext suspends until it
            // completes, so the reload below sees the new token.
            withContext(Dispatchers.IO) {
                FirebaseAuthManager.initCurrentUserToken()
            }

            // This runs after withContext returns, on the caller's dispatcher, so the WebView is
            // touched from the coroutine's own context.
            activity.loadUrlWithAuth()
        } catch (e: Exception) {
            // Any failure in refresh or reload is only logged; the page is not reloaded and
            // nothing is rethrown.
            android.util.Log.d("TAG_DEBUG", "refreshTokenAndReloadWebView error : ${e.message}")
        }
    }
}
