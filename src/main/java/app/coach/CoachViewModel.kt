package app.coach

/** The coach tab's event view model, under the name the coach tab reads it. */
typealias CoachViewModel = CoachEventViewModel
