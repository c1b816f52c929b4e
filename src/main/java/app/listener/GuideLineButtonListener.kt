/*
 * Handles two button clicks on the guide line screen, chosen by type. Type 0 pauses playback and
 * toggles the option dropdown, refreshing guide lines when the dropdown closes during drawing. Any
 * other type schedules focus, toggles play and pause, and closes the dropdown.
 */
package app.listener

import android.view.View
import app.databinding.GuideLineContentBinding
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import app.swing.video.PlaybackState

class GuideLineButtonListener(
    val activity: GuideLineActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                /* 가이드 드롭다운 토글 */
                activity.player?.pausePlayback()

                val binding = activity.binding as GuideLineContentBinding
                val isDropdownExpanded = binding.optionSelectView.visibility == View.VISIBLE
                activity.setDropdownExpanded(!isDropdownExpanded)

                val viewModel = activity.guideLineViewModel
                val stepId = activity.currentStepId

                // isDropdownExpanded was read from the option view's visibility before the toggle,
                // so guide lines are refreshed only as the dropdown closes while drawing is
                // active.
                if (viewModel.isDrawingActive && isDropdownExpanded) {
                    viewModel.updateGuideLines(stepId)
                }
            }
            else -> {
                /* 재생 / 일시정지 토글 */
                activity.scheduleFocus()
                activity.player?.let { player ->
                    if (player.playState == PlaybackState.PAUSE) {
                        // A paused player restarts through playFrom(0); any other state, including
                        // playing, pauses.
                        player.playFrom(0)
                    } else {
                        player.pausePlayback()
                    }
                }
                activity.setDropdownExpanded(false)
            }
        }
    }
}
