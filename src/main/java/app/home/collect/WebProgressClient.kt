/*
 * Passes page-load progress either to the home web fragment, where it ends the loading phase, or
 * to the subscription-cancel screen's progress bar. The kind value chooses which, and the owner is
 * cast to match.
 */
package app.home.collect

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.subscribe_cancel.SubscribeCancelActivity

class WebProgressClient(
    private val owner: Any,
    private val kind: Int
) : WebChromeClient() {

    /**
     * The owner must be a HomeWebViewFragment when kind is 0 and a SubscribeCancelActivity for any
     * other kind, or the cast throws.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        when (kind) {
            0 -> {
                val self = owner as HomeWebViewFragment
                val binding = self.binding
                // At progress 11 with no error shown, the loading flag clears, the timer is
                // cancelled and the content appears; at 10 or less, or with the error shown,
                // nothing changes.
                if (newProgress > 10 && binding.errorTemplate.visibility != View.VISIBLE) {
                    val viewModel = self.viewModel
                    if (viewModel.value.isLoading) {
                        val vm = viewModel.value
                        vm.viewModelScope.launch {
                            app.home.collect.SetHomeWebViewLoadingContinuation(vm, false)
                        }
                    }
                    self.loadingJob?.cancel()
                    self.loadingJob = null
                    (binding.imageView.parent as View).makeVisible()
                    binding.webView.makeVisible()
                    binding.errorTemplate.makeGone()
                }
            }
            else -> {
                val self = owner as SubscribeCancelActivity
                val pb = self.binding.progressBar
                pb.progress = newProgress
                // At 100 the bar hides; at 60 it stays visible and shows 60.
                if (newProgress == 100) pb.makeGone() else pb.makeVisible()
            }
        }
    }
}
