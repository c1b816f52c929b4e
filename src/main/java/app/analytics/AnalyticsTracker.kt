package app.analytics

/** The main view model's analytics hook; the main screen logs no event through it. */
class AnalyticsTracker
