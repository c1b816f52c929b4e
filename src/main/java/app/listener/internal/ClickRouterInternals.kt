package app.listener.internal

import android.view.View
import helper.IntentLauncherHelper

// A media3 UI internal (the player controls' "text track off" item) that the decompiler merged
// into app.listener.ClickRouter as its kind 11; nothing in the app creates it, and the class it
// names is not public under this name, so this file stays out of the build. Kind 17 stands beside
// it: an app branch that nothing creates, over an `IntentLauncherHelper` that no file holds.
class ClickRouterInternals(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            17 -> {
                val intentLauncherHelper = target as IntentLauncherHelper

                intentLauncherHelper.handleClick()
            }
            11 -> {
                val speedControl = (target as androidx.media3.ui.c_2.i_2).`this$0$`

                val player = speedControl.F0
                if (player != null && player.isCommandAvailable(29)) {
                    val defaultCommands = speedControl.F0.getTrackSelectionParameters()
                    speedControl.F0.setTrackSelectionParameters(
                        defaultCommands.buildUpon().clearOverridesOfType(3).ignoreTextSelectionFlags().build())

                    speedControl.G.dismiss()
                }
            }
        }
    }
}
