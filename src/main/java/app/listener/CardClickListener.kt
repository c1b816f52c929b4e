package app.listener

import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity

/** A number card's press; kind 1 turns the posture practice report to the card's swing. */
class CardClickListener(private val index: Int, private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as PracticeReportActivity).selectPage(index)
        }
    }
}
