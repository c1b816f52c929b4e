/*
 * Reveals the WebView once loading passes 10 percent, unless the error template is showing, and
 * stops both loading jobs.
 */
package app.billing.coroutine

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.databinding.WebViewBaseBinding
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity

class BillingChromeClient(private val activity: BillingClientActivity): WebChromeClient() {

    override fun onProgressChanged(view: WebView?, progress: Int) {
        // Progress of 10 or below, such as the first callbacks, leaves the loading state alone.
        if(progress <= 10) return

        val binding = activity.binding as WebViewBaseBinding
        if(binding.errorTemplate.visibility == View.VISIBLE) return

        activity.hideLoading()
        with(binding.webView) { makeVisible() }
        with(binding.errorTemplate) { makeGone() }
        activity.loadingJob?.cancel()
        activity.loadingJob = null

        // With backgroundLoadingJob null, ShowLoadingTimeoutCoroutine returns without showing the
        // error page after its delay.
        activity.backgroundLoadingJob?.cancel()
        activity.backgroundLoadingJob = null
    }

}
