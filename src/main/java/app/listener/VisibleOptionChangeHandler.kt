/*
 * Applies one option checkbox change. The checked state is stored in the wrapper's flags under the
 * option's id, and then the affected view is redrawn. For MANUAL_DRAW that view is the manual
 * drawing layer; for every other option it is the guide-line view.
 */
package app.listener

import app.databinding.GuideLineContentBinding
import pose.PoseAngleType
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity

class VisibleOptionChangeHandler(
    private val activity: GuideLineActivity,
    private val binding: GuideLineContentBinding
) : (PoseAngleType, Boolean) -> Unit {
    override fun invoke(resultVisibleOptIndex: PoseAngleType, isChecked: Boolean) {
        val selectedIndexArray = activity.guideLineWrapper.itemFlags
        selectedIndexArray[resultVisibleOptIndex.id] = isChecked
        if (resultVisibleOptIndex == PoseAngleType.MANUAL_DRAW) {
            val customView = binding.drawableCustomView
            // The layer toggles from its own current visibility, not from isChecked. Manual
            // drawing is allowed exactly when the layer is shown.
            if (customView.getIsVisibility()) {
                customView.setVisibility(false)
                customView.invalidate()
                customView.setIsAbleManualDraw(false)
            } else {
                customView.setVisibility(true)
                customView.invalidate()
                customView.setIsAbleManualDraw(true)
            }
        } else {
            binding.guideLineView.invalidate()
        }
    }

}
