/*
 * Handles clicks on the report screen's buttons from inside the activity's scope. Mode 0 opens the
 * guideline screen for the current swing when guidelines exist, and otherwise shows a snackbar.
 * Any other mode logs an analytics event and opens the bottom sheet of others' problems.
 */
package app.report.flow

import android.content.Intent
import android.view.View

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import report.ProblemSheetSource

/**
 * 0 - Guideline 1 - Others' problem
 */
class ReportButtonClickListener(val activity: ReportActivity, val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        activity.apply {
            // Any mode other than 0 takes the others'-problem path, not only 1.
            when (mode) {
                0 -> {
                    // The guideline screen opens only when the pro swing score carries guidelines;
                    // otherwise a message is shown instead.
                    if (metadataViewModel.proSwingScore.guidelines != null) {
                        val swingId = swingId
                        val intent =
                            Intent(this, GuideLineActivity::class.java)
                        intent.putExtra("swing_id", swingId)
                        startActivity(intent)
                    } else {
                        // The score list decides the message: if it has at least one entry, the
                        // first resource is shown; if it is empty, the second is shown.
                        val cardExists = problemViewModel.scoreListState.value.isNotEmpty()

                        showSnackBar(
                            if (cardExists) 2132020057
                            else 2132020122
                        )
                    }
                }

                else -> {
                    FirebaseAnalyticsAccessor.reportEventAiReportShowOtherAnalytics()

                    // The problem from the view model is handed straight to the sheet, which is
                    // opened with no specific step and tagged as coming from the floating button.
                    val problem = problemViewModel.getSolleVel()

                    showTheOthersProblemBottomSheet(
                        problem,
                        GFEStepId.NONE,
                        source = ProblemSheetSource.FLOATING_BUTTON
                    )
                }
            }
        }
    }
}
