package util

/** The settings saver (preference.HashUtil) under the name the sign-up screen imports. */
typealias HashUtil = preference.HashUtil
