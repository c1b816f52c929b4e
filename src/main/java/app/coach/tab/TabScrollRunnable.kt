package app.coach.tab

import android.widget.HorizontalScrollView

class TabScrollRunnable(
    val offset: Int,
    val kind: Int,
    val target: Any
) : Runnable {
    override fun run() {
        // Kind 0 scrolls target as a HorizontalScrollView (the side sheet branch the decompiler
        // merged in stands in internal/TabScrollRunnableInternals.kt).
        when (kind) {
            0 -> (target as HorizontalScrollView).smoothScrollTo(offset, 0)
        }
    }
}
