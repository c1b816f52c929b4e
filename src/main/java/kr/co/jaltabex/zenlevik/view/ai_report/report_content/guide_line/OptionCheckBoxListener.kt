/*
 * Ties one checkbox row to the option view, forwarding the row's fixed option with each
 * checked-state change to the view's callback.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line

import pose.PoseAngleType

class OptionCheckBoxListener(
    private val view: VisibleOptionSelectView,
    private val option: PoseAngleType
) : CheckBoxOptionView.CheckBoxClickListener {
    override fun onCheckedChanged(isChecked: Boolean) {
        view.onOptionSelected(option, isChecked)
    }
}
