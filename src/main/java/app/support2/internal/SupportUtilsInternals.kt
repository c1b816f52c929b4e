/*
 * Escapes bytes into printable text, tests whether a sorted collection uses a given comparator,
 * and fills a TextView's editor hint from an ancestor view. It also works on a set's parallel
 * arrays: a holds hashes, b holds the matching keys, and c counts the entries in use.
 */
package app.support2.internal

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import com.google.protobuf.i_2
import java.util.Comparator
import java.util.ConcurrentModificationException
import java.util.SortedSet
import o.d0_2
import v.b_2
import w.a_2
import Y4.J_2
import Y4.Q_2

// Library internals (an array-set's storage, protobuf byte escaping, a sorted-set comparator
// check, a text input's hint lookup) that were merged into SupportUtilsKt under mangled names;
// nothing in the app calls them, so they stay out of the build.

public fun allocateBuffers(set: b_2, i: Int) {
    val hashes = IntArray(i)
    val array = arrayOfNulls<Any>(i)
    // Replaces both arrays with fresh ones of length i, with every key null. The entry count c is
    // left as it is.
    set.a = hashes
    set.b = array
}

fun i_2.escapeBytes(): String {
    val sb = StringBuilder(size())
    for (i in 0 until size()) {
        val b = e(i).toInt()
        when (b) {
            0x07 -> sb.append("\\a")
            0x08 -> sb.append("\\b")
            0x0c -> sb.append("\\f")
            0x0a -> sb.append("\\n")
            0x0d -> sb.append("\\r")
            0x09 -> sb.append("\\t")
            0x0b -> sb.append("\\v")
            0x5c -> sb.append("\\\\")
            0x27 -> sb.append("\\\'")
            0x22 -> sb.append("\\\"")
            else -> {
                // b is sign-extended, so masking with 0xff gives 0..255. For example, byte 0xFF is
                // -1, becomes 255, and is written as \377.
                val toInt = b and 0xff
                if (toInt < 0x20 || toInt >= 0x7f) {
                    // Octal escape of the byte
                    sb.append('\\')
                    sb.append(((toInt ushr 6 and 0x3) + '0'.code).toChar())
                    sb.append(((toInt ushr 3 and 0x7) + '0'.code).toChar())
                    sb.append(((toInt and 0x7) + '0'.code).toChar())
                } else {
                    sb.append(toInt.toChar())
                }
            }
        }
    }
    return sb.toString()
}

/**
 * Only a SortedSet or a Q_2 has a comparator to compare. A SortedSet without one is compared as
 * J_2.a, and any other collection gives false.
 */
fun isSameComparator(comparator: Comparator<*>, elements: Collection<*>): Boolean {
    val otherComparator: Comparator<*> = when (elements) {
        is SortedSet<*> -> elements.comparator() ?: J_2.a
        is Q_2 -> elements.comparator()
        else -> return false
    }
    return comparator == otherComparator
}

fun b_2.indexOfKeyValue(key: Any?, hash: Int): Int {
    val N = this.c
    if (N == 0) {
        return -1
    }
    var index: Int
    try {
        index = a_2.a(this.a, N, hash)
    } catch (e: IndexOutOfBoundsException) {
        // Only happens when the set is modified concurrently
        throw ConcurrentModificationException()
    }

    // A negative index from a_2.a is returned unchanged.
    if (index < 0 || key == this.b[index]) {
        return index
    }

    var end = index + 1
    while (end < N && this.a[end] == hash) {
        if (key == this.b[end]) {
            return end
        }
        end++
    }

    var i = index - 1
    while (i >= 0 && this.a[i] == hash) {
        if (key == this.b[i]) {
            return i
        }
        i--
    }
    // When no key matches, the result is the bitwise inverse of the slot just after the run of
    // equal hashes. For a = [3, 5, 5, 7] with hash 5 found at index 1 and no match, end stops at 3
    // and the result is -4.
    return end.inv()
}

fun InputConnection?.setHintFromParent(outAttrs: EditorInfo, view: TextView) {
    if (this != null && outAttrs.hintText == null) {
        var parent = view.getParent()
        // Walks up the ancestors to the first d0_2 and uses its a() as the hint. If a parent that
        // is not a View is reached first, the walk ends without setting a hint.
        while (parent is View) {
            if (parent is d0_2) {
                outAttrs.hintText = parent.a()
                return
            }
            parent = parent.parent
        }
    }
}
