package analytics2

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

// Shared implementation of several callback interfaces; kind selects the variant where behaviour differs.
// The library-internal variants (media3, Firestore, Firebase callbacks under scrambled names) stand in
// internal/VariantHandlerInternals.kt, outside the build.
class VariantHandler(val kind: Int) {
    companion object {
        fun getCategoryName(kind: Int): String {
            return when (kind) {
                1 -> "events"
                2 -> "people"
                3 -> "anonymous_people"
                4 -> "groups"
                else -> throw NullPointerException()
            }
        }

        fun combineHashWithDouble(seed: Int, prime: Int, value: Double): Int {
            // Mixes the double's hash into the seed before scaling: seed 3, prime 31, value 0.0
            // (hash 0) gives 93.
            return (seed + value.hashCode()) * prime
        }

        fun concatThree(part1: String, part2: String, part3: String): String {
            return part1 + part2 + part3
        }

        fun concatFive(part1: String, part2: String, part3: String, part4: String, part5: String): String {
            return StringBuilder(part1).append(part2).append(part3).append(part4).append(part5).toString()
        }

        fun appendToBuilder(builder: StringBuilder, text: String, char: Char): String {
            builder.append(text)
            builder.append(char)
            return builder.toString()
        }

        fun buildMixedString(start: Int, end: Int, prefix: String, separator: String, suffix: String): StringBuilder {
            // For example start 2, end 5, prefix "[", separator "-" and suffix "]" give "[2-5]".
            return StringBuilder(prefix).append(start).append(separator).append(end).append(suffix)
        }

        fun buildLongString(value: Long, prefix: String, separator: String, suffix: String): StringBuilder {
            // The separator is appended right after the value and then the suffix follows, for
            // example 7, "a", ":", "b" gives "a7:b".
            return StringBuilder(prefix).append(value).append(separator).append(suffix)
        }

        /** Opens a transaction on the second manager (a back-stack record in the merged class). */
        fun beginTransaction(manager: FragmentManager, obj: FragmentManager): FragmentTransaction = obj.beginTransaction()
    }
}
