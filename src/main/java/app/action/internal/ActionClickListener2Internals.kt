package app.action.internal

import android.view.View

// A media3 UI internal (the player controls' playback-speed item) that the decompiler merged into
// app.action.ActionClickListener2 as its kind 8; nothing in the app creates it, and the class it
// names is not public under this name, so this file stays out of the build. Its kind 9 is a bottom
// menu view (menu.BottomMenuView) that the source does not hold and nothing creates or lays out.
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
            9 -> (target as menu.BottomMenuView).run {
                resetMenu()
                when (view.id) {
                    kr.co.jaltabex.zenlevik.R.id.mv_bottom_menu_left_container -> leftMenuAnimation.start()
                    kr.co.jaltabex.zenlevik.R.id.mv_bottom_menu_right_container -> rightMenuAnimation.start()
                }
            }
        }
    }
}
