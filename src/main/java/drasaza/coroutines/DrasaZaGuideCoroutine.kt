/*
 * Hides the record screen's overlay view two seconds after it is called.
 */
package drasaza.coroutines

import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

suspend fun startSwingGuideSwingStartTextAnimation(activity: DrasaZaActivity) {
        delay(2000)
        activity.run {
            hideOverlayView()
        }
    }
