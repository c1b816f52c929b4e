/*
 * Runs one of two UI jobs chosen by taskId, casting its three untyped arguments to the types that
 * branch needs; any other taskId does nothing. Task 5 builds an emoji balloon popup for a list
 * item and attaches it to the icon's debounced click listener, while task 6 hides a layout, shows
 * a view and fades a LinearLayout in.
 */
package app.callbacks4

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.community.note.SydeTroViewHolder
import app.sydetro.SydeTroListInfoItem
import app.ui.callbacks.HomePopupAndCommunityLambda
import app.view2.makeInvisible
import app.view2.makeVisible
import app.view2.setDebouncedClickListener
import app.databinding.ScoreCardBindingBase
import emoji.EmojiBalloonFactory
import ixrato.sync.MultiActionLambda

class CallbackRunnable(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val taskId: Int
) : Runnable {
    override fun run() {
        // Branches are matched by taskId.
        when (taskId) {
            5 -> {
                // These bare casts smart-cast the private vals for the rest of the branch; a wrong
                // type throws ClassCastException, and only arg1 may be null.
                this.arg0 as ScoreCardBindingBase
                this.arg1 as SydeTroViewHolder?
                this.arg2 as SydeTroListInfoItem

                val sydeTroReCommendPopUp = EmojiBalloonFactory.createEmojiBalloon(
                    arg0.root.context,
                    HomePopupAndCommunityLambda(2, arg1, arg2)
                )

                // The listener receives the popup built just above, together with the holder and
                // the binding, so a click works with that popup instance.
                arg0.iconView.setDebouncedClickListener(
                    MultiActionLambda(arg1, sydeTroReCommendPopUp, arg0, 1)
                )
            }
            6 -> {
                arg0 as ConstraintLayout
                arg1 as View
                arg2 as LinearLayout
                arg0.makeInvisible()
                arg1.makeVisible()
                // Alpha is zeroed before the view becomes visible so it does not show at full
                // opacity first, then it is animated to 1 over 250 ms with an ease-in-out curve.
                arg2.alpha = 0f
                arg2.makeVisible()
                arg2.animate().alpha(1f).setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(250).start()
            }
        }
    }

}
