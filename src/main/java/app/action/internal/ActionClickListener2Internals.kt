package app.action.internal

import android.view.View

// A media3 UI internal (the player controls' playback-speed item) that the decompiler merged into
// app.action.ActionClickListener2 as its kind 8; nothing in the app creates it, and the class it
// names is not public under this name, so this file stays out of the build.
class ActionClickListener2Internals(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            8 -> (target as androidx.media3.ui.c_2.a_2).run {
                `this$0$`.run viewClickListener@{
                    if (F0 != null && F0.I(29)) {
                        F0.j(F0.R().a().b(1).f(1).a())
                        f.e[1] = getResources().getString(2132017890)
                        G.dismiss()
                    }
                }
            }
        }
    }
}
