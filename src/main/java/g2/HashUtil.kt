package g2

/** The settings saver (preference.HashUtil) under the name the promotion view model imports. */
typealias HashUtil = preference.HashUtil
