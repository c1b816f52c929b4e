/*
 * Provides two touch behaviours chosen by kind. Kind 0 drives a hold-to-seek button on the
 * full-swing report: pressing puts the player into fast-forward, releasing steps one frame and
 * shows both video image views, and moving keeps the parent from taking the gesture. Any other
 * kind turns horizontal finger motion into timeline scrolling on a posture comparison screen, with
 * the last x kept in a FloatRef the caller supplies.
 */
package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.view2.makeVisible
import app.allaren.posture.PostureCompareFragment
import kotlin.jvm.internal.Ref
import app.swing.video.PlaybackState

class SwipeTouchListener(val kind: Int, val target: Any, val host: Any) :
    View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
            // target and host are typed Any, so their roles depend on kind; passing them swapped
            // throws ClassCastException.
            val (fragment, seekButton) = target as
                    AiReportFullSwingFragment to host as ImageView
                // Every event counts as user interaction and turns off seek-bar touch, even
                // actions that return false below.
                fragment.onUserInteraction()
                fragment.isSeekBarTouchEnabled = false;

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        seekButton.isPressed = true
                        fragment.currentPlayer?.setPlayState(PlaybackState.SEEK_FORWARD)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        seekButton.isPressed = false;
                        fragment.viewBinding!!.aiReportFullSwingUserVideoImageView.makeVisible()
                        fragment.viewBinding!!.aiReportFullSwingProVideoImageView.makeVisible()
                        fragment.currentPlayer?.stepFrame()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        fragment.viewBinding!!.aiReportFullSwingUserVideoImageView.makeVisible()
                        fragment.viewBinding!!.aiReportFullSwingProVideoImageView.makeVisible()
                        // Keep the parent from stealing the drag while seeking
                        seekButton.parent.requestDisallowInterceptTouchEvent(true)
                    }

                    else -> return false
                }
                // Down, up, cancel and move consume the event; any other action returns false
                // early, so it is left to default handling.
                true
            }

            else -> {
            // The FloatRef is a mutable box from the caller that keeps the previous x between
            // events, because this listener has no field of its own for it.
            val lastX = target as Ref.FloatRef
                val compareFragment = host as PostureCompareFragment
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> lastX.element = event.x
                    MotionEvent.ACTION_MOVE -> {
                        // dx is the previous x minus the current x. Dragging from x=100 to x=70
                        // gives dx=30, and toInt drops fractions on each event, so sub-pixel moves
                        // never add up.
                        val dx = lastX.element - event.x
                        lastX.element = event.x;
                        compareFragment.scrollBottomTimeLine(dx.toInt())
                    }
                }
                // Returning true for every event, including ACTION_DOWN, makes sure the view keeps
                // receiving the move events that follow.
                true
            }
        }
    }
}
