/*
 * Finishes the video analysis screen with result code 6830 when invoked as a plain function. Mode
 * 0 first hides progress, cancels the running analysis and reports the cancel event; any other
 * mode finishes directly, so callers get the same result code.
 */
package app.jalvira.video

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class ActivityFinishAction(
    private val activity: JalviRaVideoAnalysisActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                activity.hideProgressFragment()
                activity.jalviRaViewModel.cancelAnalysis()
                FirebaseAnalyticsAccessor.reportEventJalviRaAnalyzeCancel()
                activity.setResult(6830)
                activity.finish()
            }

            else -> {
                activity.setResult(6830)
                activity.finish()
            }
        }
    }
}
