package setting

/** The record-setting listener under the name the rhythm/tempo setting view imports. */
typealias EventListener2 = app.record.EventListener2
