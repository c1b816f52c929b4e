package calnoro

/** The share sheet's channels under the name the sheet lists them by. */
typealias CalnoRoType = sharing.SharingPlatforms
