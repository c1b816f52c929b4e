package app.home.collect

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Page-load failures of a host's web view, picked by kind: 0 is HomeWebViewFragment, whose error
 * template replaces the page when the main frame fails to load.
 */
class WebViewErrorClient(
    private val owner: Any,
    private val kind: Int,
) : WebViewClient() {

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Failed sub-resources (an image, a script) leave the page in place.
        if (!request.isForMainFrame) return
        when (kind) {
            0 -> (owner as HomeWebViewFragment).showErrorState()
        }
    }
}
