/*
 * Forwards a tap on a problem row icon to the fragment's openPracticeGuide with the stored
 * problem's id; the fragment supplies mode 0 or 1 per row.
 */
package posture

import android.view.View
import dailyreport.posture.CurrentProblem

class PostureProblemClickListener(
    private val fragment: DailyReportPostureProblemFragment,
    private val problemData: CurrentProblem,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 0) {
            fragment.openPracticeGuide(problemData.problemId)
        } else {
            fragment.openPracticeGuide(problemData.problemId)
        }
    }
}
