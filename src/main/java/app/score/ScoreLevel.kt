package app.score

/** The traffic-light level of a score: GOOD (positive colours), BAD (negative), OKAY (caution). */
enum class ScoreLevel { GOOD, BAD, OKAY }
