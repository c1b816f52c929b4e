package app.callback2.internal

import B0.g_2

// The consumer member that the decompiler merged into app.callback2.ActivityResultHandler: a media
// library's timed-entry list under scrambled names (x1.*). Nothing in the app hands it values, so
// it stands here, outside the build.
class ActivityResultHandlerInternals(val target: Any, val kind: Int) : g_2<Any?> {
    override fun accept(value: Any?) {
        val v = value as x1.c_2
        val obj = target as x1.j
        val entry = x1.j.a_2(v.b, x1.b_2.a(v.a, v.c))
        obj.c.add(entry)
        val threshold = obj.j
        // -9223372036854775807L marks an unset threshold
        if (threshold == -9223372036854775807L || v.b >= threshold) {
            obj.a(entry)
        }
    }
}
