/*
 * Keeps the card row in step with the pager: when a page is selected, it clicks the card at the
 * same index, ignoring positions past the last card.
 */
package evtanor

import androidx.viewpager2.widget.ViewPager2
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity

class ResultPageChangeCallback(private val activity: PracticeReportActivity): ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        with(activity) {
            val card = binding.cardContainer.cardItemViews
            if (position < card.size) {
                card[position].performClick()
            }
        }
    }
}
