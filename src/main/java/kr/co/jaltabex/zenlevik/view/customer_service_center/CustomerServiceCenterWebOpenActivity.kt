/*
 * Builds a support web address and opens it in DefaultWebViewActivity, then finishes at once, so
 * it shows no screen of its own. The address is chosen from the InquiryType extra, and the device
 * model, SDK level, app version name and user id are added to it as query fields. Callers start it
 * either through Launcher, which always sends InquiryType.General, or through the companion's
 * start with a chosen type.
 */
package kr.co.jaltabex.zenlevik.view.customer_service_center

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.firebase.UserInfoState
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import app.customerservice.InquiryType

class CustomerServiceCenterWebOpenActivity : AppCompatActivity() {

    object Launcher {
        fun start(activity: Activity) {
            val inquiryType = InquiryType.General
            val starter = Intent(activity, CustomerServiceCenterWebOpenActivity::class.java)
            starter.putExtra(INTENT_INQUIRY_TYPE, inquiryType)
            activity.startActivity(starter)
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // API 33 and up uses the typed getSerializableExtra; older levels use the deprecated
        // untyped one, which the annotation above covers. The trailing safe cast makes a missing
        // or mismatched extra come out as null, which selects the fallback address.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(INTENT_INQUIRY_TYPE, InquiryType::class.java)
        } else {
            intent.getSerializableExtra(INTENT_INQUIRY_TYPE) as? InquiryType
        } as? InquiryType

        // Each type opens its own page; a null type falls back to the centre's inquiry address. Device
        // model and SDK level are attached as query fields.
        val baseUri =
            Uri.parse(type?.address(this) ?: getString(2132017652))
                .buildUpon()
                .appendQueryParameter("customfield_10136", Build.MODEL)
                .appendQueryParameter("customfield_10134", Build.VERSION.SDK_INT.toString())

        // Yields the PackageInfo, or null when packageManager is null or NameNotFoundException is
        // caught and logged. The NullPointerException thrown for a null packageName is not caught
        // here.
        val packageVersion = try {
            val packageName = this.packageName ?: throw NullPointerException("package Name is null")
            packageManager?.let { manager ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    manager.getPackageInfo(
                        packageName, PackageManager.PackageInfoFlags.of(0)
                    )!!
                } else {
                    manager.getPackageInfo(packageName, 0)!!
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            CommonUtils.logErrorMessage("TAG_DEBUG", e.toString())
            null
        }

        // An empty uid is sent as "guest", so "" becomes "guest" and any other value passes
        // through unchanged.
        val uid =
            UserInfoState.uid.ifEmpty { "guest" }

        // Appends to the same builder, so the query order is model, SDK, version name, then uid; a
        // missing PackageInfo or versionName sends an empty version field.
        val webUrl = baseUri
            .appendQueryParameter("customfield_10050", packageVersion?.versionName ?: "")
            .appendQueryParameter("customfield_10135", uid).build().toString()

        CommonUtils.logMessage("TAG_DEBUG", "customer service webview url : $webUrl")

        startActivity(
            DefaultWebViewActivity.IntentFactory.createIntent(
                context = baseContext,
                type = 4,
                url = webUrl
            )
        )

        // Finishing right after starting the web view keeps this activity off the back stack, so
        // back from the web page skips it.
        finish()
    }

    companion object {
        const val INTENT_INQUIRY_TYPE =
            "CustomerServiceCenterWebOpenActivity.INTENT_INQUIRY_TYPE"

        /** Opens the inquiry page of [type]. */
        fun start(activity: Activity, type: InquiryType) {
            activity.startActivity(
                Intent(activity, CustomerServiceCenterWebOpenActivity::class.java).putExtra(INTENT_INQUIRY_TYPE, type)
            )
        }
    }
}
