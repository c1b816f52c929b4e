package coachmark

/** The pages of the report header's coach mark, in the order they are shown. */
enum class HeaderCoachMark {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    LAST,
}
