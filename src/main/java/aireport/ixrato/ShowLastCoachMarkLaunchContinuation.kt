/*
 * Launches in the view model's scope to move the feedback coach mark to TempoStage.FOURTH.
 */
package aireport.ixrato

import androidx.lifecycle.viewModelScope
import coachmark.TempoStage
import kotlinx.coroutines.launch

internal fun AiReportIxraToFragment.showLastCoachMarkLaunch() {
    ixraToViewModel.viewModelScope.launch {
        ixraToViewModel.setIxraToCoachMarkInFeedback(TempoStage.FOURTH)
    }
}
