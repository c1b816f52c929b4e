package drasaza.coroutines

import android.animation.ValueAnimator
import app.databinding.MainBindingBase
import app.report.flow.ReportViewModel
import extensions.visible
import kotlinx.coroutines.flow.StateFlow
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

// The AI report's loading pulse (MultiCaseCallback kind 21, observing the report's liveData) under
// the names it reads, joined to the report screen's members: the title text pulses until the first
// video frame is ready, when FrameReadyEmitter cancels the touch-block animator and sets its colour.

/** The report's loading animation state: finished once the first video frame is ready. */
class ReportAnimationState(val isFinished: StateFlow<Boolean>)

val ReportViewModel.animationState: ReportAnimationState get() = ReportAnimationState(overlayVisibleFlow)

val ReportActivity.reportViewModel: ReportViewModel get() = sharedViewModel

var ReportActivity.highlightAnimator: ValueAnimator?
    get() = touchBlockAnimator
    set(value) { touchBlockAnimator = value }

val MainBindingBase.highlightView: GFTextView get() = titleText

/** Shows the title text that the loading pulse colours. */
fun ReportActivity.updateAnimationLayout() {
    binding.highlightView.visible()
}
