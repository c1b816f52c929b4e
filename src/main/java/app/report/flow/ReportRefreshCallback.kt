package app.report.flow

import app.util.ActionResult
import app.util.ResultCallback
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * With mode 0 every result reloads the report; any other mode reloads only when the result code is
 * 8632.
 */
class ReportRefreshCallback(val activity: ReportActivity, val mode: Int) : ResultCallback {

    override fun onResult(result: Any?) {
        // Unchecked cast: a null result or one that is not an ActionResult throws here, even in
        // mode 0 where the code is unused.
        val actionResult = result as ActionResult

        when (mode) {
            0 -> {
                activity.reloadReport()
            }

            else -> {
                activity.apply {
                    if (actionResult.code == 8632) {
                        reloadReport()
                    }
                }
            }
        }
    }
}
