package app.report.flow

import app.image.LowStorageReporter
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * Continuation that resumes the storage check after it suspends; reporter, result and label hold
 * its state across suspensions.
 */
internal class StorageCheckContinuation(
    private val activity: ReportActivity,
    completion: X6.c_2
) : X6.c_2(completion) {
    var reporter: LowStorageReporter? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The high bit tells the suspend function that it is being resumed
        this.label = label or Int.MIN_VALUE
        // Re-enters the same suspend function with this continuation so it resumes at the saved
        // label.
        return ReportActivity.checkStorageEnoughAndReportIfNotEnough(activity, this)
    }
}
