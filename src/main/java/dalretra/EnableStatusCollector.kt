package dalretra

import kotlinx.coroutines.flow.FlowCollector
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity

/**
 * Each emission stores the enabled flag before the UI reads it back.
 */
class EnableStatusCollector(val activity: SydeTroWritingActivity) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Null means the feature state is not known yet.
        activity.isWritingEnabled = value ?: return
        activity.binding.apply {
            this.toggleButton.apply {
                val guideLineView = toggleDivider
                // When writing is disabled the toggle is forced off, the precautions are hidden,
                // and the divider takes clicks instead.
                if (!activity.isWritingEnabled) {
                    guideLineView.makeVisible()
                    setToggleState(false)
                    activity.setPrecautionsVisible(false, false)
                    guideLineView.setOnClickListener(activity.guideLineClick())
                    return@apply
                }
                guideLineView.makeGone()
                setToggleButtonClick(activity.toggleButtonClick())
                // A new layout listener is added on every enabled emission; each one removes
                // itself once it has applied the state.
                this.viewTreeObserver.addOnGlobalLayoutListener(ToggleLayoutListener(this, activity))
                // The toggle is laid out already: a layout pass now applies the starting state, before a tap that
                // would otherwise bring the pass and have its choice reset.
                requestLayout()
            }
        }
    }
}
