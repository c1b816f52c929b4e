package aireport.header

import coachmark.HeaderCoachMark
import app.coachmark.CoachMarkSection

// kind 값에 따라 헤더 코치마크 동작을 수행
class HeaderActionCallback(private val fragment: AiReportHeaderFragment, private val kind: Int) : () -> Unit {
    /**
     * kind 0 moves from the first tooltip to the second; 1 ends the header section (the last
     * page's Done); anything else jumps to the last page.
     */
    override fun invoke() {
        when (kind) {
            0 -> fragment.showSecondHeaderTooltip()
            1 -> fragment.stageViewModel.showCoachMarkSection(CoachMarkSection.HEADER)
            else -> fragment.stageViewModel.setHeaderCoachMarkPage(HeaderCoachMark.LAST)
        }
    }
}
