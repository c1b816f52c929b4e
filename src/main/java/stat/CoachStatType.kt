package stat

/** The coach tab's sections, under the name this package's users import. */
typealias CoachStatType = coachstat.CoachStatType
