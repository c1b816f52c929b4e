package setting

/** The options of the rhythm/tempo practice's record settings sheet. */
enum class OptionType {
    TIMER,
    SWING_RHYTHM,
    SWING_COUNT,
}
