package app.callbacks.internal

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import android.view.ViewGroup
import app.coach.CoachViewModel
import cancellation.CancelHandle
import app.support2.MathUtils
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView

// Library internals (a navigation controller's back-stack check and the back dispatcher's
// predictive-back start, which reads the dispatcher's private callback list) that the decompiler
// merged into app.callbacks.DispatchLambda as its kinds 4 and 11; nothing in the app creates them,
// and what they read is not public, so this file stays out of the build. Beside them: the calendar
// view's month layout (kind 0 with applyMonthLayout, its receiver a calendar under a scrambled name
// whose month paddings and margins come from its style), a cancel handle's cancel (the last
// branch) and two predicates (kinds 5 and 6: string equality, a bundle's missing key), library
// internals too, and kind 22, an app branch that nothing creates, for a
// `PracticeIxraToRecordSettingSelectView.updateTempo` that no file holds.
class DispatchLambdaInternals(@JvmField val receiver: Any?, @JvmField val case: Int) : (Any?) -> Any {
    /**
     * Padding and margins all come from calendarStyle. The receiver must be a CoachViewModel.
     */
    fun applyMonthLayout(root: ViewGroup) {
        val coachViewModel = receiver as CoachViewModel
        val monthPaddingStart = coachViewModel.calendarStyle.monthPaddingStart
        val monthPaddingTop = coachViewModel.calendarStyle.monthPaddingTop
        val monthPaddingEnd = coachViewModel.calendarStyle.monthPaddingEnd
        val monthPaddingBottom = coachViewModel.calendarStyle.monthPaddingBottom
        root.setPaddingRelative(monthPaddingStart, monthPaddingTop, monthPaddingEnd, monthPaddingBottom)
        // -2 is WRAP_CONTENT for both dimensions, and these new params replace whatever the parent
        // set.
        val params = ViewGroup.MarginLayoutParams(-2, -2)
        params.bottomMargin = coachViewModel.calendarStyle.monthMarginBottom
        params.topMargin = coachViewModel.calendarStyle.monthMarginTop
        params.marginStart = coachViewModel.calendarStyle.monthMarginStart
        params.marginEnd = coachViewModel.calendarStyle.monthMarginEnd
        root.layoutParams = params
    }

    override fun invoke(obj: Any?): Any {
        return when (case) {
            // Plain equality, so two nulls compare equal and give true.
            5 -> (obj as String?) == (receiver as String?)
            6 -> {
                val key = (obj as String)
                // True when the bundle lacks the key.
                !(receiver as Bundle).containsKey(key)
            }
            0 -> {
                applyMonthLayout(obj as ViewGroup)
                Unit
            }
            22 -> {
                // The slider's float is rounded to an int tempo before updating the view.
                val tempo = MathUtils.roundToInt((obj as Number).toFloat())
                PracticeIxraToRecordSettingSelectView.updateTempo(receiver as PracticeIxraToRecordSettingSelectView, tempo)
                Unit
            }
            4 -> {
                val destination = (obj as L1.w_2)
                // Returns true when the destination key is not yet in the map.
                !(receiver as L1.j).l.containsKey(destination.D)
            }
            11 -> {
                val backEvent = obj as BackEventCompat
                val onBackPressedDispatcher = receiver as OnBackPressedDispatcher
                val callbacks = onBackPressedDispatcher.onBackPressedCallbacks
                // Topmost enabled callback, searched from the end
                val iterator = callbacks.listIterator(callbacks.size)
                var matchedCallback: OnBackPressedCallback? = null
                while (iterator.hasPrevious()) {
                    val callback = iterator.previous()
                    if (callback.isEnabled) {
                        matchedCallback = callback
                        break
                    }
                }
                // The in-progress callback is recorded even when it is null, replacing any earlier
                // one. The later progress, cancel and end events go to this same callback.
                onBackPressedDispatcher.inProgressCallback = matchedCallback
                matchedCallback?.handleOnBackStarted(backEvent)
                Unit
            }
            else -> {
                (receiver as CancelHandle).cancel()
                Unit
            }
        }
    }
}
