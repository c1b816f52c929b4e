package coachstat

/** The coach stats' load state, under the name this package's users import. */
typealias CoachStatLoadState = app.coach.state.CoachStatLoadState
