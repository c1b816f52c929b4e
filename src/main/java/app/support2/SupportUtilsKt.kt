package app.support2

import android.content.Context
import android.util.Size
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.lifecycle.r_2
import com.google.protobuf.i_2
import java.io.IOException
import java.io.InputStream
import java.util.Comparator
import java.util.ConcurrentModificationException
import java.util.SortedSet
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import o.d0_2
import org.json.JSONException
import org.json.JSONObject
import v.b_2
import w.a_2
import Y4.J_2
import Y4.Q_2

/**
 * Both arrays get the same length and replace the old ones without copying their contents.
 */
public fun allocateBuffers(set: b_2, i: Int) {
    val hashes = IntArray(i)
    val array = arrayOfNulls<Any>(i)
    set.a = hashes
    set.b = array
}

fun checkState(expression: Boolean, template: String, vararg varargs: Any?) {
    // The message is only formatted when the check fails.
    check(expression) { String.format(template, *varargs) }
}

fun parseJsonOrEmpty(jsonString: String): JSONObject {
    return try {
        JSONObject(jsonString)
    } catch (e: Exception) {
        // Malformed input is reported with the raw string and an empty object is returned, so
        // callers never see the exception.
        FirebaseCrashlyticsAccessor.reportWithException(
            e, mapOf("json_string" to jsonString)
        )
        JSONObject()
    }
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
                // Masking turns negative signed bytes into 0..255 before the printable range
                // check.
                val toInt = b and 0xff
                if (toInt < 0x20 || toInt >= 0x7f) {
                    // Octal escape of the byte
                    sb.append('\\')
                    // Three octal digits cover the full unsigned byte, so 0xff becomes \377.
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

fun compareDoubles(lhs: Double, rhs: Double): Int =
    when {
        lhs < rhs -> -1
        // Values that are neither less, greater nor equal involve NaN; a number sorts before NaN
        // and two NaNs compare equal.
        lhs > rhs -> 1
        lhs == rhs -> 0
        !rhs.isNaN() -> -1
        !lhs.isNaN() -> 1
        else -> 0
    }

fun JSONObject.getBooleanOrNull(key: String): Boolean? {
    return try {
        this.getBoolean(key)
    } catch (e: JSONException) {
        null
    }
}

fun JSONObject.getDoubleOrNull(key: String): Double? {
    return try {
        this.getDouble(key)
    } catch (e: JSONException) {
        null
    }
}

fun computeScaledSize(
    originalWidth: Int,
    originalHeight: Int,
) : Size {
    val s = 32f

    val MIN_RESOLUTION = 640
    val MAX_RESOLUTION = 1280
    val EXTENDED_RESOLUTION = 960

    val maxDimension = max(originalWidth, originalHeight)

    if (maxDimension >= MAX_RESOLUTION) {
        // Scales the shorter side by the same factor as the longer one, e.g. 1920x1080 gives 1080
        // / 1.5 = 720 and a 1280x720 result.
        val scaled = min(originalWidth, originalHeight) / (maxDimension / MAX_RESOLUTION.toFloat())
        // Rounds down to a multiple of 32, so a scaled side of 700 becomes 672.
        val scaledDimension = (scaled - scaled.mod(s)).roundToInt()
        return if (originalWidth < originalHeight) Size(scaledDimension, MAX_RESOLUTION)
        else Size(MAX_RESOLUTION, scaledDimension)
    }
    // From 960 up to 1279 the longer side is fixed at 960; 1200x900 gives 900 / 1.25 = 720.
    if (EXTENDED_RESOLUTION <= maxDimension && maxDimension < MAX_RESOLUTION) {
        val scaled = min(originalWidth, originalHeight) / (maxDimension / EXTENDED_RESOLUTION.toFloat())
        val scaledDimension = (scaled - scaled.mod(s)).roundToInt()
        return if (originalWidth < originalHeight) Size(scaledDimension, EXTENDED_RESOLUTION)
        else Size(EXTENDED_RESOLUTION, scaledDimension)
    }
    // Upscales small images, so 320x240 becomes 640x480; a zero-sized image gives a zero divisor
    // here.
    if (maxDimension <= MIN_RESOLUTION) {
        val scaled = min(originalWidth, originalHeight) * (MIN_RESOLUTION.toFloat() / maxDimension)
        val scaledDimension = (scaled - scaled.mod(s)).roundToInt()
        return if (originalWidth < originalHeight) Size(scaledDimension, MIN_RESOLUTION)
        else Size(MIN_RESOLUTION, scaledDimension)
    }
    // Between the limits both sides are only rounded down to a multiple of 32
    return Size(originalWidth - originalWidth.mod(32), originalHeight - originalHeight.mod(32))
}

fun JSONObject.getIntOrNull(key: String): Int? {
    return try {
        this.getInt(key)
    } catch (e: JSONException) {
        null
    }
}

@Throws(IOException::class)
fun readAssetText(context: Context, assetPath: String): String? {
    val assetManager = context.assets
    val inputStream: InputStream = assetManager.open(assetPath)
    try {
        // Only what available() reports is read, and the result of read() is not checked.
        val bytes = inputStream.available()
        val buffer = ByteArray(bytes)
        inputStream.read(buffer)
        // Decodes with the platform default charset, not a fixed one.
        return String(buffer, java.nio.charset.Charset.defaultCharset())
    } catch (e: Exception) {
        FirebaseCrashlyticsAccessor.reportWithException(e)
    } finally {
        inputStream.close()
    }
    // Reached only when reading fails after the asset opened; a failed open throws instead.
    return null
}

fun JSONObject.getTrimmedStringOrNull(key: String): String? {
    return try {
        this.getString(key).trim()
    } catch (e: JSONException) {
        null
    }
}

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

    // A negative index means the hash is absent; its value is returned unchanged as the insertion
    // point.
    if (index < 0 || key == this.b[index]) {
        return index
    }

    // Equal hashes sit next to each other, so the key is searched for forward and then backward
    // from the match.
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
    // Not found: the bitwise inverse of the end of the equal-hash run marks where a new entry
    // goes.
    return end.inv()
}

public fun View.setViewTreeLifecycleOwner(owner: r_2?) {
    setTag(2131365789, owner)
}

fun InputConnection?.setHintFromParent(outAttrs: EditorInfo, view: TextView) {
    if (this != null && outAttrs.hintText == null) {
        var parent = view.getParent()
        while (parent is View) {
            // The nearest ancestor of type d0_2 supplies the hint, and only when none was already
            // set.
            if (parent is d0_2) {
                outAttrs.hintText = parent.a()
                return
            }
            parent = parent.parent
        }
    }
}
