package prefs

/** The settings saver (preference.HashUtil) under the name the settings screens import. */
typealias HashUtil = preference.HashUtil
