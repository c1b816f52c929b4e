/*
 * When invoked, branch 0 moves the chart coach mark to TempoStage.SECOND inside the view model's
 * scope, and any other branch shows the rhythm coach-mark section.
 */
package aireport.ixrato

import androidx.lifecycle.viewModelScope
import app.coachmark.CoachMarkSection
import coachmark.TempoStage
import kotlinx.coroutines.launch

class CoachMarkLambda(
    private val fragment: AiReportIxraToFragment,
    private val branch: Int
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                fragment.ixraToViewModel.viewModelScope.launch {
                    fragment.ixraToViewModel.setIxraToCoachMarkInChart(TempoStage.SECOND)
                }
            }
            else -> {
                fragment.rhythmViewModel.showCoachMarkSection(CoachMarkSection.RHYTHM)
            }
        }
    }
}
