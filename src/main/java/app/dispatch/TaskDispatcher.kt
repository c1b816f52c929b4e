/*
 * Pads a view so its content clears the bars described by the incoming insets, and supplies
 * stateless text and arithmetic helpers. onApplyWindowInsets takes top padding from the type-1
 * insets and bottom padding from the type-2 insets, then returns the snapshot unconsumed. Each
 * companion helper either builds a new StringBuilder or appends to one the caller passes in.
 */
package app.dispatch

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsSnapshot

/**
 * The screens' window-insets listener (status and navigation bar padding) and the string helpers the
 * app calls; the library-internal members the decompiler merged in stand in
 * internal/TaskDispatcherInternals.kt, so kind is only kept for the callers.
 */
class TaskDispatcher(@JvmField val kind: Int) : InsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: InsetsSnapshot): InsetsSnapshot {
        val impl = windowInsets
        // Left and right padding are forced to 0, so any horizontal padding the view had before is
        // replaced.
        view.setPadding(0, impl.getInsets(1).top, 0, impl.getInsets(2).bottom)

        return windowInsets
    }

    companion object {
        @JvmStatic
        fun scaledAtLeast(value: Int, numerator: Int, denominator: Int, offset: Int, minimum: Int): Int {
            // Multiplies before dividing, then truncates toward zero; for example, (10, 3, 4, 1,
            // 5) gives 30/4 = 7, then 8, then max(8, 5) = 8. A zero denominator throws
            // ArithmeticException, and a large product can overflow Int.
            return Math.max(value * numerator / denominator + offset, minimum)
        }

        @JvmStatic
        fun joinWithInts(first: Int, second: Int, prefix: String, middle: String): String {
            // For example, (3, 4, "x=", ", y=") yields "x=3, y=4".
            return StringBuilder(prefix).append(first).append(middle).append(second).toString()
        }

        @JvmStatic
        fun appendLong(value: Long, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun wrapLong(value: Long, prefix: String, suffix: String): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun concat(prefix: String, suffix: String): String {
            return StringBuilder(prefix).append(suffix).toString()
        }

        @JvmStatic
        fun finishWithLong(builder: StringBuilder, value: Long, suffix: String): String {
            // Appends to the caller's builder, so that builder keeps the added text after the call
            // returns.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun finishWithList(builder: StringBuilder, list: List<*>, suffix: String): String {
            // The list is written through its toString, for example "[a, b]".
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun builderWithInt(value: Int, first: String, second: String, third: String, suffix: String): StringBuilder {
            // Returns the builder rather than a String so callers can keep appending.
            return StringBuilder(first).append(second).append(third).append(value).append(suffix)
        }

        @JvmStatic
        fun joinStrings(first: String, second: String): String {
            return first + second
        }
    }
}
