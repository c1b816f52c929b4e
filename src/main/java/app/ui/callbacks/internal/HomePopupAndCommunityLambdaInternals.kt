package app.ui.callbacks.internal

import P.a_2
import q7.d_2

// The library-internal case (a coroutines dispatcher's handler callback removal under scrambled
// names) that the decompiler merged into app.ui.callbacks.HomePopupAndCommunityLambda as its else
// branch; nothing in the app creates it, so it stands here, outside the build.
class HomePopupAndCommunityLambdaInternals(
    val caseId: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (caseId) {
        else -> {
            (p as Throwable)
            (target as d_2).c.removeCallbacks(
                extra as a_2,
            )
        }
    }
}
