/*
 * Offers stateless static helpers for building messages, combining a list hash and filling a map.
 * The kind value is only stored. Most helpers create a new StringBuilder and return its text.
 * finishWith appends to the caller's builder, and builderWithInt returns an open builder that
 * callers such as ObjectPool.getLong extend further.
 */
package app.support

import androidx.fragment.app.Fragment

/**
 * Message and builder helpers the app calls; the decompiler merged them with library-internal
 * members (now in internal/ResultDispatcherInternals.kt), so kind is only kept for their callers.
 */
class ResultDispatcher(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun hashWithList(offset: Int, factor: Int, list: List<*>): Int {
            // For example, a list hash of 31 with offset 1 and factor 31 gives (31 + 1) * 31 =
            // 992; larger values wrap on Int overflow.
            return (list.hashCode() + offset) * factor
        }

        @JvmStatic
        fun buildMessage(value: Int, prefix: String, middle: String, suffix: String): String {
            return StringBuilder(prefix).append(value).append(middle).append(suffix).toString()
        }

        @JvmStatic
        fun describeFragment(prefix: String, fragment: Fragment, suffix: String): String {
            // The fragment is rendered through its toString.
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        @JvmStatic
        fun concatThree(first: String, second: String, third: String): String {
            return StringBuilder(first).append(second).append(third).toString()
        }

        @JvmStatic
        fun concatFour(first: String, second: String, third: String, fourth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun prefixBuilder(prefix: String, builder: StringBuilder): String {
            // The cast to Any selects the append(Object) overload, which copies the builder's
            // current text; later changes to the builder do not affect the result.
            return StringBuilder(prefix).append(builder as Any).toString()
        }

        @JvmStatic
        fun finishWith(builder: StringBuilder, first: String, second: String): String {
            // Mutates the caller's builder, which keeps both appended strings after the call.
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun builderWithInt(value: Int, prefix: String, suffix: String): StringBuilder {
            return StringBuilder(prefix).append(value).append(suffix)
        }

        @JvmStatic
        fun putTwo(first: Int, map: HashMap<String, Int>, firstKey: String, second: Int, secondKey: String) {
            // put replaces existing entries; when both keys are equal, the second value wins.
            map.put(firstKey, first)
            map.put(secondKey, second)
        }
    }
}
