package options

/** The record-setting listener under the name the posture setting view imports. */
typealias EventListener2 = app.record.EventListener2
