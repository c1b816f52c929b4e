package kr.co.jaltabex.zenlevik.view.billing.client

import android.webkit.JavascriptInterface
import app.billing.coroutine.BillingCallback
import app.support2.CommonUtils
import org.json.JSONException
import org.json.JSONObject

class BillingClientJavaScriptBridge(
    private val listener: BillingCallback
) {
    companion object {
        const val JAVASCRIPT_BRIDGE_NAME = "gfWebViewInterface"
        private const val PRODUCT_ID_KEY = "gfProductId"
        private const val RESTORE_BUTTON_CLICKED_MESSAGE = "restoreButtonClicked"
        private const val HTTP_PREFIX = "http://"
        private const val HTTPS_PREFIX = "https://"
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        try {
            CommonUtils.logMessage("TAG_DEBUG", "BillingClientJavaScriptBridge postMessage: $message")
            // The checks run in order, so a JSON message that holds a URL reaches onFirstResult
            // and never its product id branch.
            when {
                message.contains(RESTORE_BUTTON_CLICKED_MESSAGE) -> listener.onRetry()
                message.contains(HTTP_PREFIX)
                        || message.contains(HTTPS_PREFIX)-> {
                    listener.onFirstResult(message)
                }
                else -> {
                    val json = JSONObject(message)
                    val gfProductId = try {
                        json.getString(PRODUCT_ID_KEY).trim()
                    } catch (e: JSONException) {
                        null
                    }
                    gfProductId?.let {
                        listener.onSecondResult(it)
                    } ?: listener.onCancel()
                }
            }
        } catch (e: Exception) {
            CommonUtils.logMessage("TAG_DEBUG", "BillingClientJavaScriptBridge postMessage error: ${e.message}")
            listener.onCancel()
        }
    }
}
