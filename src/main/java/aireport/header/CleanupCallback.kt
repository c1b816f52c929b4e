/*
 * Runs as a coach mark button or dismiss callback: kind 0 moves the header coach mark to its LAST
 * page, and any other kind dismisses the fragment's active tooltip and empties the slot.
 */
package aireport.header

import coachmark.HeaderCoachMark

// kind 값에 따라 코치마크 페이지를 넘기거나 표시 중인 툴팁을 정리
class CleanupCallback(private val fragment: AiReportHeaderFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.stageViewModel.setHeaderCoachMarkPage(HeaderCoachMark.LAST)
            1 -> {
                fragment.activeTooltip?.dismiss()
                fragment.activeTooltip = null
            }
            else -> {
                fragment.activeTooltip?.dismiss()
                fragment.activeTooltip = null
            }
        }
    }
}
