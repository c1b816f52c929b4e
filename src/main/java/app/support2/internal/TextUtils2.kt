/*
 * Unrelated helpers live in a companion object beside a renderer whose render always throws. The
 * helpers share no state and need no particular call order.
 */
package app.support2.internal

// Library internals merged under one class (nothing in the app refers to it), moved here with the
// other uncalled internals of app/support2; it stays out of the build.

import androidx.credentials.exceptions.domerrors.DomError
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.core.Preferences
import app.render.Renderer
import app.shape.EdgePath
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal open class TextUtils2 : Renderer {

    override fun render(path: EdgePath, first: Float, second: Float) {
        throw NullPointerException()
    }

    companion object {
        /**
         * Returns a fresh exception built only from the DOM error and the message.
         */
        fun createPublicKeyException(
            domError: DomError,
            errorMessage: String,
            e: GetPublicKeyCredentialDomException
        ): Exception {
            return GetPublicKeyCredentialDomException(
                domError,
                errorMessage
            )
        }

        /**
         * Throws IllegalArgumentException without a message when condition is false; otherwise
         * returns silently.
         */
        fun requireArgument(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Goes through java.util.concurrent.TimeUnit, which truncates toward zero and saturates at
         * Long.MAX_VALUE or Long.MIN_VALUE. For example, 1500 milliseconds to seconds gives 1.
         */
        fun convertTime(duration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.toTimeUnit().convert(duration, sourceUnit.toTimeUnit())
        }

        /**
         * Ignores case only for ASCII letters; every other character must match exactly.
         */
        fun equalsIgnoreCase(str1: String, str2: String): Boolean {
            val n = str1.length
            // Lengths must match because no mapping here changes a string's length.
            if (str1 === str2) return true
            if (n != str2.length) return false

            for (i in 0 until n) {
                val c1 = str1[i]
                val c2 = str2[i]
                if (c1 == c2) continue
                // Setting bit 0x20 maps 'A'..'Z' onto 'a'..'z' and leaves lowercase letters
                // unchanged.
                val u1 = c1.code or 0x20
                val u2 = c2.code or 0x20
                // differing characters only match when both are the same ASCII letter
                val letter = (u1 - 97).toChar()
                // Subtracting 97 turns 'a'..'z' into 0..25, while other codes become 26 or more or
                // wrap to a large unsigned Char. For example, 'Q' (0x51) or 0x20 is 0x71, and 0x71
                // minus 97 is 16, which matches 'q'.
                if (letter >= '\u001a' || letter != (u2 - 97).toChar()) return false
            }
            return true
        }

        /**
         * Builds a preferences DataStore delegate with the given name, an optional corruption
         * handler and no migrations.
         */
        fun createDataStore(
            path: String,
            provider: ReplaceFileCorruptionHandler<Preferences>?
        ): PreferenceDataStoreSingletonDelegate {
            // Each call makes a new IO scope, and its SupervisorJob keeps one failing child from
            // cancelling the others.
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            return PreferenceDataStoreSingletonDelegate(path, provider, { emptyList() }, scope)
        }

        /**
         * Returns the same instance when there is no 'A'..'Z'; otherwise it copies once, starting
         * from the first uppercase letter.
         */
        fun toLowerAscii(str: String): String {
            val length = str.length
            for (i in 0 until length) {
                val c = str[i]
                if (c in 'A'..'Z') {
                    val chars = str.toCharArray()
                    for (j in i until length) {
                        if (chars[j] in 'A'..'Z') {
                            // XOR 32 flips the ASCII case bit, so 'A' (65) becomes 'a' (97).
                            chars[j] = chars[j].code.xor(32).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return str
        }

        /**
         * Mirrors toLowerAscii: only 'a'..'z' change, and the input is returned unchanged when
         * none occur.
         */
        fun toUpperAscii(str: String): String {
            val length = str.length
            for (i in 0 until length) {
                val c = str[i]
                if (c in 'a'..'z') {
                    val chars = str.toCharArray()
                    for (j in i until length) {
                        if (chars[j] in 'a'..'z') {
                            // 'a' (97) xor 32 gives 'A' (65); non-ASCII letters such as 'é' are
                            // left alone.
                            chars[j] = chars[j].code.xor(32).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return str
        }
    }
}
