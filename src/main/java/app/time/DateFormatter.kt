package app.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates and times as the app stores and sends them. Records keep a device-local date-time
 * ("yyyy-MM-dd HH:mm:ss") beside the UTC offset it was taken in ("+09:00"); the server takes
 * ISO-8601 with that offset; screens show localized dates. Unparsable input gives null, 0 or "".
 */
object DateFormatter {
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val DATE = "yyyy-MM-dd"
    private const val SERVER = "yyyy-MM-dd'T'HH:mm:ssXXX"
    private const val SERVER_UTC = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private val UTC: TimeZone = TimeZone.getTimeZone("UTC")

    val instance: DateFormatter get() = this

    private fun format(pattern: String, date: Date, zone: TimeZone = TimeZone.getDefault(), locale: Locale = Locale.US) =
        SimpleDateFormat(pattern, locale).apply { timeZone = zone }.format(date)

    private fun parse(pattern: String, text: String?, zone: TimeZone = TimeZone.getDefault()): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.US).apply { timeZone = zone; isLenient = false }.parse(text)
        } catch (e: Exception) {
            null
        }
    }

    /** Any of the stored forms: local date-time, date only, ISO with offset or Z. */
    private fun parseAny(text: String?, zone: TimeZone = TimeZone.getDefault()): Date? =
        parse(SERVER, text, zone) ?: parse(SERVER_UTC, text, UTC) ?: parse("yyyy-MM-dd'T'HH:mm:ss", text, zone)
            ?: parse(DATE_TIME, text, zone) ?: parse("yyyy-MM-dd HH:mm", text, zone) ?: parse(DATE, text, zone)
            ?: parse("yyyy.MM.dd", text, zone)

    /** "+09:00" (or "GMT+09:00", "+0900") as a time zone; anything else is the device zone. */
    private fun zoneOf(offset: String?): TimeZone {
        if (offset.isNullOrEmpty()) return TimeZone.getDefault()
        val id = if (offset.startsWith("GMT") || offset.startsWith("UTC")) offset else "GMT$offset"
        return TimeZone.getTimeZone(id.replace("UTC", "GMT"))
    }

    // Patterns

    fun getDateTimePattern(): String = DATE_TIME

    /** Date and time as screens show them in the device language. */
    fun displayPattern(): String = when (Locale.getDefault().language) {
        "ko" -> "yyyy년 MM월 dd일, HH:mm"
        "ja" -> "yyyy年 MM月 dd日, HH:mm"
        else -> "MMM dd, yyyy, HH:mm"
    }

    // Local records

    fun formatDateTime(date: Date): String = format(DATE_TIME, date)

    fun formatDate(date: Date): String = format(DATE, date)

    /** A stored date or date-time string reduced to its date, "yyyy-MM-dd". */
    fun formatDate(text: String?): String? = parseAny(text)?.let { format(DATE, it) }

    fun formatTime(date: Date): String = format("HH:mm:ss", date)

    /** Picker values (month 1-12) as the start of that day, "yyyy-MM-dd 00:00:00". */
    fun buildDateTimeString(year: Any, month: Any, day: Any): String =
        String.format(Locale.US, "%04d-%02d-%02d 00:00:00", year.toString().toInt(), month.toString().toInt(), day.toString().toInt())

    /** "2024-03-05" or a date-time on that day as "20240305". */
    fun toCompactDate(text: String?): String = parseAny(text)?.let { format("yyyyMMdd", it) } ?: ""

    fun yearMonthDayToCompactString(text: String?): String = toCompactDate(text)

    /** "yyyy-MM-dd" (from a "yyyy-MM-dd" or ISO local date) for comparing report dates. */
    fun formatDateString(oldFormat: String?): String = formatDate(oldFormat) ?: ""

    // Epoch values

    fun toEpochSeconds(text: String?, timeZone: String? = null): Long = (parseAny(text, zoneOf(timeZone))?.time ?: 0L) / 1000

    fun toEpochSecondsFromDate(text: String?): Long = toEpochSeconds(text)

    /** Millis of a stored or server time, compared with System.currentTimeMillis. */
    fun parseTime(text: String?): Long = parseAny(text)?.time ?: 0L

    /**
     * The server's wall-clock time read as if it were local, which callers compare with now less
     * the zone's raw offset. Unparsable input gives 0, so an expiry check treats it as expired.
     */
    fun parseServerTime(text: String?): Long {
        val wallClock = text?.replace('T', ' ')?.take(DATE_TIME.length)
        return (parse(DATE_TIME, wallClock) ?: parse(DATE, wallClock))?.time ?: 0L
    }

    fun formatEpochAsDate(epochSeconds: Long): String = format(DATE, Date(epochSeconds * 1000))

    // Time zones

    /** The device's UTC offset at the given moment, "+09:00". */
    fun formatTimeZoneOffset(date: Date): String = format("XXX", date).let { if (it == "Z") "+00:00" else it }

    fun currentTimeZoneOffset(): String = formatTimeZoneOffset(Date())

    fun currentUtcOffset(): String = currentTimeZoneOffset()

    // Server times: a local record and its offset as one instant

    /** "yyyy-MM-dd HH:mm:ss" taken at offset "+09:00" as "yyyy-MM-dd'T'HH:mm:ss+09:00". */
    fun toTimestamp(localDateTime: String?, timeZone: String?): String {
        val zone = zoneOf(timeZone)
        return parseAny(localDateTime, zone)?.let { format(SERVER, it, zone) } ?: ""
    }

    /** Now (or the given moment) in the device zone, ISO with offset. */
    fun toTimestamp(date: Date): String = format(SERVER, date)

    /** The same instant in UTC, "yyyy-MM-dd HH:mm:ss", so records from different zones sort together. */
    fun convertToUtc(localDateTime: String?, timeZone: String?): String =
        parseAny(localDateTime, zoneOf(timeZone))?.let { format(DATE_TIME, it, UTC) } ?: ""

    /** The UTC day of a local record, "yyyyMMdd" (storage paths). */
    fun toUtcDateString(localDateTime: String?, timeZone: String?): String =
        parseAny(localDateTime, zoneOf(timeZone))?.let { format("yyyyMMdd", it, UTC) } ?: ""

    // Display

    private fun localized(date: Date, ko: String, ja: String, other: String): String {
        val locale = Locale.getDefault()
        val pattern = when (locale.language) { "ko" -> ko; "ja" -> ja; else -> other }
        return format(pattern, date, locale = locale)
    }

    /** A stored or server time shown in the device's zone as "yyyy-MM-dd HH:mm". */
    fun formatIsoLocalPattern(text: String?): String = parseAny(text, UTC)?.let { format("yyyy-MM-dd HH:mm", it) } ?: ""

    fun formatIsoDateTimeLocal(text: String?): String = parseAny(text)?.let { format("yyyy.MM.dd HH:mm", it) } ?: ""

    /** "2024.03.05" from any stored or server form. */
    fun formatIsoDateShort(text: String?): String = parseAny(text, UTC)?.let { format("yyyy.MM.dd", it) } ?: ""

    fun formatShortDate(date: Date?): String? = date?.let { localized(it, "MM.dd", "MM/dd", "MMM dd") }

    fun formatShortDate(text: String?): String? = formatShortDate(parseAny(text))

    fun formatLocalizedDate(text: String?): String? =
        parseAny(text)?.let { localized(it, "yyyy년 MM월 dd일", "yyyy年 MM月 dd日", "MMM dd, yyyy") }

    fun formatMonthYear(text: String?): String =
        (parse("yyyy-MM", text) ?: parseAny(text))?.let { localized(it, "yyyy년 MM월", "yyyy年 MM月", "MMMM yyyy") } ?: ""

    fun formatMillisLocalized(millis: Long): String =
        localized(Date(millis), "yyyy년 MM월 dd일, HH:mm:ss", "yyyy年 MM月 dd日, HH:mm:ss", "MMMM dd, yyyy, HH:mm:ss")
}
