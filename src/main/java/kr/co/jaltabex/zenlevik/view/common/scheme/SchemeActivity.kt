package kr.co.jaltabex.zenlevik.view.common.scheme

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.support2.CommonUtils
import deeplink.DeepLinkType
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import app.dispatch2.ActivityTransitionHelper

class SchemeActivity : AppCompatActivity() {

    /**
     * Registered at construction, as the result API requires; whatever result comes back, this
     * activity only finishes, so it stays beneath the in-app screen until that screen closes.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val deepLinkUri = intent.getData()
        // With no data URI there is nothing to route, so the activity closes without starting
        // anything.
        if (deepLinkUri == null) {
            CommonUtils.logMessage("TAG_DEBUG", "deepLinkUri is null")
            finish()
            return
        } else {
            val scheme = deepLinkUri.getScheme()
            // A case-sensitive substring test, so both "http" and "https" schemes match; a null
            // scheme falls through to the pure in-app branch.
            if (scheme != null && scheme.contains("http", false)) {
                val host = deepLinkUri.getHost()
                if (host != null && host.contains(
                        "www.host.example",
                        false
                    ) && deepLinkUri.getQueryParameter("screen") != null
                ) {

                    CommonUtils.logMessage("TAG_DEBUG", "handleInAppUrl: $deepLinkUri")
                    val intent1 =
                        DeepLinkType.from(deepLinkUri).createIntent(this, deepLinkUri)
                    // These tests run on the whole URI text, path and query alike, so a keyword
                    // found in any parameter value also adds its extra.
                    val isNotNull1 = deepLinkUri.toString().contains("login_page", false)
                    if (isNotNull1) {
                        intent1.putExtra("to_splash", true)
                    }
                    val isNotNull = deepLinkUri.toString().contains("purchase", false)
                    if (isNotNull) {
                        // The flag is copied from the intent that started this activity,
                        // defaulting to false when absent.
                        intent1.putExtra("billing_purchase_source", intent.getBooleanExtra("billing_purchase_source", false))
                    }
                    val isNotNull2 =
                        deepLinkUri.toString().contains("sample_report", false)
                    if (isNotNull2) {
                        intent1.putExtra("billing_purchase_source", intent.getBooleanExtra("billing_purchase_source", false))
                    }

                    resultLauncher.launch(intent1)
                    val isNotNull3 =
                        deepLinkUri.toString().contains("daily_report", false)
                    if (isNotNull3) {
                        // Applied right after launching so it shapes the transition just started;
                        // on API 34 and above the helper replaces the deprecated override.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            ActivityTransitionHelper.applyCloseTransition(this)
                        } else {
                            @Suppress("DEPRECATION")
                            overridePendingTransition(
                                R.anim.swipeout_activity_close_enter,
                                R.anim.swipeout_activity_close_exit
                            )
                        }
                    }
                } else {
                    val urlPath = deepLinkUri.toString()
                    if (urlPath.isNullOrEmpty()) {
                        finish()
                        return
                    }
                    CommonUtils.logMessage(
                        "TAG_DEBUG",
                        "handleTheOtherApplicationUrl: $deepLinkUri"
                    )

                    // This activity finishes straight after starting the web view, without waiting
                    // for a result.
                    val intent2 =
                        DefaultWebViewActivity.IntentFactory.createIntent(
                            this,
                            12,
                            urlPath
                        )
                    startActivity(intent2)
                    finish()
                }
            } else {
                // Pure In-app Link
                CommonUtils.logMessage("TAG_DEBUG", "handleInAppUrl: $deepLinkUri")
                // Same handling as the http in-app branch above: intent from DeepLinkType, extras
                // by substring match, launch for a result, close transition for "daily_report".
                val intent1 =
                    DeepLinkType.from(deepLinkUri).createIntent(this, deepLinkUri)
                val isNotNull1 = deepLinkUri.toString().contains("login_page", false)
                if (isNotNull1) {
                    intent1.putExtra("to_splash", true)
                }
                val isNotNull = deepLinkUri.toString().contains("purchase", false)
                if (isNotNull) {
                    intent1.putExtra("billing_purchase_source", intent.getBooleanExtra("billing_purchase_source", false))
                }
                val isNotNull2 =
                    deepLinkUri.toString().contains("sample_report", false)
                if (isNotNull2) {
                    intent1.putExtra("billing_purchase_source", intent.getBooleanExtra("billing_purchase_source", false))
                }

                resultLauncher.launch(intent1)
                val isNotNull3 =
                    deepLinkUri.toString().contains("daily_report", false)
                if (isNotNull3) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitionHelper.applyCloseTransition(this)
                    } else {
                        @Suppress("DEPRECATION")
                        overridePendingTransition(
                            R.anim.swipeout_activity_close_enter,
                            R.anim.swipeout_activity_close_exit
                        )
                    }
                }
            }
        }
    }

}
