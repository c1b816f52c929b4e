/*
 * Good and bad step counts. The default of -1 is a value no real count can take.
 */
package app.report.swing

data class DailyReportSwingStepSize(
    val goodStepSize: Int = -1,
    val badStepSize: Int = -1
)
