/*
 * Groups stateless helpers on one object: a Gson ObjectConstructor that yields empty lists, event
 * and state flow factories, and argument, state, null and index checks that throw with messages
 * formatted by lenientFormat, plus array-range, weekday-ordering and view-lookup utilities. The
 * object holds no fields, so calls may come in any order. checkPositionIndex and
 * checkPositionIndexes take their messages from badPositionIndex, while checkElementIndex builds a
 * similar message inline with a "less than size" bound.
 */
package app.support2

import android.view.View
import android.view.ViewGroup
import app.di.MutableEventFlow
import com.google.firebase.appcheck.internal.CrashReportHelpers
import com.google.gson.internal.ObjectConstructor
import com.google.common.base.Strings.lenientFormat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

object StateFlowFactory : ObjectConstructor<Any> {
    /**
     * Every call returns a new empty ArrayList, so no two deserialized collections share an
     * instance.
     */
    override fun construct(): Any = ArrayList<Any>()

    /** A view model's one-shot event source (see MutableEventFlow). */
    fun <T> create(): MutableEventFlow<T> = MutableEventFlow()

    /**
     * A plain MutableStateFlow keeps only the latest value and ignores a new value equal to the
     * current one.
     */
    fun <T> createMutableStateFlow(initial: T): kotlinx.coroutines.flow.MutableStateFlow<T> =
        kotlinx.coroutines.flow.MutableStateFlow(initial)

    /**
     * Compares length elements of a from offset against other by equals; a length unlike
     * other.size returns false at once, and offset + length past a.size throws
     * ArrayIndexOutOfBoundsException.
     */
    fun rangeEquals(a: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
        if (length != other.size) return false
        for (i in 0 until length) {
            if (a[offset + i] != other[i]) return false
        }
        return true
    }

    /**
     * An element that is self is printed as "(this Collection)", so a list holding itself doesn't
     * recurse forever; length 0 gives "[]".
     */
    fun rangeToStringWithSelf(a: Array<Any?>, offset: Int, length: Int, self: AbstractMutableList<*>): String {
        val sb = StringBuilder(2 + 3 * length)
        sb.append('[')
        for (i in 0 until length) {
            if (i > 0) sb.append(", ")
            val element = a[offset + i]
            if (element === self) {
                sb.append("(this Collection)")
            } else {
                sb.append(element)
            }
        }
        sb.append(']')
        return sb.toString()
    }

    /**
     * Returns the message rather than throwing it: desc "index" with index -1 gives "index (-1)
     * must not be negative". A negative index is reported before a negative size, and a negative
     * size throws IllegalArgumentException instead.
     */
    fun badPositionIndex(index: Int, size: Int, desc: String): String = when {
        index < 0 -> lenientFormat("%s (%s) must not be negative", desc, index)
        size < 0 -> throw IllegalArgumentException(CrashReportHelpers.concat(size, "negative size: "))
        else -> lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
    }

    /**
     * Takes the value before the template and the condition last, unlike the other overloads.
     */
    fun checkArgument(p1: Int, errorMessageTemplate: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(lenientFormat(errorMessageTemplate, p1))
    }

    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
    fun checkArgument(expression: Boolean, errorMessage: String?) {
        if (!expression) throw IllegalArgumentException(errorMessage)
    }
    fun checkArgument(expression: Boolean, errorMessageTemplate: String, p1: Long) {
        if (!expression) throw IllegalArgumentException(lenientFormat(errorMessageTemplate, p1))
    }
    fun checkArgument(expression: Boolean, errorMessageTemplate: String, p1: Any?) {
        if (!expression) throw IllegalArgumentException(lenientFormat(errorMessageTemplate, p1))
    }
    fun checkArgument(expression: Boolean, errorMessageTemplate: String, p1: Any?, p2: Any?) {
        if (!expression) throw IllegalArgumentException(lenientFormat(errorMessageTemplate, p1, p2))
    }
    /**
     * The index must lie in 0 until size: with size 3, index 3 fails with "index (3) must be less
     * than size (3)".
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            val desc = if (index < 0) {
                lenientFormat("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                throw IllegalArgumentException(CrashReportHelpers.concat(size, "negative size: "))
            } else {
                lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
            throw IndexOutOfBoundsException(desc)
        }
    }

    /**
     * A null message becomes the text "null" through toString.
     */
    fun checkNotNull(reference: Any?, message: String?) {
        if (reference == null) throw NullPointerException(message.toString())
    }
    /**
     * Allows index == size, the position just past the last element, which checkElementIndex
     * rejects.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            // Reports the first fault in this order: start outside 0..size, then end outside
            // 0..size, else end below start. For example, start 2, end 1, size 5 gives "end index
            // (1) must not be less than start index (2)".
            val message = when {
                start < 0 || start > size -> badPositionIndex(start, size, "start index")
                end < 0 || end > size -> badPositionIndex(end, size, "end index")
                else -> lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            }
            throw IndexOutOfBoundsException(message)
        }
    }
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
    fun checkState(expression: Boolean, errorMessage: String?) {
        if (!expression) throw IllegalStateException(errorMessage.toString())
    }
    fun checkState(expression: Boolean, errorMessageTemplate: String, p1: Any?) {
        if (!expression) throw IllegalStateException(lenientFormat(errorMessageTemplate, p1))
    }

    /**
     * Rotates MONDAY..SUNDAY so that the default locale's first day leads, reading the locale on
     * each call. With SUNDAY first (ordinal 6), firstHalf is [SUNDAY] and secondHalf is
     * MONDAY..SATURDAY.
     */
    fun weekDaysFromLocaleStart(): Array<DayOfWeek> {
        val firstDay = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        val daysInOrder = DayOfWeek.values()

        return if (firstDay != DayOfWeek.MONDAY) {
            val firstHalf = daysInOrder.sliceArray(firstDay.ordinal..daysInOrder.indices.last)
            val secondHalf = daysInOrder.sliceArray(0 until firstDay.ordinal)
            val fromMonday = firstHalf + secondHalf

            fromMonday
        } else {
            daysInOrder
        }
    }

    /**
     * Only the children are searched, in order, and the first child whose findViewById hits wins.
     * The given view is never matched itself, and a null or non-ViewGroup view gives null.
     */
    fun findViewByIdRecursive(view: View?, id: Int): View? {
        val viewGroup = view as? ViewGroup ?: return null

        for (i in 0 until viewGroup.childCount) {
            viewGroup.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }

    /**
     * Nulls from start inclusive to end exclusive; start >= end does nothing.
     */
    fun clearRange(a: Array<Any?>, start: Int, end: Int) {
        for (i in start until end) {
            a[i] = null
        }
    }
}

/** StateFlowFactory.create() as a top-level call, as view models name it. */
fun <T> createStateFlow(): MutableEventFlow<T> = StateFlowFactory.create()
