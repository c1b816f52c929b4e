/*
 * Listens to the coach-mark view model's description flow and acts only on events for the
 * posture-video section. For such an event it reports the content layout's top to the view model,
 * waits, and then shows the second coach-mark balloon under that layout. The balloon's buttons
 * dismiss it and then either step back, move to the third step, or end the posture section on
 * skip. Dismissal clears fragment.coachMark, so a later event can build a new balloon.
 */
package app.report.posture2

import app.posture.PostureCoachMarkViewModel
import app.ui.coachmark.CoachMarkBalloonFactory
import app.analysis.AnalysisPosition
import app.coachmark.CoachMarkSection
import coachmark.CoachMarkStep
import coachmark.config
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CoachMarkEventCollector(private val fragment: PostureVideoFragment) {
    suspend fun collect() {
        val handback = fragment.coachMarkViewModel
        handback.coachMarkDescription.collect(CoachMarkEventEmitter(fragment))
    }

    class CoachMarkEventEmitter(private val fragment: PostureVideoFragment) : FlowCollector<PostureCoachMarkViewModel.Action.ShowPostureCoachMark> {
        override suspend fun emit(value: PostureCoachMarkViewModel.Action.ShowPostureCoachMark) {
            handleEvent(value)
        }

        suspend fun handleEvent(event: PostureCoachMarkViewModel.Action.ShowPostureCoachMark) {
            // Events for any other section return here, so nothing is measured, reported or shown.
            if (
                event.coachMark.section != AnalysisPosition.POSTURE_ANALYSIS_VIDEO
            ) {
                return
            }

            val viewBinding = fragment.binding
            // This is the layout's top edge within its parent, in pixels, read from the fragment's
            // current binding.
            val h = viewBinding.reportPostureVideoContentLayout.top

            val handback = fragment.coachMarkViewModel

            // The section and the layout's top are reported before the wait, so the view model has
            // the position before any balloon appears.
            handback.setPostureAnalysisPosition(event.coachMark.section, h)
            // The null check comes after this 700 ms pause, so a balloon stored in
            // fragment.coachMark during the wait still blocks a second one.
            delay(700L)
            // A balloon is built only while none is held, so repeated events do not stack
            // balloons; coachMark is set before the holder is attached to the layout.
            if (
                fragment.coachMark == null
            ) {
                run {
                    val step = CoachMarkStep.SECOND
                    val callbacks = step.config
                    callbacks.prevClickListener = {
                        fragment.coachMark?.dismiss()
                        fragment.coachMarkViewModel.moveToPreviousCoachMark()
                    }
                    callbacks.nextClickListener = {
                        fragment.coachMark?.dismiss()
                        fragment.coachMarkViewModel.setPostureCoachMarkInDescription(CoachMarkStep.THIRD)
                    }
                    // Skipping ends the posture section's tour, as closing its last step does.
                    callbacks.skipClickListener = {
                        fragment.coachMark?.dismiss()
                        fragment.reportCoachMarkViewModel.showCoachMarkSection(CoachMarkSection.POSTURE)
                    }
                    // Resetting the field to null on dismiss is what lets the null check above
                    // admit the balloon of a later event.
                    callbacks.onDismissListener = { fragment.coachMark = null }
                    val holder = CoachMarkBalloonFactory.createCoachMark(
                        fragment.requireContext(), fragment.viewLifecycleOwner, step, 0.0f
                    )
                    fragment.coachMark = holder
                    val contentBinding = fragment.binding
                    // The balloon is anchored to the bottom of the same layout whose top was
                    // reported above.
                    holder.showAlignBottom(contentBinding.reportPostureVideoContentLayout)
                }
            }
        }
    }
}
