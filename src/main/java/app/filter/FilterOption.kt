package app.filter

/** Whether the AI-coach stat request includes the last stat (the api's lastStat query, sent by name). */
enum class FilterOption {
    INCLUDE,
    EXCLUDE,
}
