/*
 * Reacts to layout changes on two screens, picked by type, which must match the owner's actual
 * activity class or the cast throws. Type 0 reapplies the GuideLineActivity's current ROI at its
 * previous scale, but only after the ROI is initialised, so the video crop survives a relayout.
 * Any other type checks whether the DrasaZaActivity stats row is too wide for the screen. If it
 * is, the club type text moves onto a second line and the message paddings are updated.
 */
package app.listener

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.base.BaseActivity
import app.databinding.AbstractDrasaZaBinding
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import app.support2.intDpToPx

class GuideLineLayoutChangeListener(
    val owner: BaseActivity<*>,
    val type: Int
) : View.OnLayoutChangeListener{

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when(type) {
            0 -> {
                val activity = owner as GuideLineActivity
                if (activity.currentRoi.isInit()) {
                    activity.applyVideoImageRoi(activity.currentRoi, activity.previousScale)
                }
            } else -> {
                val activity = owner as DrasaZaActivity
                val binding = activity.binding as AbstractDrasaZaBinding

                // Resources.getSystem() reports the whole display width. Example: on a 1080 px
                // display where 32 dp is 96 px, the row wraps once it is wider than 984 px.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val padding = 32.intDpToPx(activity)

                val maxAllowedWidth = screenWidth - padding
                val currentStatsWidth = binding.statsLayout.width

                /* 한 줄에 들어가지 않으면 클럽 타입 텍스트를 손 방향 텍스트 아래로 내림 */
                if (currentStatsWidth > maxAllowedWidth) {
                    val umbrella = binding.drasaZaOptionTextLayout
                    ConstraintSet().apply {
                        // Cloning first copies the layout's current constraints, so only the club
                        // type text's start and top connections below are replaced.
                        clone(umbrella)
                        connect(binding.drasaZaOptionClubTypeText.id, ConstraintSet.START, binding.drasaZaOptionHandDirectionText.id, ConstraintSet.START)
                        connect(binding.drasaZaOptionClubTypeText.id, ConstraintSet.TOP, binding.drasaZaOptionHandDirectionText.id, ConstraintSet.BOTTOM)
                    }.apply { applyTo(umbrella) }

                    (activity.binding as AbstractDrasaZaBinding).apply {
                        // The first four views get true, and the club type and swing count views
                        // get false; nothing here undoes the wrap if the row later fits.
                        activity.setMessagePadding(drasaZaOptionHandDirectionText, true)
                        activity.setMessagePadding(drasaZaOptionHandDirectionSlash, true)
                        activity.setMessagePadding(drasaZaOptionPoseDirectionText, true)
                        activity.setMessagePadding(drasaZaOptionPoseDirectionSlash, true)
                        activity.setMessagePadding(drasaZaOptionClubTypeText, false)
                        activity.setMessagePadding(drasaZaOptionClubTypeSlash, false)
                        activity.setMessagePadding(drasaZaOptionSwingCountText, false)
                    }
                }
            }
        }
    }
}
