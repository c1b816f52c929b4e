/*
 * Holds standalone helpers that share no state and may be called in any order. The JSON readers
 * turn a missing or unconvertible key into null. The parser and the asset reader hand failures to
 * FirebaseCrashlyticsAccessor and fall back to an empty object or null. A NaN-aware comparison, an
 * image-size scaler that snaps to fixed resolutions, and a view-tree lifecycle forwarder complete
 * the set.
 */
package app.support2

import android.content.Context
import android.util.Size
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner as setLifecycleOwnerOfViewTree
import java.io.IOException
import java.io.InputStream
import java.util.Comparator
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import org.json.JSONException
import org.json.JSONObject

fun checkState(expression: Boolean, template: String, vararg varargs: Any?) {
    // The message is formatted only when expression is false, so checkState(false, "%d", 3) throws
    // IllegalStateException with message 3.
    check(expression) { String.format(template, *varargs) }
}

fun parseJsonOrEmpty(jsonString: String): JSONObject {
    // Any exception is caught, not only JSONException. The input is attached under json_string and
    // an empty object is returned, so callers cannot tell bad input from "{}".
    return try {
        JSONObject(jsonString)
    } catch (e: Exception) {
        FirebaseCrashlyticsAccessor.reportWithException(
            e, mapOf("json_string" to jsonString)
        )
        JSONObject()
    }
}

/**
 * NaN sorts above every number and equals itself. compareDoubles(1.0, NaN) returns -1,
 * compareDoubles(NaN, 1.0) returns 1, and 0.0 against -0.0 returns 0.
 */
fun compareDoubles(lhs: Double, rhs: Double): Int =
    when {
        lhs < rhs -> -1
        lhs > rhs -> 1
        lhs == rhs -> 0
        !rhs.isNaN() -> 1
        !lhs.isNaN() -> -1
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

/**
 * The longer side is snapped to 1280, 960 or 640, and the shorter side is scaled in proportion and
 * floored to a multiple of 32. A square input takes the else branch, so the width holds the target
 * resolution.
 */
fun computeScaledSize(
    originalWidth: Int,
    originalHeight: Int,
) : Size {
    val s = 32f

    val MIN_RESOLUTION = 640
    val MAX_RESOLUTION = 1280
    val EXTENDED_RESOLUTION = 960

    val maxDimension = max(originalWidth, originalHeight)

    // For 1920x1080: 1080 / 1.5 = 720, floored to 704, which gives Size(1280, 704).
    if (maxDimension >= MAX_RESOLUTION) {
        val scaled = min(originalWidth, originalHeight) / (maxDimension / MAX_RESOLUTION.toFloat())
        // roundToInt absorbs float error left after subtracting the remainder.
        val scaledDimension = (scaled - scaled.mod(s)).roundToInt()
        return if (originalWidth < originalHeight) Size(scaledDimension, MAX_RESOLUTION)
        else Size(MAX_RESOLUTION, scaledDimension)
    }
    // For 1000x500: 500 / (1000 / 960) = 480, a multiple of 32 already, which gives Size(960,
    // 480).
    if (EXTENDED_RESOLUTION <= maxDimension && maxDimension < MAX_RESOLUTION) {
        val scaled = min(originalWidth, originalHeight) / (maxDimension / EXTENDED_RESOLUTION.toFloat())
        val scaledDimension = (scaled - scaled.mod(s)).roundToInt()
        return if (originalWidth < originalHeight) Size(scaledDimension, EXTENDED_RESOLUTION)
        else Size(EXTENDED_RESOLUTION, scaledDimension)
    }
    // Smaller images are enlarged, so 320x240 gives Size(640, 480). A zero-size input makes scaled
    // NaN, and roundToInt then throws IllegalArgumentException.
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
        // The stream is read to its end.
        val buffer = inputStream.readBytes()
        return String(buffer, java.nio.charset.Charset.defaultCharset())
    } catch (e: Exception) {
        FirebaseCrashlyticsAccessor.reportWithException(e)
    } finally {
        inputStream.close()
    }
    return null
}

fun JSONObject.getTrimmedStringOrNull(key: String): String? {
    return try {
        // Surrounding whitespace is removed, so a blank value returns an empty string, not null.
        this.getString(key).trim()
    } catch (e: JSONException) {
        null
    }
}

public fun View.setViewTreeLifecycleOwner(owner: LifecycleOwner?) {
    // The import alias makes this call reach the AndroidX extension instead of recursing into this
    // same-named function.
    setLifecycleOwnerOfViewTree(owner)
}

