package app.allaren.posture

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Drag on the bottom video's timeline in single-video mode: the timeline scrolls with the finger and
 * the bottom video seeks to the same share of its length.
 */
class SingleBottomScrollTouchListener(
    private val lastX: Ref.FloatRef,
    private val fragment: PostureCompareFragment,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastX.element = event.x
            MotionEvent.ACTION_MOVE -> {
                val dx = (lastX.element - event.x).toInt()
                lastX.element = event.x
                with(fragment.binding) {
                    val scrollView = postureCompareSingleBottomVideoTimeLineHorizontalScrollView
                    scrollView.scrollBy(dx, 0)
                    val length = postureCompareSingleBottomVideoTimeLineView.getSeekBarLength()
                    // Seeks only while the offset is within the bar, so the ratio stays in 0 to 1.
                    if (length >= scrollView.scrollX) {
                        fragment.bottomSeekPending = false
                        fragment.bottomPlayer?.seekToFraction(scrollView.scrollX.toFloat() / length)
                    }
                }
            }
        }
        return true
    }
}
