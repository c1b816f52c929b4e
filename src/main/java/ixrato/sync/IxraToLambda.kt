/*
 * Packs three unrelated actions behind one (Any?) -> Unit, so that a single class can serve as a
 * callback. The kind value picks the action, and target, value and callback are cast to the types
 * that action expects. If the kind and the arguments do not match, the cast fails with a
 * ClassCastException. Kind 0 passes a sync result to RetrySyncCallbackCoroutine off the calling
 * thread. Kind 1 asks a note card's listener to toggle its helpful mark, and kind 2 slides a panel
 * out of view.
 */
package ixrato.sync

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks4.CallbackRunnable
import app.community.note.SydeTroViewHolder
import app.sydetro.SydeTroListInfoItem
import app.databinding.ScoreCardBindingBase
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared one-argument callback; [kind] selects which action runs.
 */
class IxraToLambda(
    private val target: Any?,
    private val value: Any?,
    private val callback: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val booleanValue = p1 as Boolean
                // A new scope on Dispatchers.IO is created for each call, so invoke returns before
                // the coroutine runs.
                val scope = CoroutineScope(
                    Dispatchers.IO
                )
                val useCase = target as CheckIxraToPracticeSyncedAndRetrySyncIfNotV2UseCase
                val practiceId = value as String
                val listener = callback as (Boolean) -> Unit
                scope.launch {
                    RetrySyncCallbackCoroutine(useCase, practiceId, booleanValue, listener)()
                }
            }
            1 -> {
                val holder = target as SydeTroViewHolder
                // Guests are sent to login, and no count changes.
                if (UserInfoState.isGuest()) {
                    holder.listener?.onLoginRequired()
                } else {
                    val binding = value as ScoreCardBindingBase
                    val selected = binding.chipSixLayout.isSelected()
                    val item = callback as SydeTroListInfoItem
                    // Selected means the mark is being removed, so a count of 3 becomes 2 and 0
                    // stays 0. Otherwise 3 becomes 4.
                    val count = if (selected) {
                        java.lang.Math.max(item.helpfulCount - 1, 0)
                    } else {
                        item.helpfulCount + 1
                    }
                    // The new state is the inverse of the chip's current selection. If no listener
                    // is set, nothing happens.
                    val listener = holder.listener
                    if (listener != null) {
                        val newSelected = !binding.chipSixLayout.isSelected()
                        listener.updateNoteState(
                            item,
                            item.copy(
                                isHelpfulClicked = newSelected,
                                helpfulCount = count,
                            ),
                        )
                    }
                }
            }
            2 -> {
                val view = target as ConstraintLayout
                // Slides the view right by its own width while it fades to transparent over 250
                // ms.
                val animator = view.animate()
                    .translationX(view.width.toFloat())
                    .alpha(0.0f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(250L)
                val otherView = value as View
                val layout = callback as LinearLayout
                animator.withEndAction(CallbackRunnable(view, otherView, layout, 6)).start()
                // The analytics event is reported right after the animation starts, not when it
                // ends.
                FirebaseAnalyticsAccessor.reportCompareSwingAnnotationHidden()
            }
        }
    }
}
