package app.ui.callbacks.internal

import L1.B_2
import L1.G_2
import L1.g_2
import L1.w_2

// The library-internal case 1 (a navigator state's back-stack entry navigation, Navigation internals
// under scrambled names) that the decompiler merged into app.ui.callbacks.GalraTecAndNavLambda;
// nothing in the app creates it, so it stands here, outside the build.
class GalraTecAndNavLambdaInternals(
    val caseId: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (caseId) {
        1 -> {
            val entry = p as g_2
            val destination = entry.b
            // An entry with no destination yields null.
            if (destination == null) {
                null
            } else {
                val mutableArgs = entry.a()
                val opts = extra as B_2?
                @Suppress("UNCHECKED_CAST")
                val nav = target as G_2<w_2>
                val navigated = nav.c(destination, mutableArgs, opts)
                // When c returns the same destination, the original entry is returned; when it
                // returns a different one, a new entry is built from that destination.
                if (navigated == null) {
                    null
                } else if (navigated == destination) {
                    entry
                } else {
                    nav.b().a(navigated, navigated.a(entry.a()))
                }
            }
        }
        else -> null
    }
}
