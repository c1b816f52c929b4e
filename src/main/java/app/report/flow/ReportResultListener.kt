package app.report.flow

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

internal class ReportResultListener(
    private val activity: ReportActivity
) : ActivityResultCallback<ActivityResult> {

    /**
     * Reloads the report when the launched screen says the swing changed.
     */
    override fun onActivityResult(result: ActivityResult) {
        val activityResult = result
        // Reload the report when the launched screen answers with result code 8624
        when (activityResult.resultCode) {
            8624 -> activity.reloadReport()
            else -> Unit
        }
    }
}
