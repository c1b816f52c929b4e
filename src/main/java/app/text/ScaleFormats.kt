package app.text

/** The ten-scale labels, called on the value they format (the hundred-scale ones stand in TextFormats.kt). */
internal fun Float.formatTenScaleOneDecimal(): String = formatTenScaleOneDecimal(this)

internal fun Float.formatTenScaleTwoDecimal(): String = formatTenScaleTwoDecimal(this)

/** A format string with its value put in place of the first token. */
internal fun String.fillValue(value: String): String = replaceTokens(value)

/** Seconds and ratios with two decimals. */
internal fun Float.formatDecimal(): String = java.text.DecimalFormat("#0.00").format(this)
