/*
 * Hides the swing guide. It resets the guide fragment, saves swing_guide_visible as false and logs
 * the guide-off event. It asks for camera permission again only when reopen is true.
 */
package drasaza.coroutines

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class SwingGuideHideAction(
        private val activity: DrasaZaActivity,
        private val reopen: Boolean
    ) : () -> Unit {
        override fun invoke() {
            activity.run {
                resetGuideFragment()
                ZenleVikApp.AppHelper.saveSettings(mapOf("swing_guide_visible" to false))
                FirebaseAnalyticsAccessor.reportEventZalveNexGuideOffOnStart()
                if (reopen) {
                    requestCameraPermission()
                }
            }
        }
    }
