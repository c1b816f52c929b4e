package analytics

/** A Mixpanel event under the name the report screens build it by. */
typealias AnalyticsEvent = MixpanelEvent
