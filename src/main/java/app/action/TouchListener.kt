/*
 * Handles touch on frame-step buttons and a timeline drag, with the handler and the casts of
 * target and extra picked by an integer code. Code 0 sets a full swing report player to seek
 * backward while its button is held and steps a frame on release; code 1 does the same on a guide
 * line screen but seeks forward; other codes scroll the posture comparison timeline and seek its
 * top player to match. For that last code the float reference keeps the previous touch x between
 * events.
 */
package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import app.swing.video.PlaybackState
import app.allaren.posture.PostureCompareFragment
import app.view2.makeVisible
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity

class TouchListener(private val action: Int, private val target: Any, private val extra: Any?) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (action) {
            0 -> {
                with(target as AiReportFullSwingFragment) {
                    val btnView = extra as ImageView
                    // Playback is stopped and seek bar touch turned off on every event this code
                    // receives, not only on press.
                    stopPlayback()
                    isSeekBarTouchEnabled = false

                    // event.action is compared whole, so extra-finger pointer events, whose values
                    // carry a pointer index, reach the else branch.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            btnView.isPressed = true
                            currentPlayer?.setPlayState(PlaybackState.SEEK_BACKWARD)
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            btnView.isPressed = false
                            binding.aiReportFullSwingUserVideoImageView.makeVisible()
                            binding.aiReportFullSwingProVideoImageView.makeVisible()
                            currentPlayer?.stepFrame()
                        }

                        MotionEvent.ACTION_MOVE -> {
                            binding.aiReportFullSwingUserVideoImageView.makeVisible()
                            binding.aiReportFullSwingProVideoImageView.makeVisible()
                            // Keeps the parent from taking over the gesture while the finger moves
                            // on the button.
                            btnView.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        else -> {
                            // Events other than down, up, cancel and move are not consumed.
                            return false
                        }
                    }
                }
            }
            1 -> {
                with(target as GuideLineActivity) {
                    val btnView = extra as ImageButton
                    // A focus is scheduled on every event this code receives, before the event
                    // kind is read.
                    scheduleFocus()

                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            btnView.isPressed = true
                            player?.setPlayState(PlaybackState.SEEK_FORWARD)
                        }

                        MotionEvent.ACTION_UP -> {
                            btnView.isPressed = false
                            with(binding) {
                                thumbnailImage.makeVisible()
                                player?.stepFrame()
                                setDropdownExpanded(false)
                            }
                        }

                        MotionEvent.ACTION_MOVE -> {
                            with(binding) {
                                thumbnailImage.makeVisible()
                                controlsLayout.requestDisallowInterceptTouchEvent(true)
                                setDropdownExpanded(false)
                            }
                        }

                        // Unlike up, cancel leaves the thumbnail and dropdown as they are and only
                        // releases the button and steps a frame.
                        MotionEvent.ACTION_CANCEL -> {
                            btnView.isPressed = false
                            player?.stepFrame()
                        }
                        else -> {
                            return false
                        }
                    }
                }
            }
            else -> {
                with(target as Ref.FloatRef) {
                    val fragment = extra as PostureCompareFragment
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // The press position is saved so the first move has a previous x to
                            // measure from.
                            element = event.x
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // Moving the finger left gives a positive delta: from x 300 to x 280
                            // the delta is 20, which scrolls the timeline 20 px further. toInt
                            // truncates, so fractions are dropped on each move.
                            val deltaX = (element - event.x).toInt()
                            element = event.x
                            with(fragment.binding) {
                                postureCompareSingleTopVideoTimeLineHorizontalScrollView.scrollBy(deltaX, 0)
                                val seekbarWidth = postureCompareSingleTopVideoTimeLineView.getSeekBarLength()
                                val scroll = postureCompareSingleTopVideoTimeLineHorizontalScrollView.scrollX

                                // Seeking happens only while the scroll stays within the seek bar
                                // length, which keeps the ratio between 0 and 1. A seek bar
                                // length of 0 gives no ratio, so no seek is made then.
                                if (seekbarWidth > 0 && seekbarWidth >= scroll) {
                                    // For example a scroll of 150 on a seek bar 600 long gives a
                                    // ratio of 0.25.
                                    val seekRatio = scroll.toFloat() / seekbarWidth
                                    // A pending seek is dropped first, so it does not override
                                    // this position.
                                    fragment.topSeekPending = false
                                    fragment.topPlayer?.seekToFraction(seekRatio)
                                }
                                // Any drag clears the step quick button selection and resets the
                                // play button and click area backgrounds, whether or not a seek
                                // was made.
                                postureCompareStepQuickButtonView.clearSelection()
                                fragment.setPlayButtonBackground(2131231538, true)
                                fragment.setClickAreaBackground(2131231538)
                            }
                        }
                    }
                    // This code consumes every event, including kinds it ignores.
                    return true
                }
            }
        }
        return true
    }
}
