/*
 * Receives postMessage strings from page JavaScript and routes them. Hosts containing ai_report go
 * to their listener. JSON messages first report a month value and then go through link handling.
 * Any other message is parsed as a URI. Links either open SchemeActivity or go through
 * DeepLinkUtils, and the result code of SchemeActivity returns to webViewResultListener through
 * the launcher registered at construction.
 */
package kr.co.jaltabex.zenlevik.view.billing.client

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.bridge.IndexCallback
import app.bridge.StringCallback
import app.bridge.UriCallback
import app.support2.CommonUtils
import app.support2.getTrimmedStringOrNull
import app.support2.parseJsonOrEmpty
import app.deeplink.DeepLinkUtils
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import org.json.JSONObject
import org.json.JSONTokener

class BillingClientChannelJavaScriptBridge(
    private val activity: Activity,
    private val aiReportSchemeListener: UriCallback? = null,
    private val webViewResultListener: IndexCallback? = null,
    private val monthlyReportDateListener: StringCallback? = null
) {
    /**
     * registerForActivityResult has to run before the activity is started, so the bridge must be
     * built early, for example in onCreate. The cast throws if the activity is not a
     * ComponentActivity.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = (activity as ComponentActivity).registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        webViewResultListener?.accept(it.resultCode)
    }

    companion object {
        /** The billing screen's result code goes to the web view's result listener. */
        fun onBillingActivityResult(bridge: BillingClientChannelJavaScriptBridge, result: androidx.activity.result.ActivityResult) {
            bridge.webViewResultListener?.accept(result.resultCode)
        }

        const val JAVASCRIPT_BRIDGE_NAME = "gfWebViewInterface"
        const val MONTHLY_REPORT_MONTH = "month"
    }

    private fun handleDeepLinkUri(deepLinkUri: Uri) {
        DeepLinkUtils.handleDeepLinkUri(deepLinkUri) {
            startSchemeActivity(it)
        }
    }

    private fun startSchemeActivity(uri: Uri) {
        val intent = Intent(activity, SchemeActivity::class.java).apply {
            data = uri
        }
        resultLauncher?.launch(intent)
    }

    fun handleLinkUri(deepLinkUri: Uri) {
        // Only zenlevik-internal or http(s) schemes are acted on; others are ignored. URIs without
        // the app host open SchemeActivity directly, while app-host URIs go through
        // DeepLinkUtils.
        if (deepLinkUri.scheme?.contains("zenlevik-internal") == true
            || deepLinkUri.scheme?.contains("http") == true
        ) {
            val host = activity.getString(R.string.zenlevik_host)
            // The host is searched for in the whole URI string, so the host text appearing
            // anywhere, even in the path, routes the link through DeepLinkUtils.
            if (deepLinkUri.toString().contains(host).not()) {
                startSchemeActivity(deepLinkUri)
            } else {
                handleDeepLinkUri(deepLinkUri)
            }
        }
    }

    private fun handleJsonMessage(message: String, uri: Uri) {
        // A month value is reported only when the key is present and not blank after trimming. The
        // URI parsed from the raw JSON text still goes to handleLinkUri, which acts only if its
        // scheme matches.
        parseJsonOrEmpty(message).getTrimmedStringOrNull(MONTHLY_REPORT_MONTH)?.let { date ->
            monthlyReportDateListener?.accept(date)
        }
        handleLinkUri(uri)
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        CommonUtils.logMessage("TAG_DEBUG", "WebViewJavaScriptBridge postMessage message: $message")
        val uri = Uri.parse(message)
        val host = uri.host
        // The host check runs first, so ai_report URIs never reach link handling.
        if (host?.contains("ai_report") == true) {
            aiReportSchemeListener?.accept(uri)
            return
        }

        // Any parse error counts as not JSON, and a top-level JSON array also counts as not JSON.
        val isJson = try {
            JSONTokener(message).nextValue() is JSONObject
        } catch (e: Exception) {
            false
        }
        if (isJson) {
            handleJsonMessage(message, uri)
        } else {
            handleLinkUri(uri)
        }
    }
}
