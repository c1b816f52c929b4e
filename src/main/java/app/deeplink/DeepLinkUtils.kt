/*
 * Turns incoming web deep links into the app's zenlevik-internal scheme and reads a one-shot deep
 * link type from saved settings. handleDeepLinkUri requests the link over HTTP and takes the URL
 * of the final request after any redirects. It passes that URL through changeUriToInternal and
 * gives the result to the callback on an OkHttp background thread. consumeDeepLinkType clears the
 * stored value once it has read a recognised one, so a second call returns null.
 */
package app.deeplink

import android.net.Uri
import app.support2.CommonUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object DeepLinkUtils {

    fun changeUriToInternal(uri: Uri): Uri {
        CommonUtils.logMessage("TAG_DEBUG", "changeUriToInternal: $uri")
        // The scheme is removed so the host-based patterns below can match. A link whose host
        // matches none of them comes back without its scheme.
        val clearUrl = uri.toString()
            .replace("https://", "")
            .replace("http://", "")
        var result = Uri.parse(clearUrl)
        try {
            if (String(result.toString().toCharArray()).contains("www.app-link.example?screen=")
            ) {
                val matchResult = "www\\.app-link\\.example\\?screen=([^&]+)&?(.*)".toRegex().find(String(result.toString().toCharArray()))
                if (matchResult != null) {
                    val (path, params) = matchResult.destructured
                    result = Uri.parse("zenlevik-internal://$path${if (params.isNotEmpty()) "?$params" else ""}")
                }
            } else if (String(result.toString().toCharArray()).contains("www.company-site.example/app/?screen=")
            ) {
                val matchResult = "www\\.company-site\\.example/app/\\?screen=([^&]+)&?(.*)".toRegex().find(String(result.toString().toCharArray()))
                if (matchResult != null) {
                    val (path, params) = matchResult.destructured
                    result = Uri.parse("zenlevik-internal://$path${if (params.isNotEmpty()) "?$params" else ""}")
                }
            } else if (result.toString().contains("www.zenlevik.io?screen=")) {
                // The web links the splash keeps (the manifest's host) take the same in-app form.
                "www\\.zenlevik\\.io\\?screen=([^&]+)&?(.*)".toRegex().find(result.toString())?.destructured?.let { (path, params) ->
                    result = Uri.parse("zenlevik-internal://$path${if (params.isNotEmpty()) "?$params" else ""}")
                }
            }
        } catch (e: Exception) {
            // Errors are only logged, and the URI without its scheme is returned.
            CommonUtils.logMessage("TAG_DEBUG", "changeUriToInternal: $e")
        }
        return result
    }

    fun consumeDeepLinkType(): String? {
        val value = ZenleVikApp.AppHelper.getAllSettings()["deep_link_type"] as? String

        // A missing, non-string or empty value returns null and leaves the settings untouched.
        if (value.isNullOrEmpty()) {
            return null
        } else {
            val deepLinkType =
                DeepLinkState.entries.find { it.key == value } ?: return null

            ZenleVikApp.AppHelper.saveSettings(
                mapOf("deep_link_type" to ""),
            )
            return deepLinkType.key
        }
    }

    fun handleDeepLinkUri(
        originDeepLinkUri: Uri,
        newLink: (Uri) -> Unit,
    ) {
        CommonUtils.logMessage("TAG_DEBUG", "handleDeepLinkUri: $originDeepLinkUri")
        val client = OkHttpClient()

        val uri = originDeepLinkUri.toString().let { uri ->
            when {
                uri.startsWith("ws:", ignoreCase = true) -> "http" + uri.substring(2)
                uri.startsWith("wss:", ignoreCase = true) -> "https" + uri.substring(3)
                else -> uri
            }
        }

        val request = Request.Builder()
            .url(uri.toHttpUrl())
            .build()

        FirebasePerfOkHttpClient.enqueue(
            client.newCall(request),
            object : Callback {
                // On failure newLink is never called.
                override fun onFailure(call: Call, e: IOException) {
                    CommonUtils.logMessage("TAG_DEBUG", "handleDeepLinkUri onFailure: $e")
                }

                override fun onResponse(call: Call, response: Response) {
                    val intentUri = response.request.url.toString()
                    // The body is never read, and closing the response releases its connection.
                    response.close()
                    CommonUtils.logMessage("TAG_DEBUG", "handleDeepLinkUri onResponse: $intentUri")
                    val longDdlUri = Uri.parse(intentUri)
                    val newFinalUri = changeUriToInternal(longDdlUri)
                    newLink(newFinalUri)
                }
            },
        )
    }
}
