package analytics

/** The shared API/config dispatcher, under the name the practice and coach screens import. */
typealias AnalyticsConfig = app.delegate2.AnalyticsConfig
