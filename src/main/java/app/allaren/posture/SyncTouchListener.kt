package app.allaren.posture

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Drag on a timeline while the compare videos are synced: each move scrolls both timelines, each
 * by the move times its fps ratio, so both videos stay at the same moment of the swing (a 60 fps
 * video over a 30 fps one moves two frames for each one of the other).
 */
class SyncTouchListener(
    private val lastX: Ref.FloatRef,
    private val fragment: PostureCompareFragment,
    private val topRatio: Ref.FloatRef,
    private val bottomRatio: Ref.FloatRef,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastX.element = event.x
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves left, as for the single timelines.
                val dx = lastX.element - event.x
                lastX.element = event.x
                fragment.scrollTopTimeLine((dx * topRatio.element).toInt())
                fragment.scrollBottomTimeLine((dx * bottomRatio.element).toInt())
            }
        }
        return true
    }
}

/** The synced seek bar's drag, which moves both timelines the same way. */
typealias ViewSyncTouchListener = SyncTouchListener

/** The bottom timeline's drag in synced mode, which moves both timelines the same way. */
typealias SyncScrollTouchListener = SyncTouchListener
