package queue

/** The recording options the record screen loads, under the name its view model holds them by. */
typealias QuickSwingEventQueue = app.recording.UserRecordingOptionSetting
