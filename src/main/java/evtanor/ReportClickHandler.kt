/*
 * Click listener for the practice report whose behaviour is fixed by the kind given at
 * construction. Kind 0 moves the card container to the next card. Any other kind records
 * posture-drill analytics for an analysis start and opens a two-button dialog. The dialog's
 * confirm button runs ReportNavigationAction with kind 1.
 */
package evtanor

import android.view.View
import analytics.AnalysisModeTypes
import analytics.AnalyticsHolder
import analytics.MixpanelEvent
import app.dialog.DialogButton
import app.dialog.DialogFactory
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity

class ReportClickHandler(private val activity: PracticeReportActivity, private val kind:Int): View.OnClickListener {



    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                with(activity) {
                    val cardContainer = binding.cardContainer
                    val position = cardContainer.selectedCardItemIndex

                    // On the last card, index size - 1, the click does nothing, so selectPage
                    // never gets an index past the end; with 3 cards, a click at index 2 stays
                    // put.
                    if (position != cardContainer.component.size - 1) {
                        activity.selectPage(position + 1)
                    }
                }
            }
            else -> {
                with(activity) {
                    AnalyticsHolder.completeInfo = AnalysisModeTypes.CompleteMode.POSTURE_DRILL
                    MixpanelEvent("Analysis Start").apply { addProperty("posture drill", "source") }.send()
                    AnalyticsHolder.peopleInfo = AnalysisModeTypes.PeopleMode.POSTURE_DRILL

                    // Kind 1 makes the confirm action launch the swing intent rather than forward
                    // a back press.
                    val confirmSlide = DialogButton(R.string.v4_common_confirm, ReportNavigationAction(this,1))

                    DialogFactory.showTwoButtonDialog(
                        R.string.v4c_posture_report_100,
                        R.string.v4c_posture_report_101,
                        confirmSlide,
                        fragmentManager = supportFragmentManager,
                        tag = "showReportCloseDialog"
                    )
                }
            }
        }
    }
}
