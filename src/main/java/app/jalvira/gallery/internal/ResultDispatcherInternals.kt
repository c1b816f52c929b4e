package app.jalvira.gallery.internal

import androidx.core.util.Consumer

// The library-internal Consumer half (a callback under scrambled library names) that the decompiler
// merged into app.jalvira.gallery.ResultDispatcher; nothing in the app hands the dispatcher on as a
// Consumer, so it stands here, outside the build.
class ResultDispatcherInternals(val owner: Any) : Consumer<Any?> {
    /**
     * Forwards the value to the owner, which must be the g_2.a_2 type or this throws.
     */
    override fun accept(value: Any?) {
        (owner as com.google.common.collect.g_2.a_2).c(value)
    }
}
