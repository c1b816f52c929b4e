/*
 * Shows the comparison tooltip balloon below the AllaRen layout when a has-seen event reports
 * false, and stores that balloon in the fragment's showCoachMark.
 */
package kr.co.jaltabex.zenlevik.view.swing_list

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import quasavex.QuasaVexFragment
import app.view2.BalloonFactory
import coachmark.CoachMark
import coachmark.showBelow
import app.databinding.QuasaVexBinding

// 화면 진입시 툴팁 보여준 적이 있는지 확인
class AllaRenToolTipCollectorEmitter(
    private val quasaVexFragment: QuasaVexFragment,
) : FlowCollector<QuasaVexViewModel.UiEvent.HasSeenTooltipEvent> {
    override suspend fun emit(value: QuasaVexViewModel.UiEvent.HasSeenTooltipEvent) {
        if (value.hasSeen) return
        // A balloon stored by an earlier event leaves showCoachMark non-null, so later events skip
        // creating another.
        if (quasaVexFragment.showCoachMark != null) return
        BalloonFactory.createBalloon(
            R.string.swing_compare_tool_tip,
            quasaVexFragment.requireContext()
        ).apply {
            // Stored before showing, so the guard above sees it even if showBelow throws.
            quasaVexFragment.showCoachMark = this
            // Throws if the binding is null or not a QuasaVexBinding.
            CoachMark.showBelow(this, (quasaVexFragment.binding!! as QuasaVexBinding).quasaVexAllaRenLayout)
        }
    }
}
