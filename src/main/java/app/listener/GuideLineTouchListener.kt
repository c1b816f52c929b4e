/*
 * Serves two touch gestures selected by type, with first and second cast to the objects that type
 * needs. Type 0 drives a hold-to-rewind button on GuideLineActivity: pressing starts backward
 * seeking, and releasing steps a frame and leaves the thumbnail shown. Any other type turns
 * horizontal drags into scrolls of the PostureCompareFragment top timeline, keeping the last X in
 * a FloatRef between events.
 */
package app.listener

import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import app.databinding.GuideLineContentBinding
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import app.allaren.posture.PostureCompareFragment
import app.swing.video.PlaybackState
import app.view2.makeVisible

class GuideLineTouchListener(
    val type: Int,
    val first: Any,
    val second: Any
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when(type) {
            0 -> {
                val activity = first as GuideLineActivity
                val rewindButton = second as ImageButton

                // Actions other than down, move, up and cancel return false so they are left to
                // other handlers.
                var isHandled = true

                // Runs for every event, including the ones that return false.
                activity.scheduleFocus()

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        rewindButton.isPressed = true
                        activity.player?.setPlayState(PlaybackState.SEEK_BACKWARD)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        (activity.binding as GuideLineContentBinding).apply {
                            thumbnailImage.makeVisible()
                            // Stops the player frame's parents from taking over the gesture while
                            // the finger moves.
                            playerFrame.requestDisallowInterceptTouchEvent(true)
                        }
                        activity.setDropdownExpanded(false)
                    }

                    // Cancel is handled like up, so the button's pressed state is cleared even
                    // when the gesture is taken away.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        rewindButton.isPressed = false
                        (activity.binding as GuideLineContentBinding).thumbnailImage.makeVisible()
                        activity.player?.stepFrame()
                        activity.setDropdownExpanded(false)
                    }
                    else -> isHandled = false
                }
                return isHandled
            } else -> {
                val lastTopTouchX = first as Ref.FloatRef
                val fragment = second as PostureCompareFragment

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTopTouchX.element = event.x
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Example: moving from x 200 to 150 gives deltaX 50, so dragging left
                        // passes a positive delta; toInt() drops the fraction.
                        val deltaX = (lastTopTouchX.element - event.x).toInt()
                        lastTopTouchX.element = event.x
                        fragment.scrollTopTimeLine(deltaX)
                    }
                }
                // Returning true for ACTION_DOWN is what makes Android deliver the following move
                // events to this listener.
                return true
            }
        }

    }
}
