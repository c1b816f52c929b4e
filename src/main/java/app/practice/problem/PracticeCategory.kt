package app.practice.problem

/**
 * Whether a practice record's theme index names a posture drill (GOOD: the swing is checked against
 * the drill's problem) or none (BAD); the feedback screen picks its tracking failure message by it.
 */
enum class PracticeCategory(val isGood: Boolean) {
    GOOD(true),
    BAD(false);

    companion object {
        fun fromIndex(index: Int): PracticeCategory =
            if (PracticeTheme.fromIndex(index) == PracticeTheme.INVALID) BAD else GOOD
    }
}
