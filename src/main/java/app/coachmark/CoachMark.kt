package app.coachmark

/** The coach-mark balloon under the name this package's screens use. */
typealias CoachMark = com.skydoves.balloon.Balloon
