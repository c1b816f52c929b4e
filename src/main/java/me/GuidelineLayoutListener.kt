/*
 * One-shot global layout listener that sets the guideline of the left, right and bottom feedback
 * views to one third of the root layout's height, then unregisters itself.
 */
package me

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.IxraToFeedbackBase

class GuidelineLayoutListener(
    private val rootLayout: ConstraintLayout,
    private val binding: IxraToFeedbackBase
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A layout pass with a zero width or height is skipped and the listener stays registered.
        // For example, a 900-pixel-tall root gives a guideline at 300f.
        if (rootLayout.width != 0 && rootLayout.height != 0) {
            val guidelinePosition = rootLayout.height / 3f
            binding.leftFeedbackView.setGuidelinePosition(guidelinePosition)
            binding.rightFeedbackView.setGuidelinePosition(guidelinePosition)
            binding.bottomFeedbackView.setGuidelinePosition(guidelinePosition)
            rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
