package analytics

/**
 * How a swing's analysis turned out, stored as its value in the swing tables' analytics_status
 * column and sent to the server as the same text.
 */
enum class AnalyticsStatus(val value: String) {
    ANALYTICS_STATUS_NORMAL("normal"),
    ANALYTICS_STATUS_PERFECT("perfect"),
    ANALYTICS_STATUS_FAKE_PERFECT("fake_perfect"),
    ANALYTICS_STATUS_FAIL("fail");

    companion object {
        /** The status stored as [text]; unknown or missing text counts as normal. */
        fun fromText(text: String?): AnalyticsStatus =
            entries.firstOrNull { it.value == text } ?: ANALYTICS_STATUS_NORMAL

        fun toRemoteValue(text: String?): String = fromText(text).value
    }
}
