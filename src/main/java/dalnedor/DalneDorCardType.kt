package dalnedor

/**
 * The kinds of card in the practice-history lists; [value] is the adapter's view type.
 */
enum class DalneDorCardType(val value: Int) {
    POSTURE_CARD(0),
    RHYTHM_TEMPO_CARD(1),
    BUTTON(2),
    TEXT(3),
}
