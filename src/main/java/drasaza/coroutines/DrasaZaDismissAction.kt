/*
 * Dismiss callback that saves false under the given settings key, then restarts the activity's
 * coroutine job.
 */
package drasaza.coroutines

import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class DrasaZaDismissAction(
        private val text:String,
        private val activity: DrasaZaActivity
    ) : () -> Unit {
        override fun invoke() {
            ZenleVikApp.AppHelper.saveSettings(mapOf(text to false))
            activity.startCoroutineJob()
        }
    }
