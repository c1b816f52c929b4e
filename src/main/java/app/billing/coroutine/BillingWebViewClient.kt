/*
 * Drives the billing WebView's error handling and token refresh. A finished page whose URL is null
 * or contains 403 shows the activity's error template. One whose URL contains 401 fetches price
 * info, refreshes the user token and reloads the page with that token. Network errors and HTTP 404
 * or 500 responses show the error template, but only for requests whose URL contains the
 * activity's page URL. Once the error template is visible, finished-page events do nothing.
 */
package app.billing.coroutine

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.databinding.WebViewBaseBinding
import app.support2.CommonUtils.Companion.logMessage
import com.google.firebase.messaging.CommonHelpers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity

class BillingWebViewClient(private val activity: BillingClientActivity): WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        val binding = activity.binding as WebViewBaseBinding

        // Skipping here keeps the error template in place when a later page finishes.
        if(binding.errorTemplate.visibility == View.VISIBLE) return
        if(url == null) {
            activity.showErrorTemplate()
            return
        }
        // Unauthorized: load the price info, then refresh the token and reload the page
        if(url.contains("401")) {
        activity.lifecycleScope.launch {
            // Price info is fetched before the token refresh and reused by the reload below.
            val priceInfo = activity.billingViewModel.run { getProductPriceInfo() }
            suspend fun refreshTokenAndReloadWebView() {
                try {
                    FirebaseAuthManager.initCurrentUserToken()
                    val refreshedToken = FirebaseAuthManager.currentUserToken
                    // A null token after refreshing means no reload, so the current page stays as
                    // it is.
                    if (refreshedToken != null) {
                        activity.run { loadUrlWithTokenHeader(refreshedToken, priceInfo) }
                    }
                } catch (e: Exception) {
                    // Failures are only logged, and no error template is shown for them.
                    CommonHelpers.logDebug("refreshTokenAndReloadWebView error : ", e.message, "TAG_DEBUG")
                }
            }
            activity.lifecycleScope.launch { refreshTokenAndReloadWebView() }
        }
    }
        else if(url.contains("403")) {
            activity.showErrorTemplate()
        }
        return
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        CommonHelpers.logDebug("onPageStarted request url : ", url, "TAG_DEBUG")
        val binding = activity.binding as WebViewBaseBinding
        binding.errorTemplate.visibility
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        val requestUrl = request?.url.toString()
        // Failures of other URLs, such as third-party resources, are ignored.
        if(requestUrl.contains(activity.getPageUrl()) == false) return

        val code = error?.errorCode
        val description = error?.description
        logMessage("TAG_DEBUG", "onReceivedError - code : $code \n description : $description")
        activity.showErrorTemplate()
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)

        val requestUrl = request?.url.toString()
        if(requestUrl.contains(activity.getPageUrl()) == false) return

        // Other status codes, such as 401 or 503, pass without effect here.
        if(errorResponse != null && errorResponse.statusCode == 404) {
            logMessage("TAG_DEBUG", "onReceivedHttpError - code : ${errorResponse?.statusCode}, description : ${errorResponse?.reasonPhrase}")
            activity.showErrorTemplate()
        }
        else if(errorResponse != null && errorResponse.statusCode == 500) {
            logMessage("TAG_DEBUG", "onReceivedHttpError - code : ${errorResponse?.statusCode}, description : ${errorResponse?.reasonPhrase}")
            activity.showErrorTemplate()
        }
        return
    }

}
