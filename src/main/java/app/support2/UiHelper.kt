/*
 * Converts density-independent and scaled sizes to pixels from the display metrics, pads numbers
 * to two digits, and registers back-press callbacks tied to an activity's lifecycle. The View
 * overloads delegate to the Context versions through the view's context, so both paths round the
 * same way.
 */
package app.support2

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import app.callbacks2.BackPressCallback
import app.ui.base.BaseActivity
import kotlin.math.roundToInt

class UiHelper {
    companion object {
        @JvmField
        var thread: Thread? = null

        @JvmStatic
        fun addBackHandler(
            onBackPressedDispatcher: OnBackPressedDispatcher,
            activity: BaseActivity<*>,
            onBack: OnBackPressedCallback.() -> Unit
        ) {
            // Registering with the activity as lifecycle owner lets the dispatcher remove the
            // callback when the activity is destroyed. The callback starts enabled.
            onBackPressedDispatcher.addCallback(activity, BackPressCallback(true, onBack))
        }

        @JvmStatic
        fun dpToPixels(dp: Float, context: Context): Float {
            // densityDpi/160 gives the scale factor directly, and the result stays unrounded.
            // Example: 420 dpi and 10dp give 26.25.
            return context.resources.displayMetrics.densityDpi.toFloat() / 160 * dp
        }

        @JvmStatic
        fun formatTwoDigits(number: Int): String {
            // Negative numbers give an empty string. 5 gives "05", and 123 stays "123" because
            // only one-digit results are padded.
            if (number < 0) return ""
            var result = number.toString()
            if (result.length < 2) result = "0$result"
            return result
        }

        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Int {
            val density = context.resources.displayMetrics.density
            // roundToInt rounds to the nearest integer. Example: 10dp at density 2.625 is 26.25,
            // which gives 26.
            return (dp * density).roundToInt()
        }

        /** [dp] in pixels of [view]'s display, unrounded, for drawing sizes. */
        @JvmStatic
        fun dpToPx(view: View, dp: Float): Float = dp * view.resources.displayMetrics.density

        @JvmStatic
        fun intDpToPx(dp: Int, context: Context): Int {
            val density = context.resources.displayMetrics.density
            return (dp * density).roundToInt()
        }

        @JvmStatic
        fun viewDpToPx(view: View, dp: Float): Int {
            return dpToPx(dp, view.context)
        }

        @JvmStatic
        fun viewIntDpToPx(view: View, dp: Int): Int {
            return intDpToPx(dp, view.context)
        }

        @JvmStatic
        fun viewSpToPx(view: View, sp: Int): Int {
            // scaledDensity includes the user's font-size setting, so the result grows with the
            // system font scale, unlike the dp conversions above.
            return (view.context.resources.displayMetrics.scaledDensity * sp).roundToInt()
        }
    }

}
