package touch

/** The experience slider's touch callback (app.action.MultiActionCallback) under the name the profile steps import. */
typealias TouchCallback = app.action.MultiActionCallback
