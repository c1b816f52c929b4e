/*
 * Opens a deep link from the main pop-up. Purchase links are marked with the MAIN_POP_UP
 * placement, and deep_link_type is saved as main_popup. SchemeActivity is then launched with the
 * URI through the fragment's result launcher.
 */
package app.home.popup

import android.content.Intent
import android.net.Uri
import analytics.AnalyticsHolder
import tracking.AdPlacement
import deeplink.DeepLinkType
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity

class MainPopUpSchemeLambda(
    private val mainPopUp: MainPopUpDialogFragment,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        if (DeepLinkType.from(uri) == DeepLinkType.PURCHASE) {
            AnalyticsHolder.trackerSettings = AdPlacement.MAIN_POP_UP
        }
        val settings = mapOf<String, String>(
            "deep_link_type" to "main_popup"
        )
        ZenleVikApp.AppHelper.saveSettings(settings)
        val intent = Intent(mainPopUp.context, SchemeActivity::class.java).apply {
            data = uri
        }
        mainPopUp.resultLauncher.launch(intent)
    }
}
