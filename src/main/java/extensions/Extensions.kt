package extensions

import android.view.View
import app.support2.CommonUtils
import app.text.TextFormats
import java.util.Locale
import org.json.JSONObject

// Small helpers under the names the practice store and the daily report cards import.

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Two digits at least, as in file names: 7 gives "07". */
fun Int.formatTwoDigits(): String = String.format(Locale.US, "%02d", this)

fun Float.roundFloatToSeven(): Float = CommonUtils.roundFloatToSeven(this)

/** The stored JSON text as an object; malformed text throws. */
fun String.toJsonObject(): JSONObject = JSONObject(this)

/** The text with its nickname token replaced, as the note writing hints show it. */
fun String.replaceNickname(nickname: String): String = TextFormats.replaceTokens(this, nickname)
