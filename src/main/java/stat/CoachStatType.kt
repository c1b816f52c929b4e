package stat

/** The main screen names the coach tab's page type under this package. */
typealias CoachStatType = coachstat.CoachStatType
