package app.dispatch2

import app.allaren.posture.PostureCompareFragment
import kotlin.jvm.internal.Ref

// Scrolls the posture compare timelines to the given frame (the library-internal kind 0 stands in
// internal/DeferredTaskInternals).
class DeferredTask(val target: PostureCompareFragment, val task: Ref.IntRef, val flag : Boolean) : Runnable {

    override fun run() {
        target.scrollTimeLines(task.element, flag, false, false)
    }
}
