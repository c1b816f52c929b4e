package mask

/** The masking corner radius under the name this package's callers import. */
typealias RadiusType = masking.RadiusType
