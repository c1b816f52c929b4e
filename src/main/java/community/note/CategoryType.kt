package community.note

/** A community note's category as the community API stores it ([value]): a realization or a chat post. */
enum class CategoryType(val value: String) {
    REALIZATION("REALIZATION"),
    CHAT("CHAT"),
}
