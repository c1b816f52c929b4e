/*
 * Handles the outcome of a recording prompt on DrasaZaActivity. It either restarts the ready state
 * or closes the activity with result code 8629 and a close transition chosen by API level.
 */
package drasaza.coroutines

import recordresult.RecordResult
import app.dispatch2.ActivityTransitions
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class DrasaZaResultCallback2(
    val activity: DrasaZaActivity
) : Function1<RecordResult?, Unit> {
    override fun invoke(result: RecordResult?) {
        // A null result is ignored.
        if (result != null) {
            when (result.ordinal) {
                1 -> {
                    // The recorder is reset before the ready state is restarted.
                    activity.resetRecorder()
                    activity.restartRecordReady()
                }
                0 -> {
                    activity.setResult(8629)
                    activity.finish()
                    // On API 34 and above the transition goes through ActivityTransitions. Older
                    // versions fall back to the deprecated overridePendingTransition.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(activity)
                    } else {
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(2130772046, 2130772049)
                    }
                }
            }
        }
    }
}
