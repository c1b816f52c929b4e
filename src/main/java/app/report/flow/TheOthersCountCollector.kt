package app.report.flow

import app.text.TextFormats
import app.view2.makeGone
import app.databinding.MainBindingBase as ActivityReportBinding
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import report.UserTab

/**
 * Collects "the others" problem count and manages the banner visibility.
 * Hides the banner when the count is zero; otherwise shows it with the count
 * on POSTURE_ANALYSIS and hides it on other tabs.
 */
class TheOthersCountCollector(private val activity: ReportActivity) {
    suspend fun collect() {
        activity.problemViewModel.problemIndexFlow.collect(TheOthersCountEmitter(activity))
    }

    class TheOthersCountEmitter(private val activity: ReportActivity) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Zero or a negative count always hides the banner, whatever tab is showing.
            if (value <= 0) {
                activity.binding.reportTheOthersProblemFloatingLayout.makeGone()
                return
            }
            val countText = TextFormats.replaceTokens(activity.getString(R.string.str_the_others_problem_count), value.toString())
            activity.binding.reportTheOthersProblemCountText.text = TextFormats.toHtmlSpanned(countText)
            // The click listener is set again on every positive count, even when the banner stays
            // hidden on other tabs.
            activity.binding.reportTheOthersProblemFloatingLayout.setOnClickListener(ReportButtonClickListener(activity, 1))
            // The banner appears only on the posture analysis tab; other tabs keep it hidden.
            if (activity.currentTab == UserTab.POSTURE_ANALYSIS) {
                activity.showTheOthersProblemFloatingButton()
            } else {
                activity.binding.reportTheOthersProblemFloatingLayout.makeGone()
            }
        }
    }
}
