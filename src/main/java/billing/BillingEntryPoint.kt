package billing

/** The paywall entry point under the name the report and practice listeners use. */
typealias BillingEntryPoint = tracking.AdPlacement
