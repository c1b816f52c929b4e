package app.dialog

/** The swing guide sheet under the package the video-analysis click listener imports. */
typealias DismissibleBottomSheet = bottomsheet.DismissibleBottomSheet
