package ads.admob

/** What to do about a failed ad load: start the SDK again, load again, or give up. */
enum class ReportClickListener { RECONNECT_SDK, RETRY_ADS, UNKNOWN }
