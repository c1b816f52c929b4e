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
import p7.F_2
import p7.I_2
import p7.U_2
import drasaza.coroutines.MultiCaseCallback

/**
 * Shared one-argument callback; [kind] selects which action runs.
 */
class IxraToLambda(
    private val target: Any?,
    private val value: Any?,
    private val callback: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The meaning of p1, target, value and callback depends on kind; each branch casts them to the
     * types it expects, so a mismatched construction fails with a ClassCastException here.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 receives the sync result as a Boolean and relaunches the retry coroutine with
            // it, the same use case, practice id and listener.
            0 -> {
                val booleanValue = p1 as Boolean
                val scope = F_2.a(
                    U_2.c
                )
                val useCase = target as CheckIxraToPracticeSyncedAndRetrySyncIfNotV2UseCase
                val practiceId = value as String
                val listener = callback as (Boolean) -> Unit
                I_2.f(
                    scope,
                    null,
                    null,
                    RetrySyncCallbackCoroutine(useCase, practiceId, booleanValue, listener, null),
                    3,
                )
            }
            1 -> {
                val holder = target as SydeTroViewHolder
                if (UserInfoState.isGuest()) {
                    holder.listener?.onLoginRequired()
                } else {
                    val binding = value as ScoreCardBindingBase
                    val selected = binding.chipSixLayout.isSelected()
                    val item = callback as SydeTroListInfoItem
                    // Toggling off lowers the count but never below zero; toggling on adds one, so
                    // 3 becomes 2 or 4.
                    val count = if (selected) {
                        java.lang.Math.max(item.helpfulCount - 1, 0)
                    } else {
                        item.helpfulCount + 1
                    }
                    val listener = holder.listener
                    if (listener != null) {
                        // Read from the chip before any change, so this is the opposite of the
                        // state the user tapped away from.
                        val newSelected = !binding.chipSixLayout.isSelected()
                        listener.updateNoteState(
                            item,
                            item.copy(
                                isNeedTranslate = newSelected,
                                helpfulCount = count,
                            ),
                        )
                    }
                }
            }
            2 -> {
                val view = target as ConstraintLayout
                // Slides the view right by its own width while fading it out over 250 ms; the end
                // action runs only after the animation finishes.
                val animator = view.animate()
                    .translationX(view.width.toFloat())
                    .alpha(0.0f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(250L)
                val otherView = value as View
                val layout = callback as LinearLayout
                animator.withEndAction(CallbackRunnable(view, otherView, layout, 6)).start()
                FirebaseAnalyticsAccessor.reportCompareSwingAnnotationHidden()
            }
            else -> {
                // Any kind other than 0, 1 or 2 expects a Throwable and passes the same cause to
                // the callback, the channel and every drained element.
                val buildResult = p1 as Throwable
                (target as MultiCaseCallback).invoke(buildResult)
                val channel = (value as g2.t_2).c as r7.b_2
                channel.k(false, buildResult)
                val onItem = callback as (Any?, Throwable) -> Unit
                // Drain the remaining queued elements and hand each one over with the cause
                while (true) {
                    var element = channel.f()
                    // An element of this type ends the drain loop just like null does.
                    if (element is r7.l_2.b_2) {
                        element = null
                    }
                    if (element == null) {
                        break
                    }
                    onItem(element, buildResult)
                }
            }
        }
    }
}
