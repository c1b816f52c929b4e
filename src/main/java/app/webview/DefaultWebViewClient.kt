package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.callbacks.DispatchLambda
import app.support2.CommonUtils
import app.playstore.PlayStoreUtil
import app.deeplink.DeepLinkUtils
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity

/**
 * [WebViewClient]를 상속받아, 사용자와 WebView를 상호작용 시 필요한 액션을 구현한다.
 *
 * @param activity WebView 상호작용에 필요한 [DefaultWebViewActivity] 객체
 * @param weakWebView 이 클라이언트가 연결된 [WebView] 객체
 */
class DefaultWebViewClient(
    private val activity: DefaultWebViewActivity,
    private val weakWebView: WebView
) : WebViewClient() {

    /**
     * 방문 기록이 갱신될 때 뒤로 가기 / 앞으로 가기 버튼 tint 를 갱신
     *
     * 이동 가능 여부에 따라서 setTintList
     *
     * @param view [WebView] 객체. null 이면 [DefaultWebViewActivity]의 WebView 사용
     * @param url [String] 객체
     * @param isReload `isReload` [Boolean] 객체
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // The bound WebView stands in when the framework passes null, so the tint update still
        // runs.
        val safeView: WebView = view ?: this.activity.binding.webView
        val goBackTintResId =
            if (!safeView.canGoBack()) R.color.grey_30_black_258 else R.color.dark_2 // canGoBack() 체크
        val goForwardTintResId =
            if (!safeView.canGoForward()) R.color.grey_30_black_258 else R.color.dark_2 // canGoForward() 체크

        // The right-hand image carries the back state and the left-hand image carries the forward
        // state.
        this.activity.binding.imageBottomRight.setBackgroundTintList(
            this.activity.getColorStateList(goBackTintResId)
        )
        this.activity.binding.imageBottomLeft.setBackgroundTintList(
            this.activity.getColorStateList(goForwardTintResId)
        )
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    /** The page itself (not a part of it) could not be loaded: the activity shows its error view. */
    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        this.activity.showErrorView()
    }

    /**
     * [WebViewClient.shouldOverrideUrlLoading]을 Override함.
     * intent:// 는 대상 앱 실행 또는 스토어 이동, 앱 링크는 [DeepLinkUtils]로 처리,
     * 그 외 http(s)는 WebView 에서 로드, 나머지 scheme 은 [DefaultWebViewActivity.openInExternalBrowser]
     *
     * @param view [WebView] 객체
     * @param request [WebResourceRequest] 객체
     * @return url 로딩을 직접 처리했는지 여부
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request gives the string "null", which matches no branch below and falls through
        // to the last else.
        val nwWebViewClientUri = request?.url.toString()
        CommonUtils.logMessage("TAG_DEBUG",
            "shouldOverrideUrlLoading: $nwWebViewClientUri")

        /**
         * Intent Scheme URL 처리
         */
        if (nwWebViewClientUri.startsWith("intent://")) {
            try {
                val intent = Intent.parseUri(request?.url.toString(), Intent.URI_INTENT_SCHEME)

                // Clearing component and selector and adding CATEGORY_BROWSABLE means the page
                // cannot pick an exact target component; the intent is resolved only through
                // browsable activities.
                if (intent != null) {
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    val activity = this.weakWebView
                    // If no installed activity can handle the intent, the user is sent to the Play
                    // Store for its package when one is named, or shown an error otherwise.
                    if (intent.resolveActivity(this.activity.packageManager) != null) {
                        activity.context?.startActivity(intent)
                        return true
                    }
                    val packageName = intent.getPackage()

                    if (packageName != null) {
                        PlayStoreUtil.openPlayStore(this.weakWebView.context, packageName)
                        return true
                    } else {
                        this.activity.showError()
                        return true;
                    }
                }
            } catch (e: Exception) {
                /**
                 * [URISyntaxException] 구체적 예외처리 없이 [Exception] 통합 처리
                 */
                this.activity.showError()
                return true
            }
            // This is reached only when parsing yields null; the default handling then decides the
            // load.
            return super.shouldOverrideUrlLoading(view, request)
        } else if (nwWebViewClientUri.startsWith("http://") || nwWebViewClientUri.startsWith("https://")) {
            // Any http(s) URL containing the app-link string is dispatched through DeepLinkUtils
            // instead of being loaded in the WebView.
            if (nwWebViewClientUri.contains(this.activity.getString(R.string.url_app_link))) { // 앱 링크 URL 처리
                this.activity.showLoading(true)
                DeepLinkUtils.handleDeepLinkUri(Uri.parse(nwWebViewClientUri)) { DispatchLambda(this.activity, 7).invoke(it) }
                return true
            } else { // 외부 웹사이트 Hyperlink 로드
                // Other web links are loaded explicitly in this WebView and reported as handled.
                view?.loadUrl(nwWebViewClientUri)
                return true
            }
        } else {
            // For other schemes, the requested URL is opened externally.
            this.activity.openInExternalBrowser(nwWebViewClientUri)
            return true
        }
    }
}
