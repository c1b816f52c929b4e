package kr.co.jaltabex.zenlevik.view.common.web_view

import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import app.action.TaggedCallback
import app.home.collect.ReportClickListener
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity

/**
 * The home web page's "gfWebViewInterface". The page posts a link: a web link opens in
 * DefaultWebViewActivity, an app link in SchemeActivity, which opens the screen it names. When
 * that screen closes, [listener] gets its result (TaggedCallback kind 13).
 */
class HomeWebViewJavaScriptBridge(
    private val activity: FragmentActivity,
    private val listener: ReportClickListener?,
) {
    private val launcher = activity.activityResultRegistry.register(
        "home_web_view_bridge",
        ActivityResultContracts.StartActivityForResult(),
        TaggedCallback(this, 13),
    )

    @JavascriptInterface
    fun postMessage(message: String) {
        val link = message.trim()
        val uri = link.toUri()
        val intent = if (uri.scheme == "http" || uri.scheme == "https") {
            DefaultWebViewActivity.createIntent(activity, 12, link)
        } else {
            Intent(activity, SchemeActivity::class.java).setData(uri)
        }
        // JavaScript calls arrive on a background thread.
        activity.runOnUiThread { launcher.launch(intent) }
    }

    companion object {
        fun handleActivityResult(bridge: HomeWebViewJavaScriptBridge, result: ActivityResult) {
            bridge.listener?.onScreenClosed(result.resultCode)
        }
    }
}
