/*
 * One class plays several roles, picked by the constructor through the `type` tag, with `first`
 * and `second` holding that role's state. Type 9 keeps weak references to an activity and a
 * listener, type 7 holds a fresh PracticeSyncHelper and a PairResult that fillPair fills, and type
 * 11 holds an EditText and its o0.a_2 helper, which the key-listener, input-connection and emoji
 * methods read. convert reads a response body as JSON through the TypeAdapter held in `second`.
 * hashCode, equals and toString treat type 2 as a pair of strings and defer to Any otherwise.
 */
package common.internal

import android.app.Activity
import android.content.res.TypedArray
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import java.lang.ref.WeakReference
import listener.ActivityListener
import okhttp3.ResponseBody
import pairing.PairResult
import pelralin.PracticeSyncHelper

// Library internals (a Gson response-body converter, an emoji EditText helper, a string pair's
// equality, a weak activity holder, a pair-filling helper) that were merged into DrmRequestFactory
// under mangled names; nothing in the app creates them, so they stay out of the build.

class DrmRequestFactoryInternals : tf.f_2<Any?, Any?> {

    /**
     * Set once by each constructor; every cast of `first` and `second` below relies on it matching
     * the role.
     */
    @JvmField
    val type: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null


    /**
     * Weak references, so holding this object does not keep the activity or listener from being
     * collected.
     */
    constructor(activity: Activity, listener: ActivityListener?) {
        type = 9
        first = WeakReference(activity)
        second = WeakReference(listener)
    }

    /**
     * The helper is created here and shared by every fillPair call on this object.
     */
    constructor(c1: PairResult) {
        type = 7
        first = PracticeSyncHelper()
        second = c1
    }

    /**
     * The helper is built from the same EditText, so `second` is always an o0.a_2 for type 11.
     */
    constructor(editText: EditText) {
        type = 11
        first = editText
        second = o0.a_2(editText)
    }

    /**
     * A NumberKeyListener, an existing o0.e_2 or null is returned as it is; any other listener is
     * wrapped in a new o0.e_2.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        var result = listener
        if (result !is NumberKeyListener) {
            // Plain key listeners get wrapped so that emoji input is handled
            if (result !is o0.e_2) {
                if (result == null) {
                    result = null
                } else if (result !is NumberKeyListener) {
                    result = o0.e_2(result)
                }
            }
        }
        return result
    }

    /**
     * `value` must be a ResponseBody; the reader is built once, cached on the body and reused by
     * later reads.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        var a1 = body.a
        if (a1 == null) {
            val source = body.source()
            val mediaType = body.contentType()
            // Falls back to UTF-8 when the body has no content type or no charset.
            val charset = mediaType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            a1 = ResponseBody.BomAwareReader(source, charset)
            body.a = a1
        }

        val reader = o5.a_2(a1)
        reader.b = false

        try {
            val adapter = second as TypeAdapter<*>
            val obj = adapter.b(reader)
            // Trailing data after the first JSON value fails the conversion, and the finally block
            // closes the body on success and on failure alike.
            if (reader.Y() != o5.b_2.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return obj
        } finally {
            body.close()
        }
    }

    override fun hashCode(): Int {
        return when (this.type) {
            // The XOR of the two string hashes, with null counting as 0, so two equal strings such
            // as ("a", "a") give 0.
            2 -> {
                val firstCode = (first as String?)?.hashCode() ?: 0
                val secondCode = (second as String?)?.hashCode() ?: 0
                firstCode xor secondCode
            }

            else -> super.hashCode()
        }
    }

    override fun equals(o: Any?): kotlin.Boolean {
        return when (this.type) {
            2 -> {
                if (o !is R.b_2) return false
                val p = o
                // Compare the pair elements for equality.
                p.a == (first as String?) &&
                        p.b == (second as String?)
            }

            else -> super.equals(o)
        }
    }

    /**
     * Stores both values in the held helper and returns the held result.
     */
    fun fillPair(left: Any?, right: Any?): Any? {
        // Overwrites the helper's target and delegate on each call and returns the same PairResult
        // every time.
        val helper = first as PracticeSyncHelper
        helper.target = left
        helper.delegate = right
        return second as PairResult
    }

    fun initFromAttributes(set: AttributeSet?, defStyleAttr: Int) {
        val array: TypedArray =
            (first as EditText).context.obtainStyledAttributes(set, h.a_2.i, defStyleAttr, 0)
        val emojiEnabled: kotlin.Boolean
        try {
            // Index 14 of the styleable array; when it is absent the value defaults to true, and
            // the array is recycled even if reading throws.
            emojiEnabled = if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            array.recycle()
        }
        setEmojiEnabled(emojiEnabled)
    }


    fun createInputConnection(
        connection: InputConnection?,
        info: EditorInfo?
    ): o0.c_2? {
        var result = connection
        val emojiHelper = second as o0.a_2
        if (result == null) {
            result = null
        } else {
            val helperInternal = emojiHelper.a
            if (result !is o0.c_2) {
                result = o0.c_2(helperInternal.a, result, info)
            }
        }
        return result as o0.c_2?
    }

    fun setEmojiEnabled(enabled: kotlin.Boolean) {
        val emojiHelper = second as o0.a_2
        val state = emojiHelper.a.b

        // Does nothing when the state already matches. The pending init callback is removed from
        // EmojiCompat under its write lock, and only enabling passes the current load state on.
        if (state.c != enabled) {
            if (state.b != null) {
                // Detach the pending init callback from EmojiCompat
                val emojiCompat = EmojiCompat.get()
                val initCallback = state.b
                q2.I_2.d(initCallback, "initCallback cannot be null")
                val lock = emojiCompat.a
                lock.writeLock().lock()
                try {
                    emojiCompat.b.remove(initCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            state.c = enabled
            if (enabled) {
                val loadState = EmojiCompat.get().getLoadState()
                o0.g_2.a(state.a, loadState)
            }
        }
    }

    override fun toString(): String {
        return when (type) {
            2 -> "Pair{" + (first as String?) + " " + (second as String?) + "}"
            else -> super.toString()
        }
    }

}
