package app.report.posture2

import app.posture.PostureCoachMarkViewModel
import app.ui.coachmark.CoachMarkBalloonFactory
import app.ui.coachmark.CoachMarkTarget
import coachmark.CoachMarkStep
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CoachMarkEventCollector(private val fragment: PostureVideoFragment) {
    suspend fun collect() {
        val handback = fragment.skeletonViewModel.value
        handback.coachMark.events.collect(CoachMarkEventEmitter(fragment))
    }

    class CoachMarkEventEmitter(private val fragment: PostureVideoFragment) : FlowCollector<PostureCoachMarkViewModel.Event.ShowCoachMark> {
        override suspend fun emit(value: PostureCoachMarkViewModel.Event.ShowCoachMark) {
            handleEvent(value)
        }

        /**
         * Only coach marks aimed at the video are handled; other targets are ignored here.
         */
        suspend fun handleEvent(event: PostureCoachMarkViewModel.Event.ShowCoachMark) {
            if (
                event.item.target != CoachMarkTarget.VIDEO
            ) {
                return
            }

            val viewBinding = requireNotNull(fragment.viewBinding) as app.databinding.VideoPlayerBaseBinding
            // The content layout's top offset is passed so the analysis position lines up with the
            // video area.
            val h = viewBinding.reportPostureVideoContentLayout.top

            val handback = fragment.skeletonViewModel.value

            handback.setPostureAnalysisPosition(event.item.target, h)
            // The 700 ms wait comes after the position update, so the balloon is created only
            // after that delay.
            delay(700L)
            // A balloon is built only while none is held, so repeated events do not stack
            // balloons; stateHolder is set before the holder is attached to the layout.
            if (
                fragment.stateHolder == null
            ) {
                run {
                    val step = CoachMarkStep.SECOND
                    val callbacks = step.callbacks
                    // The step's callbacks are routed to the fragment before the balloon is
                    // created from that step.
                    callbacks.onShow = { fragment.onCoachMarkShown() }
                    callbacks.onNext = { fragment.onCoachMarkNext() }
                    callbacks.onSkip = { fragment.onCoachMarkSkipped() }
                    callbacks.onDismiss = { fragment.onCoachMarkDismissed() }
                    val holder = CoachMarkBalloonFactory.createCoachMark(
                        fragment.requireContext(), fragment.viewLifecycleOwner, step, 0.0f
                    )
                    fragment.stateHolder = holder
                    val contentBinding = requireNotNull(fragment.viewBinding) as app.databinding.VideoPlayerBaseBinding
                    holder.showAlignBottom(contentBinding.reportPostureVideoContentLayout)
                }
            }
        }
    }
}
