package app.ui.clicks.internal

import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import android.widget.TextView
import androidx.media3.ui.c_2
import textfield.PasswordFieldHolder

// The click kinds that the decompiler merged into app.ui.clicks.ClickDispatcher from library code
// under scrambled names: 13 and 14 are media3's player-control view and its settings list, 22
// Material's password-toggle end icon. Nothing in the app creates them, so this file stays out of
// the build.
class ClickDispatcherInternals(@JvmField val target: Any, @JvmField val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            13 -> {

                val playerControlView = target as c_2
                c_2.a(playerControlView)
            }


            14 -> {
                val holder = target as c_2.f_2
                val selectedPosition = holder.c()
                val outer = holder.`this$0`
                // Position 0 and 1 apply different first arguments with the same second one; any
                // other position only dismisses.
                when (selectedPosition) {
                    0 -> {
                        outer.e(outer.C, outer.V)
                    }
                    1 -> {
                        outer.e(outer.E, outer.V)
                    }
                    else -> {
                        outer.G.dismiss()
                    }
                }
            }
            22 -> {
                val componentBinding = target as PasswordFieldHolder
                val targetInput : TextView? = componentBinding.editText

                if (targetInput != null) {
                    // The cursor position is saved because swapping the transformation method can
                    // reset the selection; a negative value means there was none, so it is not
                    // restored.
                    val selection = targetInput.selectionEnd
                    // Toggle: a password-masked field becomes plain (null method), anything else
                    // becomes masked.
                    val method: TransformationMethod? = if (targetInput.transformationMethod is PasswordTransformationMethod) {
                        null
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
                    targetInput.transformationMethod = method
                    if (selection >= 0) {
                        targetInput.setSelection(selection)
                    }

                    // refreshState runs only when an edit text exists, after the new method is
                    // set.
                    componentBinding.refreshState()
                }

            }
        }
    }
}
