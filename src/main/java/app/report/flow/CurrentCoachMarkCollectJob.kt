/*
 * Collects show-coach-mark events from the coach view model and starts the first coach mark of the
 * event's section. Each section starts in its own way. The header sets a page on the coach view
 * model. Posture moves the pager to item 0 and sets the first posture step on the analysis view
 * model. Full swing runs an emitter, and rhythm sets the first tempo stage on its view model.
 * Others shows the first coach mark on the activity.
 */
package app.report.flow

import android.view.View
import androidx.lifecycle.viewModelScope
import app.coachmark.CoachMarkSection
import app.coachmark.CoachMarkViewModel
import app.coachmark.FullSwingFragmentEmitter
import app.databinding.MainBindingBase
import coachmark.CoachMarkStep
import coachmark.HeaderCoachMark
import coachmark.TempoStage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

private class CurrentCoachMarkCollector(private val activity: ReportActivity)
    : FlowCollector<CoachMarkViewModel.CoachMarkEvent.ShowCoachMark> {
    override suspend fun emit(value: CoachMarkViewModel.CoachMarkEvent.ShowCoachMark) {
        when (value.type) {
            CoachMarkSection.HEADER -> {
                activity.coachViewModel.setHeaderCoachMarkPage(HeaderCoachMark.FIRST)
            }

            CoachMarkSection.POSTURE -> {
                (activity.binding as MainBindingBase).reportViewPager.setCurrentItem(0, true)
                val analysisViewModel = activity.analysisViewModel
                with(analysisViewModel) {
                    // The problem title collects this and shows its coach mark (PROBLEM_TITLE).
                    setPostureCoachMarkInDescription(CoachMarkStep.FIRST)
                }
            }

            CoachMarkSection.FULL_SWING -> {
                val coachMarkViewModel = activity.coachViewModel
                // The emitter runs in the coach view model's scope, so emit returns without
                // waiting for it.
                coachMarkViewModel.viewModelScope.launch {
                    FullSwingFragmentEmitter(coachMarkViewModel).emit()
                }
            }

            CoachMarkSection.RHYTHM -> {
                val viewModel = activity.ixraToViewModel
                viewModel.setIxraToCoachMarkInMain(TempoStage.FIRST)
            }

            CoachMarkSection.OTHERS -> {
                // 푸터가 보이지 않으면 먼저 펼친 뒤 코치마크를 보여준다.
                val binding = activity.binding as MainBindingBase
                with(binding.reportFooterFrameLayout) {
                    // The hidden-footer branch returns without delay and shows the coach mark from
                    // expandFooter's callback. The visible branch suspends the collector for 200
                    // ms before showing it, which holds off the next event.
                    if (visibility != View.VISIBLE) {
                        activity.expandFooter {
                            activity.showFirstCoachMark()
                        }
                        return
                    } else {
                        delay(200)
                        activity.showFirstCoachMark()
                    }
                }
            }
        }
    }
}

internal suspend fun ReportActivity.collectCurrentCoachMarkEvent() {
    coachViewModel.coachMarkEvents.filterIsInstance<CoachMarkViewModel.CoachMarkEvent.ShowCoachMark>().collect(CurrentCoachMarkCollector(this))
}
