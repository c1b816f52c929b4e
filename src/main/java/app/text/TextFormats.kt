/*
 * Turns numbers and resource strings into display text: swing labels, capped fixed-decimal scores,
 * locale-grouped integers, digit stripping, step-name resource ids, token substitution and HTML
 * conversion. The logic lives in top-level internal functions. The Float extensions and the
 * TextFormats object only forward to them, so every entry point gives the same output. Language
 * comes from LocaleHelper.currentLanguage() and localized strings from ZenleVikApp.AppHelper, and
 * no state is kept between calls.
 */
package app.text

import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat as HtmlHelper
import app.locale.LocaleHelper
import app.support2.CommonUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * Index values 1, 2 and 3 each select their own unit string. Every other value, including 0 and
 * negatives, gets the LC_unit_pw string, so index 5 in English becomes "5" followed by that
 * string.
 */
internal fun getSwingLabel(index: Int): String {
    // Korean and Japanese show the bare number with no suffix, e.g. "2"; other languages
    // append an ordinal suffix, e.g. index 2 gets "nd".
    val label = when (LocaleHelper.currentLanguage()) {
        "ko", "ja" -> ""
        else -> when (index) {
            1 -> ZenleVikApp.AppHelper.getLocalizedString(R.string.LC_unit_7iron, null)
            2 -> ZenleVikApp.AppHelper.getLocalizedString(R.string.LC_unit_driver, null)
            3 -> ZenleVikApp.AppHelper.getLocalizedString(R.string.LC_unit_3metal, null)
            else -> ZenleVikApp.AppHelper.getLocalizedString(R.string.LC_unit_pw, null)
        }
    }
    // The number and the suffix are joined with no space, so in Korean or Japanese index 3 gives
    // just "3".
    return "$index$label"
}

/**
 * Values are rounded to one decimal before formatting. The cap applies only strictly above 10 or
 * below -10, so exactly 10f prints "10.0" while 10.01f prints "9.9+".
 */
internal fun formatTenScaleOneDecimal(value: Float): String {
    val label = when {
        value > 10f -> "9.9+"
        value < -10f -> "-9.9-"
        else -> DecimalFormat("#0.0").format(CommonUtils.roundToOneDecimal(value))
    }
    return label
}

/**
 * The two-decimal variant uses the same strict cutoffs, so 10f gives "10.00", 10.5f gives "9.99+"
 * and -12f gives "-9.99-".
 */
internal fun formatTenScaleTwoDecimal(value: Float): String {
    val label = when {
        value > 10f -> "9.99+"
        value < -10f -> "-9.99-"
        else -> DecimalFormat("#0.00").format(CommonUtils.roundFloatToTwo(value))
    }
    return label
}

/**
 * The cutoffs here are ±100, so -150f gives "-99.9-" and 100f itself formats as "100.0".
 */
internal fun formatHundredScaleOneDecimal(value: Float): String {
    val label = when {
        value > 100f -> "99.9+"
        value < -100f -> "-99.9-"
        else -> DecimalFormat("#0.0").format(CommonUtils.roundToOneDecimal(value))
    }
    return label
}

/**
 * For example, 42.456f is rounded to two places before formatting, and 250f is shown as "99.99+".
 */
internal fun formatHundredScaleTwoDecimal(value: Float): String {
    val label = when {
        value > 100f -> "99.99+"
        value < -100f -> "-99.99-"
        else -> DecimalFormat("#0.00").format(CommonUtils.roundFloatToTwo(value))
    }
    return label
}

/** A step's name string, in the extension form the step cards call. */
fun GFEStepId.getStepStringId(): Int = stringId

// The three formatters as extensions on the value, the form the report cards call them in.
@JvmName("formatHundredScaleOneDecimalOf") fun Float.formatHundredScaleOneDecimal(): String = formatHundredScaleOneDecimal(this)
@JvmName("formatHundredScaleTwoDecimalOf") fun Float.formatHundredScaleTwoDecimal(): String = formatHundredScaleTwoDecimal(this)
@JvmName("formatThousandScaleOneDecimalOf") fun Float.formatThousandScaleOneDecimal(): String = formatThousandScaleOneDecimal(this)

/**
 * The cutoffs here are ±1000, so values beyond them show the capped labels "999.9+" and
 * "-999.9-" instead.
 */
internal fun formatThousandScaleOneDecimal(value: Float): String {
    // The comparisons are strict, so exactly 1000f formats normally as "1000.0". DecimalFormat
    // uses the device's default locale symbols, so the decimal mark can be a comma.
    val label = when {
        value > 1000f -> "999.9+"
        value < -1000f -> "-999.9-"
        else -> DecimalFormat("#0.0").format(CommonUtils.roundToOneDecimal(value))
    }
    return label
}

/**
 * The locale follows the app language rather than the device locale, and any unlisted language
 * falls back to English grouping, for example 1234567 becomes "1,234,567".
 */
internal fun formatLocalizedNumber(number: Int): String {
    val locale = when (LocaleHelper.currentLanguage()) {
        "ko" -> Locale.KOREAN
        "ja" -> Locale.JAPANESE
        "fr" -> Locale.FRANCE
        "es" -> Locale("es", "es".uppercase(Locale.ROOT))
        else -> Locale.ENGLISH
    }
    return NumberFormat.getInstance(locale).format(number)
}

/**
 * Unlike the capped formatters, this one neither rounds first nor caps, so 2.5f gives "2.50" and
 * 1234.5f gives "1234.50".
 */
internal fun formatTwoDecimalPlain(value: Float): String {
    return DecimalFormat("#0.00").format(value)
}

// Strips every non-digit character; a null string yields "".
internal val String?.digitsOnly: String
    get() {
        // The pattern is compiled again on every read of the property, so "a1-2b3" yields "123"
        // and a string with no digits yields "".
        val pattern = Pattern.compile("[^0-9]")
        var digits = ""
        if (this != null) {
            digits = pattern.matcher(this).replaceAll("")
        }
        return digits
    }

/**
 * Eight steps have their own name string, and any other step id falls to the LC_kcb_not resource.
 */
internal val GFEStepId.stringId: Int
    get() = when (this) {
        GFEStepId.ADDRESS -> R.string.LC_swing_addr
        GFEStepId.TAKE_AWAY -> R.string.LC_swing_back
        GFEStepId.BACK_SWING -> R.string.LC_swing_backtop
        GFEStepId.TOP -> R.string.LC_swing_top
        GFEStepId.DOWN_SWING -> R.string.LC_swing_downtop
        GFEStepId.IMPACT -> R.string.LC_swing_impact
        GFEStepId.FOLLOW_THROUGH -> R.string.LC_swing_position3
        GFEStepId.FINISH -> R.string.LC_swing_follow
        else -> R.string.LC_kcb_not
    }

/**
 * Token 2 and token 3 are blanked, so a resource written for more tokens still shows no raw
 * placeholders. A resource without "{string_token1}" comes back unchanged.
 */
internal fun getStringWithToken(identifier: Int, token1: String): String {
    return ZenleVikApp.AppHelper.getLocalizedString(identifier, null)
        .replace("{string_token1}", token1)
        .replace("{string_token2}", "")
        .replace("{string_token3}", "")
}

/**
 * Token 3 is always blanked, and leaving the second argument out blanks token 2 as well.
 */
internal fun String.replaceTokens(replaceString1: String, replaceString2: String = ""): String {
    return this.replace("{string_token1}", replaceString1)
        .replace("{string_token2}", replaceString2)
        .replace("{string_token3}", "")
}

internal fun String.toHtmlSpanned(): Spanned {
    // Newlines are turned into "<br>" first because HTML parsing would otherwise fold raw line
    // breaks into spaces.
    return HtmlHelper.fromHtml(this.replace("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT)
}

/**
 * The same formatters called through one object, as most screens call them
 * (`TextFormats.replaceTokens(text, value)`).
 */
object TextFormats {
    fun getSwingLabel(index: Int): String = app.text.getSwingLabel(index)
    fun formatTenScaleOneDecimal(value: Float): String = app.text.formatTenScaleOneDecimal(value)
    fun formatHundredScaleOneDecimal(value: Float): String = app.text.formatHundredScaleOneDecimal(value)
    fun formatHundredScaleTwoDecimal(value: Float): String = app.text.formatHundredScaleTwoDecimal(value)
    fun formatThousandScaleOneDecimal(value: Float): String = app.text.formatThousandScaleOneDecimal(value)
    fun formatTwoDecimalPlain(value: Float): String = app.text.formatTwoDecimalPlain(value)
    /**
     * A null input gives an empty string, as the property does.
     */
    fun digitsOnly(text: String?): String = text.digitsOnly
    fun getStepStringId(stepId: GFEStepId): Int = stepId.stringId
    fun getStringWithToken(identifier: Int, token1: String): String = app.text.getStringWithToken(identifier, token1)
    /**
     * The CharSequence is flattened with toString(), so any spans on the input are dropped before
     * the tokens are replaced.
     */
    fun replaceTokens(text: CharSequence, replaceString1: String, replaceString2: String = ""): String =
        text.toString().replaceTokens(replaceString1, replaceString2)
    fun toHtmlSpanned(text: String): Spanned = text.toHtmlSpanned()
}
