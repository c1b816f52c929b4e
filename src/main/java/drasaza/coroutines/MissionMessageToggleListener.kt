/*
 * On click, kind 0 toggles the mission panel size and any other kind stops the recorder. The
 * toggle animates a value from 0 to 1 over 300 ms. ResizeAnimatorListener gets the start and end
 * sizes for each frame, and ToggleAnimationEndListener gets the visible flag for the end of the
 * animation. The header image turns at once rather than with the animation.
 */
package drasaza.coroutines

import android.animation.ValueAnimator
import android.util.Size
import android.view.View
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class MissionMessageToggleListener(
    private val activity: DrasaZaActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = activity.binding
                // When the message text is visible, the panel goes from messageMaxWidth by
                // messageHeight to missionWidth by missionHeight and the header turns to 270
                // degrees. Otherwise the two sizes swap and the header turns to 90 degrees.
                val collapsed = binding.drasaZaMissionMessageText.visibility == View.VISIBLE

                val sizeStart = if (collapsed)
                    Size(activity.messageMaxWidth, activity.messageHeight)
                else
                    Size(activity.missionWidth, activity.missionHeight)

                val sizeEnd = if (collapsed)
                    Size(activity.missionWidth, activity.missionHeight)
                else
                    Size(activity.messageMaxWidth, activity.messageHeight)

                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 300
                    addUpdateListener(
                        ResizeAnimatorListener(
                            binding = binding,
                            startSize = sizeStart,
                            endSize = sizeEnd
                        )
                    )
                    addListener(
                        ToggleAnimationEndListener(
                            visible = collapsed,
                            binding = binding
                        )
                    )
                }.start()

                binding.headerImage.rotation = if (collapsed) 270f else 90f
            }
            else -> {
                activity.drasaZaViewModel.stopRecorder()
            }
        }
    }
}
