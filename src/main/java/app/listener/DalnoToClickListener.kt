package app.listener

import android.view.View
import app.databinding.GuideLineContentBinding
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import app.swing.video.PlaybackState

/**
 * Click handler keyed by type: 0 toggles the delete menu, 1 starts or saves a manual drawing,
 * anything else toggles playback.
 */
class DalnoToClickListener(
    val activity: GuideLineActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                /* 메뉴 표시 상태 토글 */
                activity.dalnoToViewModel.run {
                    // Flips the flag that the color menu collector watches, so the selector shows
                    // or hides.
                    mutableIsDeleting.value = !isDeleting.value
                }
            }
            1 -> {
                /* 편집 시작 또는 저장 */
                val binding = activity.binding as GuideLineContentBinding
                val drawableCustomView = binding.drawableCustomView
                // A drawing view out of drawing mode means no edit is in progress, so the dialog opens;
                // otherwise the drawing is finished, redrawn and then submitted.
                if (!drawableCustomView.getIsVisibility()) {
                    activity.showManualDrawDialog()
                } else {
                    drawableCustomView.complete()
                    drawableCustomView.invalidate()
                    activity.submitDrawableData()
                }
            }
            else -> {
                /* 재생 / 일시정지 토글 */
                activity.scheduleFocus()
                activity.player?.let { player ->
                    if (player.playState == PlaybackState.PAUSE) {
                        // Resuming from pause calls play with 0, the same call the guide line
                        // button listener makes.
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
