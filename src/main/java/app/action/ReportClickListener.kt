/*
 * Maps kind codes to actions on one AiReportFullSwingFragment: play or pause, switching video,
 * jumping to the impact step, sharing a fixed string resource and, for any other code, toggling
 * the setting view model's expanded state.
 */
package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import android.view.View
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

class ReportClickListener(val fragment: AiReportFullSwingFragment, val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.onPlayPauseClick()
            1 -> fragment.switchVideo(false)
            2 -> fragment.onStepSelected(GFEStepId.IMPACT)
            3 -> fragment.getSharedViewModel()
                .onShareMessage(fragment.getString(2132020122))

            else -> fragment.settingViewModel.value.toggleExpanded()
        }
    }
}
