package app.domain.repo

/** The last-stat option of the AI-coach stat request, under the name the request lambda uses. */
typealias CoachStatPeriod = app.filter.FilterOption
