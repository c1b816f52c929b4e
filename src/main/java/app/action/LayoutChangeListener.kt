/*
 * Runs a layout-change handler picked by the integer code given at construction, casting the
 * untyped target to the screen that code expects: code 0 reapplies the ROI scale to the pro video
 * image, codes 1 to 3 do nothing, and other codes reposition the swing guide text.
 */
package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import android.view.View
import app.support2.viewIntDpToPx
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class LayoutChangeListener(private val target: Any, private val action: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (action) {
            0 -> {
                with(target as AiReportFullSwingFragment) {
                    if (proViewingRoi.isInit()) {
                        applyRoiScale(binding.aiReportFullSwingProVideoImageView, proViewingRoi, 1.0f)
                    }
                }
            }
            // Kinds 1 to 3 stand in internal/LayoutChangeListenerInternals.kt.
            1, 2, 3 -> Unit
            else -> {
                with(target as ValriTixActivity) {
                    with(binding) {
                        valriTixSwingGuideTextLayout.let {
                            // The guide text is placed 50 dp, converted to pixels, below the
                            // changed view's new top each time that view's layout changes.
                            it.y = top.toFloat() + it.viewIntDpToPx(50)
                            it.requestLayout()
                        }
                    }
                }
            }
        }
    }
}
