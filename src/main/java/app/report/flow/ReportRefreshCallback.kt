/*
 * Activity-result callback that reloads the report after a launched screen returns. Mode 0 reloads
 * on every result, while any other mode reloads only when the result code is 8632.
 */
package app.report.flow

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

class ReportRefreshCallback(val activity: ReportActivity, val mode: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val actionResult = result

        when (mode) {
            0 -> {
                activity.reloadReport()
            }

            else -> {
                activity.apply {
                    // Any other result code, including a cancelled one, leaves the current report
                    // as it is.
                    if (actionResult.resultCode == 8632) {
                        reloadReport()
                    }
                }
            }
        }
    }
}
