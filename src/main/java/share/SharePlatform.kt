package share

/** The share sheet's channels under the name the footer's click dispatcher uses. */
typealias SharePlatform = sharing.SharingPlatforms
